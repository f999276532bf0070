/*
 * Runs the necessary-data check on the main dispatcher, so the flow is collected there and both of
 * its callbacks fire there.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoreWrapper.checkNecessaryDataForUser(
    user: User,
    successCallback: (Unit) -> Unit,
    callback: (CoreWrapper.checkNecessaryDataResult) -> Unit
) = withContext(Dispatchers.Main) {

    runCheckNecessaryDataFlow(successCallback, callback)
}
