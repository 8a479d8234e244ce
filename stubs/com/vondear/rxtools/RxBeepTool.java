// Stand-in for RxTools' RxBeepTool (com.vondear.rxtools, not served).
package com.vondear.rxtools;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

public class RxBeepTool {
    /** Plays a short beep and, when asked, vibrates briefly. Devices without sound just skip it. */
    public static void playBeep(Activity activity, boolean vibrate) {
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            activity.getWindow().getDecorView().postDelayed(tone::release, 300);
        } catch (RuntimeException ignored) {
            // No audio device: no beep.
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
    }
}
