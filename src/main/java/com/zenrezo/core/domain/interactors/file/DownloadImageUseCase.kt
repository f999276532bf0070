package com.zenrezo.core.domain.interactors.file

import com.zenrezo.core.data.repositories.downloadImageFlow
import com.zenrezo.core.data.rest.datasources.file.FileNetworkDataSource
import kotlinx.coroutines.flow.Flow
import unnamed.UseCase

/** Downloads an image into the app's cache and gives its local path. */
class DownloadImageUseCase(private val fileNetworkDataSource: FileNetworkDataSource) : UseCase<String, Flow<String>> {
    override suspend fun invoke(params: String): Flow<String> = downloadImageFlow(fileNetworkDataSource, params)
}
