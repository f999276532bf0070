package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;

/** The app module's databases (AppDatabase1), loaded by FlowManager.init. */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        typeConverters.put(Date.class, new DateConverter());
        addDatabaseDefinition(new AppDatabaseAppDatabase1_Database(this));
    }
}
