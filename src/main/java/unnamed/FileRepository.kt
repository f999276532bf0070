package unnamed

import java.io.File
import java.net.URL
import kotlinx.coroutines.flow.Flow

/** Files and images on the API: an upload gives the stored file's URL, a download the local copy's path. */
interface FileRepository {
    fun uploadFile(file: File, isImage: Boolean): Flow<URL>
    fun downloadImage(imageUrl: String): Flow<String>
}
