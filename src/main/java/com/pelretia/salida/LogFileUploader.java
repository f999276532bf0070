/*
 * Uploads each mobile log file in turn. Each file is compressed, sent as the multipart "file" part
 * named after the compressed file, and the compressed result is removed in a finally block. An
 * error on one file is logged and the loop continues, so the subscriber sees only uploaded files.
 * onCompleted is always the last call.
 */
package com.pelretia.salida;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

import unnamed.FileCompressor;
import unnamed.Logger2;
import unnamed.SalidaConfig;

/**
 * Uploads each mobile log file gzipped with type "mobile" and emits each file once its upload
 * succeeds.
 */
public final class LogFileUploader implements Observable.OnSubscribe<File> {

    /**
     * Supplies the REST client through its settings field, which is read for every file.
     */
    public final SalidaConfig networkClient;
    public final ArrayList<File> logFiles;

    @Override public final void call(final Subscriber<? super File> subscriber) {
        // Only null is handled here. An empty list runs the loop zero times and reaches
        // onCompleted below.
        if (logFiles == null) {
            Logger2.logDebug("SLD-SalidaNet", "There is no mobile log files to upload");
            subscriber.onCompleted();
            return;
        }

        for (final File file : logFiles) {
            Logger2.logDebug("SLD-SalidaNet", "Uploading log file " + file.getName() + "...");

            try {
                final NetworkRestClient restClient = networkClient.settings;
                File compressed = null;
                try {
                    // The compressed result, not the source, is what gets sent and later deleted.
                    // The original file stays on disk and is emitted.
                    compressed = FileCompressor.compress(file);
                    final RequestBody body = RequestBody.create(MediaType.parse("application/gzip"), compressed);
                    final MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", compressed.getName(), body);
                    final Call<JsonObject> responseCall = restClient.getApi().uploadLogFile(restClient.getBaseUrl(), "mobile", filePart);
                    // onNext below follows only a successful upload. An IOException or a
                    // non-success response is printed and rethrown, so the file is not emitted.
                    try {
                        final Response<JsonObject> response = responseCall.execute();
                        if (!response.isSuccessful()) {
                            throw new IOException("Log upload failed with HTTP " + response.code());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Because of the rethrow, the finally below still deletes the compressed
                        // file before the outer catch logs the error.
                        throw e;
                    }
                } finally {
                    // compressed is still null when compression fails, and the delete is then
                    // skipped.
                    if (compressed != null) {
                        compressed.delete();
                    }
                }

                Logger2.logDebug("SLD-SalidaNet", "Log file " + file.getName() + " uploaded successfully");
                subscriber.onNext(file);
            } catch (final Exception e) {
                Logger2.log(Logger2.LogRecord.Level2.E, "SLD-SalidaNet", "Error uploading " + file.getName() + ": ", e);
            }
        }

        // Reached after every file, whether its upload succeeded or not.
        subscriber.onCompleted();
    }

    public LogFileUploader(final SalidaConfig networkClient, final ArrayList<File> files) {
        this.networkClient = networkClient;
        this.logFiles = files;
    }
}
