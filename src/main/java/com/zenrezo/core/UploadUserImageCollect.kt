package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Delivers the upload result on the main thread
internal suspend fun uploadUserImageCollect(callback: (Unit) -> Unit, x: Unit) = withContext(Dispatchers.Main) {
    // Each emitted value invokes callback on the main dispatcher, once per emission.
    uploadUserImageSuccess(callback, x)
}
