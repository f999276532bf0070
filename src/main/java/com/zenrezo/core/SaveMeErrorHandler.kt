/*
 * Builds a handler, shaped to match a flow catch block, that reports an error to an optional
 * callback on the main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

fun <T> saveMeErrorHandler(exceptionCallback: ((Throwable) -> Unit)?): suspend FlowCollector<T>.(Throwable) -> Unit =
    { e ->
        withContext(Dispatchers.Main) {
            // A null callback drops the error; it is not rethrown.
            exceptionCallback?.invoke(e)
        }
    }
