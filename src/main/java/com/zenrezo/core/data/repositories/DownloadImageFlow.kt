package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.datasources.file.FileNetworkDataSource
import kotlinx.coroutines.flow.flow

/**
 * Downloads an image from the network
 * @param fileNetworkDataSource The file network data source
 * @param url The url of the image
 */
internal fun downloadImageFlow(fileNetworkDataSource: FileNetworkDataSource, url: String) = flow {
    // Cold flow: the download runs again on each collection, not when this function is called.
    emit(fileNetworkDataSource.downloadImage(url))
}
