/*
 * Defines the on-disk database named "database" at schema version 11, registering five model
 * adapters and one migration in the constructor. The migration keyed to 11 is what brings older
 * stored databases up to the current schema when they are opened.
 */
package com.raizlabs.android.dbflow.config;

import unnamed.BuildingFields;
import unnamed.Migrations;
import unnamed.TrackingSessionModelAdapter;
import unnamed.ExternalLocationEntityAdapter;
import unnamed.TrackingVisitModelAdapter;
import unnamed.DatabaseModelAdapter5;

public final class Databasedatabase_Database extends DatabaseDefinition {
  public Databasedatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new BuildingFields(this), holder);
    addModelAdapter(new ExternalLocationEntityAdapter(holder, this), holder);
    addModelAdapter(new DatabaseModelAdapter5(holder, this), holder);
    addModelAdapter(new TrackingSessionModelAdapter(holder, this), holder);
    addModelAdapter(new TrackingVisitModelAdapter(holder, this), holder);
    // DBFlow runs migrations whose key is above the stored version and at most getDatabaseVersion,
    // so a file at version 10 gets this step while one already at 11 does not.
    addMigration(11, new Migrations.AddCpColumnMigration());
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return Migrations.class;
  }

  @Override
  public final String getDatabaseName() {
    return "database";
  }

  @Override
  public final int getDatabaseVersion() {
    return 11;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean isInMemory() {
    return false;
  }
}
