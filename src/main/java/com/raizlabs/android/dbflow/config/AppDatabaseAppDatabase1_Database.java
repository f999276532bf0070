/*
 * Sets up a persistent DBFlow database: the constructor registers each table's model adapter with
 * both this definition and the shared holder, and the overrides fix the database's name, schema
 * version and runtime options. Once the holder has built this definition, queries for any of the
 * registered model classes resolve to this database.
 */
package com.raizlabs.android.dbflow.config;

import unnamed.AppDatabase1;
import unnamed.MessageModelAdapter;
import unnamed.StaffContactModelAdapter;
import unnamed.CategoryModelAdapter;
import unnamed.ProposalModelAdapter;
import unnamed.ProposalUserTypeAdapter;
import unnamed.FeedbackModelAdapter;
import unnamed.UserTypeModelAdapter;
import unnamed.StoreExtraAttributeModelAdapter;
import unnamed.VisitPointModelAdapter;
import unnamed.StoreCategoryModelAdapter;
import unnamed.StoreModelAdapter;

public final class AppDatabaseAppDatabase1_Database extends DatabaseDefinition {
  public AppDatabaseAppDatabase1_Database(DatabaseHolder holder) {
    addModelAdapter(new CategoryModelAdapter(this), holder);
    addModelAdapter(new FeedbackModelAdapter(holder, this), holder);
    addModelAdapter(new MessageModelAdapter(holder, this), holder);
    addModelAdapter(new ProposalModelAdapter(holder, this), holder);
    addModelAdapter(new ProposalUserTypeAdapter(this), holder);
    addModelAdapter(new StaffContactModelAdapter(this), holder);
    addModelAdapter(new StoreExtraAttributeModelAdapter(this), holder);
    addModelAdapter(new StoreCategoryModelAdapter(this), holder);
    addModelAdapter(new StoreModelAdapter(this), holder);
    addModelAdapter(new UserTypeModelAdapter(this), holder);
    addModelAdapter(new VisitPointModelAdapter(holder, this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return AppDatabase1.class;
  }

  @Override
  public final String getDatabaseName() {
    return "AppDatabase1";
  }

  @Override
  public final int getDatabaseVersion() {
    // When a stored database has a lower version, DBFlow's upgrade path runs on open, so this
    // number must rise whenever a table's schema changes.
    return 3;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    // Returning false keeps SQLite foreign-key enforcement off, so references between these tables
    // are not checked by the database.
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
