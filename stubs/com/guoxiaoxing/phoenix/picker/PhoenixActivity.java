// Stand-in for Phoenix's picker screen (com.guoxiaoxing.phoenix, not served): opens the system picker
// (ACTION_GET_CONTENT) for images or videos, copies each chosen file into the cache directory,
// compresses images above the filter size to a JPEG (long side at most 1920) when compression is
// on, reads each video's duration, and finishes with RESULT_OK and the MediaEntity list, or
// RESULT_CANCELED when nothing was picked or a copy failed. The app's manifest must declare it.
package com.guoxiaoxing.phoenix.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhoenixActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private static final int MAX_SIDE = 1920;

    private boolean isVideo() {
        return getIntent().getIntExtra(PhoenixOption.KEY_FILE_TYPE, MimeType.IMAGE) == MimeType.VIDEO;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(isVideo() ? "video/*" : "image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(PhoenixOption.KEY_MAX, 1) > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int max = getIntent().getIntExtra(PhoenixOption.KEY_MAX, 1);
        ArrayList<MediaEntity> result = new ArrayList<>();
        try {
            // Picks past maxPickNumber are dropped here after the fact, because the system picker
            // does not enforce the count, whereas Phoenix's own grid stops the user while
            // choosing.
            for (int i = 0; i < uris.size() && i < max; i++) {
                result.add(entity(uris.get(i), i));
            }
        } catch (IOException | RuntimeException e) {
            result.clear();
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(Phoenix.KEY_RESULT, result));
        }
        finish();
    }

    private MediaEntity entity(Uri uri, int index) throws IOException {
        // The result's local path names this cache copy, not the file in shared storage that
        // Phoenix reports, so callers get a copy that is separate from the gallery file.
        File file = new File(getCacheDir(), "phoenix_" + System.currentTimeMillis() + "_" + index
                + (isVideo() ? ".mp4" : ".jpg"));
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        String path = file.getAbsolutePath();
        if (isVideo()) {
            long duration = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = value == null ? 0 : Long.parseLong(value);
            } catch (RuntimeException ignored) {
                // An unreadable video keeps duration 0.
            } finally {
                retriever.release();
            }
            return new MediaEntity(path, null, duration);
        }
        boolean compress = getIntent().getBooleanExtra(PhoenixOption.KEY_COMPRESS, false)
                && file.length() > getIntent().getIntExtra(PhoenixOption.KEY_COMPRESS_FILTER_KB, 0) * 1024L;
        return new MediaEntity(path, compress ? compress(path) : null, 0);
    }

    private String compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        File out = new File(path.replace(".jpg", "_c.jpg"));
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out.getAbsolutePath();
    }
}
