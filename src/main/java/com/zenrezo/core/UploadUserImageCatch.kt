package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reports the failure on the main thread
internal suspend fun uploadUserImageCatch(exceptionCallback: ((Throwable) -> Unit)?, e: Throwable) = withContext(Dispatchers.Main) {
    // Runs inside the main-dispatcher context, so exceptionCallback is invoked there too.
    uploadUserImageExceptionCallback(exceptionCallback, e)
}
