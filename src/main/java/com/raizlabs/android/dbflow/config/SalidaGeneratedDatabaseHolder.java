package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;

/** The in/out SDK module's databases ("database"), named in SalidaConfig's FlowConfig. */
public final class SalidaGeneratedDatabaseHolder extends DatabaseHolder {
    public SalidaGeneratedDatabaseHolder() {
        typeConverters.put(Date.class, new DateConverter());
        addDatabaseDefinition(new Databasedatabase_Database(this));
    }
}
