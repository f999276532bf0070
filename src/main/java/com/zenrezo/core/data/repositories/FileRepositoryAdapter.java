package com.zenrezo.core.data.repositories;

import com.zenrezo.core.data.rest.datasources.file.FileNetworkDataSource;

import unnamed.FileRepository;
import unnamed.gi2;

final public class FileRepositoryAdapter implements FileRepository {

    public final FileNetworkDataSource fileNetworkDataSource;

    @SuppressWarnings("unused,WeakerAccess") public FileRepositoryAdapter(FileNetworkDataSource fileNetworkDataSource) {
        // Stored as given, with no null check.
        this.fileNetworkDataSource = fileNetworkDataSource;
    }

    @Override
    public gi2 uploadFile(
            boolean encrypt
    ) {
        // The block gets encrypt before the adapter, then two nulls. Neither method here is
        // wrapped in retryWhen, so this adapter does not retry failures.
        FileRepositoryImpl$uploadFile$2 block = new FileRepositoryImpl$uploadFile$2(encrypt, this, null, null);
        return new gi2<>(block);
    }

    @Override
    public gi2 downloadImage(
            String imageUrl
    ) {
        FileRepositoryImpl$downloadImage$2 block = new FileRepositoryImpl$downloadImage$2(this, imageUrl, null);
        return new gi2<>(block);
    }

}
