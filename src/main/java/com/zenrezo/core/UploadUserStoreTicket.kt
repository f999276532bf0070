/*
 * Extends CoreWrapper with a suspending upload of a file plus a user store ticket: it runs the
 * upload use case's flow and passes each result, or the error, to callbacks on the main
 * dispatcher.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.parameters.file.FileType
import com.zenrezo.core.domain.poko.ticket.UserStoreTicket
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import unnamed.UserStoreTicketParams

internal suspend fun CoreWrapper.uploadUserStoreTicket(
    file: File,
    fileType: FileType,
    userStoreTicket: UserStoreTicket,
    exceptionCallback: (Throwable) -> Unit,
    callback: (Unit) -> Unit
) {
    uploadUserStoreTicketUseCase(
        UserStoreTicketParams(file, fileType, userStoreTicket)
    ).catch { e ->
        // Errors are reported to the caller on the main thread
        withContext(Dispatchers.Main) { exceptionCallback(e) }
    }.collectLatest {
        // collectLatest cancels an unfinished main-thread delivery when the flow emits again, so a
        // fast later emission can pre-empt an earlier callback.
        withContext(Dispatchers.Main) { callback(it) }
    }
}
