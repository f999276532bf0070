package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.poko.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

/** Emits the locally stored user, if any, then the user fetched from the network. */
internal fun UserRepositoryImpl.getMe(): Flow<User> = flow {
    // A retry restarts this whole block, so the stored user may be emitted again.
    userLocalDataSource.getMe()?.let { emit(it.toUser()) }
    emit(getMeFromNetwork().toUser())
}.catch { cause ->
    handleGetMeError(cause)
}.retryWhen { cause, attempt ->
    getMeShouldRetry(cause, attempt)
}
