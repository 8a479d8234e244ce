// Stand-in for Phoenix (com.guoxiaoxing.phoenix, not served): the entry point and the result reader.
package com.guoxiaoxing.phoenix.picker;

import android.content.Intent;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.util.List;

public class Phoenix {
    static final String KEY_RESULT = "PHOENIX_RESULT";

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    @SuppressWarnings("unchecked")
    public static List<MediaEntity> result(Intent data) {
        return data == null ? null : (List<MediaEntity>) data.getSerializableExtra(KEY_RESULT);
    }
}
