package com.zenrezo.core

import unnamed.execute
import com.zenrezo.core.domain.poko.campaign.Campaign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * RU: Подгружает кампании пользователя.
 * EN: Loads user campaigns.
 *
 *
 * RU: Возвращает список кампаний пользователя.
 * EN: Returns a list of user's campaigns.
 *
 *
 * @param exceptionCallback
 *
 *
 * RU: Функция обратной связи с возможной ошибкой получения кампаний.
 * EN: Feedback function with a possible error of getting campaigns.
 *
 *
 * @param callback
 *
 *
 * RU: Функция обратной связи со списком кампаний.
 * EN: Feedback function with a list of campaigns.
 *
 *
 */
internal suspend fun CoreWrapper.collectUserCampaigns(
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (List<Campaign>) -> Unit
) = this.getUserCampaignsUseCase.execute(Unit)
    .catch { withContext(Dispatchers.Main) { exceptionCallback?.invoke(it) } }
    .collect { data -> withContext(Dispatchers.Main) { callback(data) } }
