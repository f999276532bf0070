package unnamed

import com.zenrezo.core.domain.parameters.file.FileType
import com.zenrezo.core.domain.poko.ticket.UserStoreTicket
import java.io.File

/** A purchase receipt to send: its photo and the receipt's data. */
class UserStoreTicketUpload(
    val file: File,
    val fileType: FileType,
    val ticket: UserStoreTicket
)
