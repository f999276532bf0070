package com.raizlabs.android.dbflow.config;

import unnamed.AppDatabase1;
import unnamed.MessageModelAdapter;
import unnamed.StaffContactModelAdapter;
import unnamed.CategoryModelAdapter;
import unnamed.AppModelAdapter5;
import unnamed.ProposalModelAdapter;
import unnamed.AppModelAdapter2;
import unnamed.ProposalUserTypeAdapter;
import unnamed.FeedbackModelAdapter;
import unnamed.UserTypeModelAdapter;
import unnamed.AppModelAdapter9;
import unnamed.VisitPointModelAdapter;
import unnamed.StoreCategoryModelAdapter;
import unnamed.StoreModelAdapter;

public final class AppDatabaseAppDatabase1_Database extends DatabaseDefinition {
  public AppDatabaseAppDatabase1_Database(DatabaseHolder holder) {
    addModelAdapter(new CategoryModelAdapter(this), holder);
    addModelAdapter(new AppModelAdapter2(holder, this), holder);
    addModelAdapter(new FeedbackModelAdapter(holder, this), holder);
    addModelAdapter(new MessageModelAdapter(holder, this), holder);
    addModelAdapter(new AppModelAdapter5(this), holder);
    addModelAdapter(new ProposalModelAdapter(holder, this), holder);
    addModelAdapter(new ProposalUserTypeAdapter(this), holder);
    addModelAdapter(new StaffContactModelAdapter(this), holder);
    addModelAdapter(new AppModelAdapter9(this), holder);
    addModelAdapter(new StoreCategoryModelAdapter(this), holder);
    addModelAdapter(new StoreModelAdapter(this), holder);
    addModelAdapter(new UserTypeModelAdapter(this), holder);
    addModelAdapter(new VisitPointModelAdapter(holder, this), holder);
    // Migrations are keyed by the version they upgrade to. Going from version 1 to 3 runs
    // Migration2 and then Migration3, while a database already at 2 runs only Migration3.
    addMigration(2, new AppDatabase1.Migration2());
    addMigration(3, new AppDatabase1.Migration3());
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return AppDatabase1.class;
  }

  @Override
  public final String getDatabaseName() {
    // The stored database is found by this name, so changing it opens a different, empty database.
    return "AppDatabase1";
  }

  @Override
  public final int getDatabaseVersion() {
    // Must stay at or above the highest migration key, 3, or that migration never runs.
    return 3;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    // With false, the connection does not enforce foreign key constraints.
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
