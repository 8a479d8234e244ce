// Stand-in for the lwkandroid ImagePicker's screen (not served): opens the system picker
// (ACTION_GET_CONTENT, image/*, several at once for MULTI), copies each chosen image into the cache
// path (cropped and scaled for a single pick when doCrop was set) and finishes with RESULT_OK and
// the files as ImageBeans under "ImageBeans"; RESULT_CANCELED when nothing was picked or a copy
// failed. The app's manifest must declare it.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.lwkandroid.imagepicker.data.ImageBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(ImagePicker.KEY_MULTI, false));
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
        int max = getIntent().getIntExtra(ImagePicker.KEY_MAX_NUM, Integer.MAX_VALUE);
        ArrayList<ImageBean> beans = new ArrayList<>();
        try {
            // Picks past KEY_MAX_NUM are dropped here without a word, whereas the library's own
            // picking screen stops the user from selecting more than the limit.
            for (int i = 0; i < uris.size() && i < max; i++) {
                beans.add(new ImageBean(copy(uris.get(i), i, uris.size() == 1)));
            }
        } catch (IOException | RuntimeException e) {
            beans.clear();
        }
        if (beans.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.KEY_RESULT, beans));
        }
        finish();
    }

    private String copy(Uri uri, int index, boolean single) throws IOException {
        String cachePath = getIntent().getStringExtra(ImagePicker.KEY_CACHE_PATH);
        File dir = cachePath != null ? new File(cachePath) : getCacheDir();
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        int[] crop = getIntent().getIntArrayExtra(ImagePicker.KEY_CROP);
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (crop == null || !single) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } else {
                Bitmap source = BitmapFactory.decodeStream(in);
                if (source == null) {
                    throw new IOException("cannot decode " + uri);
                }
                float ratio = (float) crop[0] / crop[1];
                int width = source.getWidth();
                int height = source.getHeight();
                if ((float) width / height > ratio) {
                    width = Math.round(height * ratio);
                } else {
                    height = Math.round(width / ratio);
                }
                // The crop here is always the largest centred area with the crop ratio, taken with
                // no user input, unlike the library, which shows a crop screen where the user
                // places the box.
                Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                        (source.getHeight() - height) / 2, width, height);
                Bitmap.createScaledBitmap(cropped, crop[2], crop[3], true).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        return file.getAbsolutePath();
    }
}
