/*
 * Downloads raw bytes from a URL given by the caller, and uploads a multipart file that returns a
 * FileResponse.
 */
package com.zenrezo.core.data.rest.services;

import com.zenrezo.core.data.rest.responses.file.FileResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

/**
 * downloadImage gets its URL on each call: an absolute one replaces the base URL, and a relative
 * one resolves against it. The upload part's name comes from the MultipartBody.Part.
 */
public interface FileService {

    /**
     * Obtiene el archivo en el servidor
     */
    @GET
    Object downloadImage(@Url String url, Continuation<? super ResponseBody> cont);

    /**
     * Sube un archivo al servidor
     */
    @Multipart
    @POST("/v1/files")
    Object uploadFile(@Part MultipartBody.Part image,
                            @Part("restricted") int restricted,
                            Continuation<? super FileResponse> cont);
}
