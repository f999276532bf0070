/*
 * Uploads a profile image as multipart, copies the returned URL into the locally stored user,
 * saves that user to both data sources and then emits Unit.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.user.ImageResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal suspend fun UserRepositoryImpl.emitUploadedUserImage(
    image: File,
    collector: FlowCollector<Unit>
) {
    // The part name "image" and the image/jpeg type are sent as they are, whatever the file's real
    // format.
    val multipart = MultipartBody.Part.createFormData(
        name = "image",
        filename = image.name,
        body = image.asRequestBody("image/jpeg".toMediaTypeOrNull())
    )
    /* SERVICES */
    val uploadUserImage = awaitCall<ImageResponse> { networkDataSource.userService.uploadImage(multipart, it) }
    /* MODEL */
    val userLocal = userLocalDataSource.getMe()!!
    // The !! above throws if no local user is stored, and by then the upload has already
    // succeeded.
    userLocal.imageUrl = uploadUserImage.url
    /* SAVE */
    networkDataSource.setUser(userLocal)
    userLocalDataSource.saveMe(userLocal)
    collector.emit(Unit)
}
