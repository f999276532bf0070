package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.datasources.file.FileNetworkDataSource
import com.zenrezo.core.data.rest.responses.file.FileResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import java.net.URL
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads a file to the server and emits the URL
 * @param fileNetworkDataSource The file network data source
 * @param file The file to upload
 * @param isImage True if the file is an image, false if it's a video
 */
internal fun uploadFileFlow(fileNetworkDataSource: FileNetworkDataSource,file: File, isImage: Boolean): Flow<URL> {
    return flow {
        val response = if (!isImage) {
            // Videos bypass uploadFile and always go out as form part "file" named video.mp4 with
            // type video/mp4.
            val recorded = MultipartBody.Part.createFormData("file", "video.mp4",file.asRequestBody(
                "video/mp4".toMediaTypeOrNull()))
            awaitCall<FileResponse> { fileNetworkDataSource.fileService.uploadFile(recorded,0, it) }
        } else {
            fileNetworkDataSource.uploadFile(file)

        }

        // URL throws MalformedURLException for an invalid response.url, which fails the flow
        // before anything is emitted.
        val url: URL = URL(response.url)
        emit(url)
    }
}
