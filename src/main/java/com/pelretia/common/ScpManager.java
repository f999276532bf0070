/*
 * Keeps the SCP for the process and reports readiness through a single InitCallback. initialize
 * prefers the copy in memory, then the one in ScpStorage, and downloads only when neither exists.
 * Both a stored SCP and a downloaded one go through onSuccess, which saves it and each of its
 * modules before calling onReady.
 */
package com.pelretia.common;

import unnamed.ScpStorage;

/**
 * Actions to perform after a successful scp request
 */
public final class ScpManager implements ScpDownloader.ScpDownloadListener {

    public final ScpDownloader downloader;
    public final ScpStorage storage;
    public EntitySCP scp;
    public InitCallback callback;

    public ScpManager(ScpDownloader downloader, ScpStorage storage) {
        this.downloader = downloader;
        this.storage = storage;
    }

    @Override
    public final void onSuccess(EntitySCP scpData) {
        this.scp = scpData;
        storage.saveScp(scpData);

        for (EntityModule entityModule : scpData.getModules()) {
            storage.saveModule(entityModule);
        }

        if (callback != null) {
            callback.onReady();
        }
    }

    @Override
    public final void onDownloadError(String msg) {
        if (callback != null) {
            callback.onError(msg);
        }
    }

    /**
     * Uses the SCP Data already loaded, the stored one, or downloads it
     */
    public final void initialize(InitCallback callback) {
        // Replaces any earlier callback, so a download still pending reports only to the latest
        // caller.
        this.callback = callback;
        if (scp != null) {
            callback.onReady();
        } else {
            EntitySCP localScp = storage.getScp();
            if (localScp == null) {
                downloader.requestDownload(this, false);
            } else {
                onSuccess(localScp);
            }
        }
    }

    public interface InitCallback {
        void onReady();

        void onError(String msg);
    }
}
