/*
 * Collects the store-ticket use case's flow for the optional campaign filter and hands each
 * emitted list to the callback on the main dispatcher, while flow failures go to
 * handleStoreTicketsError with the optional exception callback.
 */
package com.zenrezo.core

import unnamed.execute
import com.zenrezo.core.domain.poko.ticket.UserStoreTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

internal class UserStoreTicketsFetch(
  private val wrapper: CoreWrapper,
  private val campaigns: List<Long>?,
  private val exceptionCallback: ((Throwable) -> Unit)?,
  private val callback: (list: List<UserStoreTicket>) -> Unit,
) {
  suspend operator fun invoke() {
    wrapper.getUserStoreTicketsUseCase.execute(campaigns)
      .catch { error -> handleStoreTicketsError(exceptionCallback, error) }
      .collect { list ->
        withContext(Dispatchers.Main) {
          callback(list)
        }
      }
  }
}
