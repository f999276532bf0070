package com.zenrezo.core

/** What the facade hands an error to. */
typealias ThrowableCallback = (Throwable) -> Unit
