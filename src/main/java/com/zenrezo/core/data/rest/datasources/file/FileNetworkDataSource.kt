/*
 * Downloads a remote image into the cache directory and uploads a local JPEG as a multipart form.
 * The download streams the response body to a file named after the URL's last path segment, closes
 * both streams in finally, and returns the file's absolute path.
 */
package com.zenrezo.core.data.rest.datasources.file

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.file.FileResponse
import com.zenrezo.core.data.rest.services.FileService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

class FileNetworkDataSource(
    val fileService: FileService,
    private val cachePath: String
) {
    suspend fun downloadImage(url: String): String {
        val inputStream = awaitCall<ResponseBody> { fileService.downloadImage(url, it) }.byteStream()
        var file: File? = null
        var fos: FileOutputStream? = null

        try {
            val path: String = URI(url).path
            // File name is the last path segment without its extension
            var filename = path.substring(path.lastIndexOf('/') + 1)
            // Only the last dot is cut, so "photo.v2.png" becomes "photo.v2", and a segment with
            // no dot is kept as it is. Two URLs with the same base name write to the same cache
            // file.
            if (filename.contains(".")) {
                filename = filename.substring(0, filename.lastIndexOf('.'))
            }

            file = File(cachePath, filename)

            val data = ByteArray(4096)
            fos = FileOutputStream(file)

            while (true) {
                val count = inputStream.read(data)
                if (count == -1) {
                    break
                }

                fos.write(data, 0, count)
            }
            fos.flush()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            throw e
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            fos?.close()
            inputStream.close()
        }

        // Reached only after the copy finished, because caught exceptions are rethrown and any
        // others propagate, so file has been set by this point.
        return file?.absolutePath!!
    }

    suspend fun uploadFile(data: File): FileResponse {
        val requestBody: RequestBody = data.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val fileToUpload = MultipartBody.Part.createFormData("file", "image.jpg", requestBody)
        return awaitCall { fileService.uploadFile(fileToUpload, 1, it) }
    }
}
