/*
 * A base ViewModel whose execute collects a flow while tracking loading state and routing results
 * and errors. isLoading is posted true on start and false on completion. Each value is wrapped in
 * a Result, and catch turns an upstream exception into a failure item instead of a throw.
 * Successes are logged, with each element for iterables, and passed to onResult. Failures are
 * logged and, unless onError returns true, emitted on errorFlow, which callers read through
 * isError. An exception thrown inside onResult is downstream of catch and leaves execute.
 */
package com.zenrezo.core

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import unnamed.log

open class BaseViewModel: ViewModel() {
    protected val isLoading = MutableLiveData<Boolean>()

    protected val errorFlow = MutableSharedFlow<Throwable>()

    val isError = errorFlow.asSharedFlow()

    protected suspend fun <R> Flow<R>.execute(
        onResult: (suspend (value: R) -> Unit)?,
        onError: ((ex: Throwable) -> Boolean)? = null
    ) {
        // Taken once per call, so every logged duration is measured from the start of execute.
        val startTime = System.currentTimeMillis()
        onStart {
            this@BaseViewModel.log("onStart after ${System.currentTimeMillis() - startTime}ms.")
            isLoading.postValue(true)
        }.onCompletion {
            this@BaseViewModel.log("onCompletion after ${System.currentTimeMillis() - startTime}ms.")
            isLoading.postValue(false)
        }.map {
            Result.success(it)
        }.catch {
            emit(Result.failure(it))
        }.collect {
            it.onSuccess { resultData ->
                if (resultData is Iterable<*>) {
                    resultData.forEach { log("onSuccess: $it") }
                    log("onSuccess ${resultData.count()} items after ${System.currentTimeMillis() - startTime}ms.")
                } else {
                    log("onSuccess: $resultData after ${System.currentTimeMillis() - startTime}ms.")
                }
                if (onResult != null) {
                    onResult(resultData)
                }
            }
            it.onFailure { t ->
                val message = "onFailure after ${System.currentTimeMillis() - startTime}ms."
                // simpleName is empty for anonymous classes, so a fixed tag is used instead.
                val logTag = this@BaseViewModel::class.java.simpleName.takeIf { it.isNullOrBlank() == false } ?: "{AnonClass}"
                Log.e(logTag, message, t)
                // A null onError, or one returning false, lets the error through. With no isError
                // collectors, emit drops it.
                if (onError?.invoke(t) != true) {
                    errorFlow.emit(t)
                }
            }
        }
    }
}
