/*
 * Uploads an image file through the use case's flow, sending any failure to the optional exception
 * callback and each emitted result to the callback, both on the main thread.
 */
package com.zenrezo.core

import unnamed.execute
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

private suspend fun CoreWrapper.uploadUserImage(file: File, exceptionCallback: ((Throwable) -> Unit)?, callback: (Unit) -> Unit) = uploadUserImageUseCase
    .execute(file)
    .catch { e ->
        uploadUserImageCatch(exceptionCallback, e)
    }.collect { x ->
        uploadUserImageCollect(callback, x)
    }
