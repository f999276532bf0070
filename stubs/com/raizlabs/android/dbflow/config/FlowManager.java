// Stand-in for DBFlow 4 (no registry serves it): only the members this project calls, working on Android's SQLite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the databases of every module: init loads the main module's GeneratedDatabaseHolder (when
 * the app has one) and the holders the config names, and opens their databases.
 */
public final class FlowManager {
    private static final String DEFAULT_HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";
    private static Context context;
    private static final List<DatabaseHolder> holders = new ArrayList<>();
    private static final List<Class<?>> loadedHolders = new ArrayList<>();

    public static synchronized void init(FlowConfig config) {
        context = config.getContext();
        try {
            loadHolder(Class.forName(DEFAULT_HOLDER));
        } catch (ClassNotFoundException e) {
            // A module without its own tables.
        }
        for (Class<? extends DatabaseHolder> holderClass : config.databaseHolders()) {
            loadHolder(holderClass);
        }
        for (DatabaseHolder holder : holders) {
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.getWritableDatabase();
            }
        }
    }

    private static void loadHolder(Class<?> holderClass) {
        if (loadedHolders.contains(holderClass)) {
            return;
        }
        try {
            holders.add((DatabaseHolder) holderClass.getDeclaredConstructor().newInstance());
            loadedHolders.add(holderClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load database holder " + holderClass.getName(), e);
        }
    }

    /** Closes every database and forgets the holders, so a new init starts from the files. */
    public static synchronized void destroy() {
        for (DatabaseHolder holder : holders) {
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.close();
            }
        }
        holders.clear();
        loadedHolders.clear();
        context = null;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        for (DatabaseHolder holder : holders) {
            DatabaseDefinition definition = holder.getDatabaseForTable(table);
            if (definition != null) {
                return definition;
            }
        }
        throw new IllegalArgumentException("Model class " + table.getName() + " is not in any database");
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        for (DatabaseHolder holder : holders) {
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                if (definition.getAssociatedDatabaseClassFile() == databaseClass) {
                    return definition;
                }
            }
        }
        throw new IllegalArgumentException("Database " + databaseClass.getName() + " is not registered");
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static InstanceAdapter getInstanceAdapter(Class<?> table) {
        return getModelAdapter(table);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
