package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Random;

import weka.classifiers.meta.FilteredClassifier;
import weka.core.Attribute;
import weka.core.DenseInstance;
import weka.core.Instances;
import weka.core.SerializationHelper;

/**
 * A building's wifi model as the Salida server sends it: a classifier trained and serialized by
 * Weka (weka.* class names) plus the indoor/outdoor access points; the SDK loads it through
 * WekaClassInputStream into its com.pelretia.weka copy and classifies scans with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WifiLocationClassifierTest {
    public static final String[] INDOOR = {"00:11:22:33:44:04", "00:11:22:33:44:08", "00:11:22:33:44:0C"};
    private static final String[] OUTDOOR = {"00:11:22:33:44:40", "00:11:22:33:44:80"};

    /** A scan in or out of the building: its own access points heard strongly, others faintly or not at all. */
    private static ArrayList<WifiScanResult> randomScan(Random random, boolean indoor) {
        ArrayList<WifiScanResult> scan = new ArrayList<>();
        for (String mac : indoor ? INDOOR : OUTDOOR) {
            scan.add(new WifiScanResult(mac, -40 - random.nextInt(30)));
        }
        if (random.nextBoolean()) {
            String[] other = indoor ? OUTDOOR : INDOOR;
            scan.add(new WifiScanResult(other[random.nextInt(other.length)], -80 - random.nextInt(10)));
        }
        if (!indoor) {
            scan.add(new WifiScanResult("00:11:22:33:55:" + (10 + random.nextInt(80)), -60 - random.nextInt(20)));
        }
        return scan;
    }

    /**
     * Trains Weka's default FilteredClassifier on features the SDK's own buildFeatures computes from
     * random scans, and packs it with the access point lists as the server sends a building's model.
     */
    public static String modelJson() throws Exception {
        ArrayList<Attribute> attributes = new ArrayList<>();
        attributes.add(new Attribute("Number_Aps"));
        attributes.add(new Attribute("Location_Strongest_AP", Arrays.asList("I", "O", "A")));
        attributes.add(new Attribute("Num_aps_only_outdoor"));
        attributes.add(new Attribute("Percentage_num_aps_indoor"));
        attributes.add(new Attribute("Num_aps_indoor_considering_25_pct_of_observed"));
        attributes.add(new Attribute("Any_onlyIndoor_ap"));
        attributes.add(new Attribute("Class", Arrays.asList("Indoor", "Outdoor")));
        Instances data = new Instances("training", attributes, 0);
        data.setClassIndex(6);
        WifiLocationClassifier features = new WifiLocationClassifier();
        for (String mac : INDOOR) {
            features.indoorAps.put(WifiLocationClassifier.macToLong(mac), 5);
            features.onlyIndoorAps.put(WifiLocationClassifier.macToLong(mac), 5);
        }
        for (String mac : OUTDOOR) {
            features.outdoorAps.put(WifiLocationClassifier.macToLong(mac), 3);
            features.onlyOutdoorAps.put(WifiLocationClassifier.macToLong(mac), 3);
        }
        Random random = new Random(1);
        for (int i = 0; i < 80; i++) {
            boolean indoor = i % 2 == 0;
            String[] f = features.buildFeatures(randomScan(random, indoor));
            double[] row = {Double.parseDouble(f[0]), "IOA".indexOf(f[1]), Double.parseDouble(f[2]),
                    Double.parseDouble(f[3]), Double.parseDouble(f[4]), Double.parseDouble(f[5]), indoor ? 0 : 1};
            data.add(new DenseInstance(1.0, row));
        }
        FilteredClassifier classifier = new FilteredClassifier();
        classifier.buildClassifier(data);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        SerializationHelper.write(bytes, classifier);

        StringBuilder in = new StringBuilder("2");
        for (String mac : INDOOR) {
            in.append('-').append(WifiLocationClassifier.macToLong(mac)).append(",5");
        }
        StringBuilder out = new StringBuilder();
        for (String mac : OUTDOOR) {
            out.append(out.length() == 0 ? "" : "-").append(WifiLocationClassifier.macToLong(mac)).append(",3");
        }
        return new JSONObject()
                .put("model", Base64.getEncoder().encodeToString(bytes.toByteArray()))
                .put("model_in", in.toString())
                .put("model_out", out.toString())
                .toString();
    }

    private static ArrayList<WifiScanResult> scan(String... macsAndLevels) {
        ArrayList<WifiScanResult> scan = new ArrayList<>();
        for (int i = 0; i < macsAndLevels.length; i += 2) {
            scan.add(new WifiScanResult(macsAndLevels[i], Integer.parseInt(macsAndLevels[i + 1])));
        }
        return scan;
    }

    @Test
    public void scanOfTheBuildingsAccessPointsIsIndoorAndOfTheStreetsIsOutdoor() throws Exception {
        WifiLocationClassifier classifier = new WifiLocationClassifier();
        classifier.loadModelFromJson(modelJson());
        assertEquals(2, classifier.minimumApCount);

        ArrayList<WifiScanResult> inside = scan(INDOOR[0], "-50", INDOOR[1], "-55", INDOOR[2], "-60", OUTDOOR[0], "-85");
        assertFalse(classifier.hasTooFewKnownAps(inside));
        // The strongest access point heard is indoor only, and is the quarter of the scan looked at first.
        assertEquals("I", classifier.buildFeatures(inside)[1]);
        assertEquals("1", classifier.buildFeatures(inside)[4]);
        ClassificationResult indoor = classifier.classifyScan(classifier.buildFeatures(inside));
        assertEquals("Indoor", indoor.label);
        assertTrue(indoor.confidence > 0.5);

        ArrayList<WifiScanResult> outside = scan(OUTDOOR[0], "-50", OUTDOOR[1], "-60", "00:11:22:33:44:ff", "-70");
        assertTrue(classifier.hasTooFewKnownAps(outside));
        assertEquals("Outdoor", classifier.classifyScan(classifier.buildFeatures(outside)).label);
    }

    /** A model kept on disk loads back whole, in place of the access point lists of the one loaded before. */
    @Test
    public void aModelSavedToFilesLoadsBackWholeInPlaceOfTheOneBefore() throws Exception {
        WifiLocationClassifier classifier = new WifiLocationClassifier();
        classifier.loadModelFromJson(modelJson());
        // The next model hears the first indoor access point outside too.
        WifiLocationClassifier next = new WifiLocationClassifier();
        next.loadModelFromJson(modelJson());
        next.outdoorAps.put(WifiLocationClassifier.macToLong(INDOOR[0]), 1);
        File model = File.createTempFile("model", ".bin");
        File in = File.createTempFile("model_in", ".txt");
        File out = File.createTempFile("model_out", ".txt");
        next.saveModelToFiles(model.getPath(), in.getPath(), out.getPath());

        classifier.loadModelFromFiles(model.getPath(), in.getPath(), out.getPath());
        assertEquals(3, classifier.outdoorAps.size());
        assertFalse(classifier.onlyIndoorAps.containsKey(WifiLocationClassifier.macToLong(INDOOR[0])));
    }
}
