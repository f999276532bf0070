/*
 * File repository adapter that hands uploads and image downloads to flow functions built on
 * FileNetworkDataSource.
 */
package com.zenrezo.core.data.repositories;

import com.zenrezo.core.data.rest.datasources.file.FileNetworkDataSource;

import java.io.File;
import java.net.URL;

import kotlinx.coroutines.flow.Flow;

import unnamed.FileRepository;

final public class FileRepositoryAdapter implements FileRepository {

    public final FileNetworkDataSource fileNetworkDataSource;

    /**
     * No null check on fileNetworkDataSource; it is stored as given.
     */
    @SuppressWarnings("unused,WeakerAccess") public FileRepositoryAdapter(FileNetworkDataSource fileNetworkDataSource) {
        this.fileNetworkDataSource = fileNetworkDataSource;
    }

    @Override
    public Flow<URL> uploadFile(
            File file, boolean isImage
    ) {
        // Neither method here is wrapped in retryWhen, so this adapter does not retry failures.
        return UploadFileFlowKt.uploadFileFlow(fileNetworkDataSource, file, isImage);
    }

    @Override
    public Flow<String> downloadImage(
            String imageUrl
    ) {
        // Same delegation as uploadFile. The URL string is passed on unchanged.
        return DownloadImageFlowKt.downloadImageFlow(fileNetworkDataSource, imageUrl);
    }

}
