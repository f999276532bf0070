package com.zenrezo.core.data.rest

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls a Retrofit suspend method of the Java service interfaces (its last parameter is the
 * Continuation): Kotlin sees those methods as plain ones, so the continuation is handed on here.
 */
suspend inline fun <T> awaitCall(crossinline call: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { continuation -> call(continuation) }
