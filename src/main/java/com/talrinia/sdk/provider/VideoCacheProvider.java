/*
 * Registers a content provider whose data operations do nothing, so its only effect comes at
 * startup: onCreate sets the shared static cacheDirectory and passes the context to
 * EmotionsAR.init. The nested DownloadTask copies what a URL serves into a file on a background
 * thread. It takes the target file at construction and the URL as the first execute parameter.
 */
package com.talrinia.sdk.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.talrinia.sdk.EmotionsAR;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import android.util.Log;

public class VideoCacheProvider extends ContentProvider {

    public VideoCacheProvider() {
    }

    /**
     * Assigned in onCreate; volatile so other threads, such as a download task, see the assigned
     * directory.
     */
    public static volatile File cacheDirectory;

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is stored, so no rows are ever deleted, and insert, query, update and getType
        // likewise return empty results.
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        Context tContext = getContext();
        // Fall back to external storage when no context is available
        cacheDirectory = tContext != null ? tContext.getCacheDir() : Environment.getExternalStorageDirectory();
        // EmotionsAR.init runs only with a real context; returning true reports that the provider
        // loaded.
        if (tContext != null) {
            EmotionsAR.init(tContext);
        }
        return true;
    }


    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        return 0;
    }

    public static final class DownloadTask extends AsyncTask {

        public File mFile;

        @Override
        public final Object doInBackground(Object[] params) {

            String[] sUrl = (String[]) params;
            // Only the first URL is fetched.
            File mOut = mFile;

            try {
                mOut.createNewFile();

                URL tUrl = new URL(sUrl[0]);
                URLConnection tConnection = tUrl.openConnection();
                // Connecting times out after 5 s and each read after 30 s; either timeout throws
                // into the catch below.
                tConnection.setConnectTimeout(5000);
                tConnection.setReadTimeout(30000);
                tConnection.connect();

                try (InputStream tInput = new BufferedInputStream(tConnection.getInputStream());
                     FileOutputStream tOutput = new FileOutputStream(mOut)) {

                    byte[] tData = new byte[4096];

                    int tReadBytes = 0;
                    while ((tReadBytes = tInput.read(tData, 0, tData.length)) != -1) tOutput.write(tData, 0, tReadBytes);

                    tOutput.flush();
                    tOutput.close();

                    tInput.close();
                } finally {
                    // Disconnect sits in finally so the HTTP connection is released even when
                    // copying throws.
                    if (tConnection instanceof HttpURLConnection) ((HttpURLConnection) tConnection).disconnect();
                }

                // The file is made read-only only after a full copy.
                mOut.setReadOnly();

            }
            catch (Exception tException) {
                Log.w("VideoCacheProvider", "Video download failed", tException);
                // Any failure removes the partial file, so the exists() check in the constructor
                // won't mistake it for a finished download.
                mOut.delete();
            }

            return null;
        }

        public DownloadTask(File pOut) {
            super();
            // An already cached file is not downloaded again
            if (pOut.exists()) cancel(true);
            else {
                // Missing parent folders are created here so createNewFile can succeed.
                if (!pOut.getParentFile().exists()) pOut.getParentFile().mkdirs();
                mFile = pOut;
            }
        }
    }

}
