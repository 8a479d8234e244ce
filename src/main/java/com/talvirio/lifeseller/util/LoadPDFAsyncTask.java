/*
 * Downloads on a worker thread and reports to OnLoadPDFListener on the main thread: doInBackground
 * streams the response into the file and publishes progress per chunk, onProgressUpdate forwards
 * each pair, and onPostExecute chooses complete or failure by whether a file came back and exists.
 */
package com.talvirio.lifeseller.util;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a PDF from the url given to execute() into the file at path, reporting bytes done
 * and total, then the file (or a failure) on the main thread.
 */
public class LoadPDFAsyncTask extends AsyncTask<String, Integer, File> {

    public interface OnLoadPDFListener {
        void onCompleteListener(File file);

        void onFailureListener();

        void onProgressListener(Integer curPro, Integer maxPro);
    }

    private final String mPdfName;
    private final OnLoadPDFListener mListener;
    private final String mPath;

    /**
     * pdfName names the document in logs; path is where the file is written.
     */
    public LoadPDFAsyncTask(String pdfName, OnLoadPDFListener listener, String path) {
        mPdfName = pdfName;
        mListener = listener;
        mPath = path;
    }

    @Override
    protected File doInBackground(String... urls) {
        // No url means no request and a failure callback.
        if (urls == null || urls.length == 0 || urls[0] == null) {
            return null;
        }
        HttpURLConnection connection = null;
        File file = new File(mPath);
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status other than 200 fails before the file or its folder is touched.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // -1 when the server sends no length, and that -1 then goes out as the total in every
            // progress report.
            int total = connection.getContentLength();
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int done = 0;
                int len;
                while ((len = in.read(buffer)) != -1 && !isCancelled()) {
                    out.write(buffer, 0, len);
                    done += len;
                    // One report per read of up to 8 KiB, e.g. 8192/20000, 16384/20000,
                    // 20000/20000 for a 20,000-byte file when reads come full.
                    publishProgress(done, total);
                }
            }
            // A cancelled task returns null; AsyncTask then calls onCancelled instead of
            // onPostExecute, so the listener hears nothing.
            return isCancelled() ? null : file;
        } catch (Exception e) {
            android.util.Log.e("LoadPDFAsyncTask", "download of " + mPdfName + " failed", e);
            // Removes the partly written file so it cannot be reported as complete.
            file.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Forwards only the two-value reports that doInBackground publishes.
        if (mListener != null && values.length == 2) {
            mListener.onProgressListener(values[0], values[1]);
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (mListener == null) {
            return;
        }
        if (file != null && file.exists()) {
            mListener.onCompleteListener(file);
        } else {
            mListener.onFailureListener();
        }
    }
}
