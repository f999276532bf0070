package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppConfiguration

// Delivers the result on the main thread.
suspend fun dispatchAppConfiguration(
    callback: (AppConfiguration) -> Unit,
    result: AppConfiguration
) = withContext(Dispatchers.Main) { appConfigurationCallback(callback, result) }
