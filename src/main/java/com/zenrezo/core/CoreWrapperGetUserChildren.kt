package com.zenrezo.core

import unnamed.execute
import com.zenrezo.core.domain.poko.user.Child
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Gives the users children.
 *
 *
 * @param exceptionCallback function with operation error.
 *
 *
 * @param callback
 *
 *
 * RU: Функция обратной связи с данными детей пользователя.
 * EN: Feedback function with users children.
 *
 *
 */
internal suspend fun CoreWrapper.collectUserChildren(
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (List<Child>) -> Unit
) = this.getUserChildrenUseCase.execute(Unit)
    .catch { handleChildrenError(exceptionCallback, it) }
    .collect { data -> deliverChildren(callback, data) }
