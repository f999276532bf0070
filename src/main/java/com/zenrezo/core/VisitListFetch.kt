/*
 * Collects the visit-list use case's flow and delivers each emitted list of promotion items to the
 * callback on the main dispatcher. Upstream errors reach the optional exception callback there
 * too, and are dropped when none is given.
 */
package com.zenrezo.core

import unnamed.execute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import unnamed.PromotionItem

internal class VisitListFetch(
  private val wrapper: CoreWrapper,
  private val exceptionCallback: ((Throwable) -> Unit)?,
  private val callback: (list: List<PromotionItem>) -> Unit,
) {
  suspend operator fun invoke() {
    wrapper.getVisitListUseCase.execute(Unit)
      .catch { error -> withContext(Dispatchers.Main) { exceptionCallback?.invoke(error) } }
      .collect { list ->
        withContext(Dispatchers.Main) {
          callback(list)
        }
      }
  }
}
