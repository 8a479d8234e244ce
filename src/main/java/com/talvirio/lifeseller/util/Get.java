/*
 * Turns picked media uris into file paths: getPath hands off to CropUtils, and getRealPathFromURI
 * reads the path itself through the application's content resolver.
 */
package com.talvirio.lifeseller.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.jaldalia.tableOrder.utils.CropUtils;
import com.talvirio.lifeseller.SellerApplication;

/**
 * File paths of picked media uris.
 */
public class Get {

    public String getPath(Context context, Uri uri) {
        return CropUtils.getPath(context, uri);
    }

    /**
     * The media store's _data path of a content uri (the path itself for a file uri); null when
     * unknown.
     */
    public String getRealPathFromURI(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri already carries the path, so no query is made.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = SellerApplication.getContext().getContentResolver()
                .query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider has no _data column, which is
                // caught below and gives null; try-with-resources closes the cursor and also
                // accepts a null one.
                return cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
