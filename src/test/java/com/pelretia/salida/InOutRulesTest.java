package com.pelretia.salida;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import androidx.test.core.app.ApplicationProvider;

import com.pelretia.common.Zenrezo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import unnamed.AppSettings;

/** The location rules of the in/out decision, with the default tuning. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InOutRulesTest {

    private static BuildingModel building(long id, float radius) {
        BuildingModel building = new BuildingModel();
        building.id = id;
        building.latitude = 43.0;
        building.longitude = -2.0;
        building.radius = radius;
        return building;
    }

    /** A fix the given distance north of the buildings' centre. */
    private static Location fix(float metres, float accuracy) {
        Location location = new Location("gps");
        location.setLatitude(43.0 + metres / 111130.0);
        location.setLongitude(-2.0);
        location.setAccuracy(accuracy);
        return location;
    }

    private static String decide(Location location, List<BuildingModel> buildings) {
        String[] result = new String[1];
        InOutDetector.getInstance(ApplicationProvider.getApplicationContext()).checkWithGoogle(location, buildings,
                new InOutDetector.InOutCallback() {
                    public void onOutside() { result[0] = "out"; }
                    public void onInside(BuildingModel building) { result[0] = "in " + building.getId(); }
                });
        return result[0];
    }

    @Before
    public void setUp() {
        // The SDK logs through the context the common SDK was started with.
        Zenrezo.context = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        InOutDetector.release();
        AppSettings.instance = null;
    }

    @Test
    public void accuracyMustFitTheRadiusTimesItsSizeFactor() {
        // Radius up to 20 m: factor 4; up to 50 m: 2.5; above: 1.5.
        assertEquals("in 1", decide(fix(0, 60), Arrays.asList(building(1, 15))));
        assertEquals("out", decide(fix(0, 61), Arrays.asList(building(1, 15))));
        assertEquals("in 1", decide(fix(0, 100), Arrays.asList(building(1, 40))));
        assertEquals("out", decide(fix(0, 101), Arrays.asList(building(1, 40))));
        assertEquals("out", decide(fix(0, 121), Arrays.asList(building(1, 80))));
    }

    @Test
    public void beyondTheRadiusHalfTheAccuracyCircleMustOverlap() {
        // Radius 40, accuracy 50: at 60 m the overlap is 30 m (60%), at 80 m 10 m (20%), at 95 m none.
        assertEquals("in 1", decide(fix(60, 50), Arrays.asList(building(1, 40))));
        assertEquals("out", decide(fix(80, 50), Arrays.asList(building(1, 40))));
        assertEquals("out", decide(fix(95, 50), Arrays.asList(building(1, 40))));
        assertEquals("out", decide(null, Arrays.asList(building(1, 40))));
    }

    @Test
    public void theNearestBuildingInsideWins() {
        BuildingModel far = building(1, 100);
        far.latitude = 43.0 + 50 / 111130.0;
        BuildingModel near = building(2, 40);
        assertEquals("in 2", decide(fix(10, 20), Arrays.asList(far, near)));
    }

    @Test
    public void buildingsWithinReachOfTheFixAreActive() {
        // Radius 30 plus 100 m of activation distance: at 200 m only a fix vaguer than 70 m reaches it.
        List<BuildingModel> buildings = Arrays.asList(building(1, 30));
        assertEquals(0, InOutBuildingHelper.activateNearBuildings(buildings, fix(200, 50), 100).size());
        assertEquals(1, InOutBuildingHelper.activateNearBuildings(buildings, fix(200, 80), 100).size());
        assertEquals(1, InOutBuildingHelper.activateNearBuildings(buildings, fix(120, 1), 100).size());
    }
}
