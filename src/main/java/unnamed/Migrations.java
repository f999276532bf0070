/*
 * Holds a database migration on BuildingModel's table that adds a TEXT column named cp. The column
 * is registered in onPreMigrate, after the superclass's own pre-migration step.
 */
package unnamed;

import com.pelretia.salida.BuildingModel;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class Migrations {

	public static final class AddCpColumnMigration extends AlterTableMigration<BuildingModel> {

		@Override
		public void onPreMigrate() {
			super.onPreMigrate();
			addColumn(SQLiteType.TEXT, "cp");
		}

		public AddCpColumnMigration() {
			super(BuildingModel.class);
		}
	}
}
