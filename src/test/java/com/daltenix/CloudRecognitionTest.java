package com.daltenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.rd.sonae.zubiarte.stubs.RecognitionServerStub;
import com.talrinia.sdk.EmotionsAR;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** AR camera (job 42): camera frames go to cloud recognition; a known item comes back, an unknown image gives none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudRecognitionTest {

    private final RecognitionServerStub server = new RecognitionServerStub("centre-ar-token");
    private final List<ArrayList<DalteNixResult>> answers = new ArrayList<>();
    private final List<DalteNixError> failures = new ArrayList<>();
    private SSLSocketFactory defaultFactory;
    private CloudSearchController finder;

    private static byte[] jpeg(int width, int height, boolean vertical, int noise) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(230, 230, 230));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(30 + noise, 40, 50));
        if (vertical) {
            g.fillRect(0, 0, width / 2, height);
            g.fillRect(width / 2, height * 3 / 4, width / 2, height / 4);
        } else {
            g.fillRect(0, 0, width, height / 2);
            g.fillRect(width * 3 / 4, height / 2, width / 4, height / 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String collection = app.getString(com.rd.sonae.zubiarte.R.string.emotions_key);
        server.addCollection(collection, "collection-key");
        server.addItem(collection, new org.json.JSONObject().put("uuid", "poster-1").put("name", "Poster")
                .put("custom", "{\"eMotionId\":\"e-1\"}"), jpeg(400, 300, true, 0));
        System.setProperty("emotionsar.recognition.url", server.start(0));
        defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(RecognitionServerStub.clientContext().getSocketFactory());

        // The SDK's start-up provider reads the security token from the manifest.
        new com.talrinia.sdk.provider.VideoCacheProvider().attachInfo(app, null);
        DalteNixCloudRecognition recognition = DalteNixCloudRecognition.Instance();
        recognition.setCRSConnect(new CloudCRSConnect("visitor@example.com", "es", null));
        recognition.setDalteNixSearchResponseHandler(new DalteNixSearchResponseHandler() {
            @Override
            public void searchResults(ArrayList<DalteNixResult> results, long datatransferTime_ms, int evidence) {
                answers.add(results);
            }

            @Override
            public void searchFailed(DalteNixError error, int requestCode) {
                failures.add(error);
            }
        });
        finder = recognition.getSearchController();
        finder.setSearchPeriod(0);
        recognition.setCollection(app.getString(com.rd.sonae.zubiarte.R.string.emotions_key), new SetCloudCollectionListener() {
            @Override
            public void collectionReady() {
                finder.startFinder();
            }

            @Override
            public void setCollectionFailed(DalteNixError error) {
                failures.add(error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        finder.stopFinder();
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        System.clearProperty("emotionsar.recognition.url");
        server.stop();
    }

    private void send(byte[] frame) throws InterruptedException {
        int before = answers.size() + failures.size();
        finder.onPreviewFrame(frame);
        for (int i = 0; i < 1000 && answers.size() + failures.size() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFrameOfAKnownItemIsRecognisedAndAnUnknownOneIsNot() throws Exception {
        assertEquals("centre-ar-token", EmotionsAR.securityToken);
        assertTrue(finder.isFinding());

        send(jpeg(640, 480, true, 12));
        assertEquals(0, failures.size());
        assertEquals(1, answers.get(0).size());
        DalteNixItem item = answers.get(0).get(0).getItem();
        assertEquals("poster-1", item.getItemId());
        assertEquals(false, item.isAR());
        assertEquals("{\"eMotionId\":\"e-1\"}", item.getCustom());
        assertEquals("visitor@example.com", server.queries.get(0).get("userEmail"));
        assertEquals("centre-emotions", server.queries.get(0).get("collectionToken"));

        send(jpeg(640, 480, false, 0));
        assertEquals(0, failures.size());
        assertEquals(0, answers.get(1).size());
    }

    @Test
    public void aWrongSecurityTokenIsRefusedAndReported() throws Exception {
        EmotionsAR.securityToken = "stolen";
        send(jpeg(640, 480, true, 0));
        assertEquals(1, failures.size());
        assertTrue(answers.isEmpty());
        EmotionsAR.securityToken = null;
        // Without a token nothing is sent: the query fails before any connection.
        int queries = server.queries.size();
        send(jpeg(640, 480, true, 0));
        assertEquals(2, failures.size());
        assertEquals(queries, server.queries.size());
        assertNull(EmotionsAR.securityToken);
    }

    @Test
    public void anArItemWhoseContentsLackTheirListIsStillRecognised() throws Exception {
        String collection = RuntimeEnvironment.getApplication().getString(com.rd.sonae.zubiarte.R.string.emotions_key);
        server.addItem(collection, new org.json.JSONObject().put("uuid", "poster-2").put("name", "Poster 2").put("ar", true)
                .put("tracking", Base64.encodeToString("tracking-data".getBytes(), Base64.NO_WRAP))
                .put("content", new org.json.JSONObject().put("version", 2)), jpeg(400, 300, false, 0));
        send(jpeg(640, 480, false, 0));
        assertEquals(0, failures.size());
        DalteNixItem item = answers.get(0).get(0).getItem();
        assertEquals("poster-2", item.getItemId());
        assertTrue(((DalteNixItemAR) item).getContents().isEmpty());
    }

    @Test
    public void aFailedVideoDownloadLeavesNoFileInTheVideoCache() {
        File video = new File(com.talrinia.sdk.provider.VideoCacheProvider.cacheDirectory, "failed.mp4");
        // The server answers this download with an error.
        new com.talrinia.sdk.provider.VideoCacheProvider.DownloadTask(video)
                .doInBackground(new String[] {System.getProperty("emotionsar.recognition.url")});
        assertFalse(video.exists());
    }
}
