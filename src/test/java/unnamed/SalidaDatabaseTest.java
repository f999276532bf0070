package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.pelretia.salida.BuildingModel;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.SalidaGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The in/out SDK's DBFlow database "database", opened the way SalidaConfig opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SalidaDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void openAsSdk() {
        FlowManager.init(new FlowConfig.Builder(context)
                .addDatabaseHolder(SalidaGeneratedDatabaseHolder.class)
                .build());
    }

    @After
    public void close() {
        FlowManager.destroy();
    }

    private static WifiScanRecord sample(long sessionId, long time, String mac) {
        WifiScanRecord record = new WifiScanRecord();
        record.sessionId = sessionId;
        record.timestamp = new Date(time);
        record.mac = mac;
        record.rssi = -60;
        return record;
    }

    @Test
    public void sessionIsSavedQueriedClosedAndDeletedWithItsSamples() {
        openAsSdk();
        BuildingModel building = new BuildingModel();
        building.id = 7;
        building.name = "Centre";
        building.calibrated = true;
        assertTrue(building.save());

        TrackingSession session = new TrackingSession();
        session.startDate = new Date(1_000_000L);
        session.building = building;
        session.label = "srv-1";
        assertTrue(session.save());
        assertTrue(session.sessionId > 0);

        TrackingSession open = DatabaseQueries.findFirstUnsynced();
        assertEquals(session.sessionId, open.sessionId);
        assertEquals(new Date(1_000_000L), open.startDate);
        assertEquals("srv-1", open.label);
        assertEquals(building, open.building);
        assertTrue(open.building.isCalibrated());

        sample(session.sessionId, 2_000L, "b").save();
        sample(session.sessionId, 1_000L, "a").save();
        sample(session.sessionId + 1, 500L, "other").save();
        List<WifiScanRecord> samples = open.loadSamples();
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(samples.get(0).mac, samples.get(1).mac));

        open.endDate = new Date(3_000_000L);
        assertTrue(open.save());
        assertNull(DatabaseQueries.findFirstUnsynced());
        assertEquals(1, SQLite.selectCountOf().from(TrackingSession.class)
                .where(TrackingSessionModelAdapter.endDateProperty.greaterThanOrEq(new Date(3_000_000L))).count());

        assertTrue(open.delete());
        assertEquals(0, SQLite.selectCountOf().from(TrackingSession.class).count());
        List<WifiScanRecord> left = SQLite.select().from(WifiScanRecord.class).queryList();
        assertEquals(1, left.size());
        assertEquals("other", left.get(0).mac);
    }

    @Test
    public void visitEventKeepsItsTypeAndAConditionValueIsNotSql() {
        openAsSdk();
        VisitEvent visit = new VisitEvent();
        visit.type = VisitEvent.Type.END;
        visit.sessionServerId = "x' OR '1'='1";
        visit.date = new Date(42L);
        assertTrue(visit.save());

        VisitEvent loaded = SQLite.select().from(VisitEvent.class)
                .where(TrackingVisitModelAdapter.SESSION_SERVER_ID_PROPERTY.eq("x' OR '1'='1")).querySingle();
        assertEquals(VisitEvent.Type.END, loaded.type);
        assertEquals(new Date(42L), loaded.date);
        assertFalse(SQLite.selectCountOf().from(VisitEvent.class)
                .where(TrackingVisitModelAdapter.SESSION_SERVER_ID_PROPERTY.eq("x")).hasData());
    }

    @Test
    public void openingAVersion10DatabaseAddsThePostalCodeColumn() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("database.db"), null);
        old.execSQL("CREATE TABLE `BuildingModel`(`id` INTEGER, `name` TEXT, `type` TEXT, `latitude` REAL, `longitude` REAL, `radius` REAL, `calibrated` INTEGER, PRIMARY KEY(`id`))");
        old.execSQL("INSERT INTO `BuildingModel`(`id`,`name`,`radius`) VALUES (3,'Old',120)");
        old.setVersion(10);
        old.close();

        openAsSdk();

        BuildingModel kept = SQLite.select().from(BuildingModel.class).where(BuildingFields.id.eq(3L)).querySingle();
        assertEquals("Old", kept.getName());
        assertEquals(120f, kept.getRadius(), 0f);
        assertNull(kept.cp);
        kept.cp = "48007";
        assertTrue(kept.save());
        assertEquals(1, SQLite.select().from(BuildingModel.class).where(BuildingFields.filterProperty.eq("48007")).queryList().size());
        try (Cursor version = FlowManager.getDatabaseForTable(BuildingModel.class).getWritableDatabase()
                .rawQuery("PRAGMA user_version", null)) {
            assertTrue(version.moveToFirst());
            assertEquals(11, version.getInt(0));
        }
        assertNotNull(FlowManager.getDatabase(Migrations.class));
    }
}
