/*
 * Runs as a WorkManager background job that asks for a fresh SCP download, but only when a
 * non-empty secret is stored. doWork reads an optional force flag from the input data and lazily
 * creates the shared Gson, LocalStore and CommonProvider singletons. It then builds a
 * ScpChangeHandler and a ScpDownloader from the provider's token manager, stores, API service and
 * IP provider, and starts the request. Every path that finishes normally returns success, so
 * WorkManager does not retry on its own.
 */
package com.pelretia.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import unnamed.CommonProvider;
import unnamed.IntegerResources;
import unnamed.LocalStore;

public class CronGetScpWorker extends Worker {

    public final Context context;
    public CommonProvider provider;

    public CronGetScpWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public final Result doWork() {

        Log.w("CMN-CronGetScpWorker", "Doing the SCP cron work" );

        // I'll try to download the SCP
        Object forceValue = getInputData().getKeyValueMap().get("force");
        // force is optional. If it is missing or not a Boolean, a normal non-forced request
        // is made.
        boolean serverForce = forceValue instanceof Boolean ? (Boolean) forceValue : false;

        // The SCP stuff is only set up when a secret is stored
        SharedPreferences sp = this.context.getSharedPreferences("COMMON_DATA", Context.MODE_PRIVATE);
        // Gson must exist before LocalStore is built, because LocalStore receives it.
        if (CommonProvider.gson == null) CommonProvider.gson = new Gson();
        if (LocalStore.instance == null) LocalStore.instance = new LocalStore(sp, CommonProvider.gson);
        // If LocalStore was already built, the secret comes from the prefs it was built with, and
        // the sp above goes unused.
        String secret = LocalStore.instance.prefs.getString("SECRET", null);
        if (secret != null && !secret.isEmpty()) {
            // The provider is built once with the first secret seen, so a later change of secret
            // does not rebuild it.
            if (CommonProvider.instance == null) CommonProvider.instance = new CommonProvider(this.context, secret);
            this.provider = CommonProvider.instance;

            ScpChangeHandler changeHandlerDummy = new ScpChangeHandler(
                    this.context, this.provider.getTokenManager(), this.provider.dataStore, this.provider.localStore, this.provider);
            // The refresh interval comes from an integer resource read through the provider's
            // context, not the worker's.
            int checkInterval = this.provider.context.getResources().getInteger(IntegerResources.license_interval_refresh);

            ScpDownloader downloader = new ScpDownloader(
                    this.provider.dataStore, checkInterval, this.provider.apiService,
                    this.provider.ipProvider);
            // With force false, the downloader gets a normal request and applies its own interval
            // rules.
            downloader.requestDownload(changeHandlerDummy, serverForce);
        }
        else Log.w("CMN-CronGetScpWorker", "No secret, so don't continue" );

        // I'll return success, I won't manage errors
        Log.w("CMN-CronGetScpWorker", "SCP cron work DONE" );
        return Result.success();
    }
}
