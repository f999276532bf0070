package com.talrinia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.daltenix.DalteNixContent;
import com.daltenix.DalteNixContentBase;
import com.daltenix.DalteNixContentVideo;
import com.daltenix.DalteNixItemAR;
import com.daltenix.DalteNixTracking;
import com.daltenix.VideoCaptureConsumerHub;
import com.rd.sonae.zubiarte.R;
import com.rd.sonae.zubiarte.stubs.RecognitionServerStub;
import com.talrinia.sdk.provider.VideoCacheProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * AR camera (job 42) as the app opens it: camera frames go to the recognition stand-in, a known
 * item's contents are shown (added to tracking), and tapping its video plays it full screen. The
 * native tracker and renderer are plain stand-ins (their packages run instrumented, natives do
 * nothing); the test feeds the camera frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"com.daltenix", "cc.midevia"})
public class EmotionsARCameraTest {

    private static final int W = 64;
    private static final int H = 48;

    private final RecognitionServerStub server = new RecognitionServerStub("centre-ar-token");
    private SSLSocketFactory defaultFactory;
    private ActivityController<EmotionsARCamera> controller;

    /** A poster: dark left half and bottom-right corner on a light ground (or rotated). */
    private static java.awt.image.BufferedImage poster(int width, int height, boolean known) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(230, 230, 230));
        g.fillRect(0, 0, width, height);
        g.setColor(new java.awt.Color(30, 30, 30));
        if (known) {
            g.fillRect(0, 0, width / 2, height);
            g.fillRect(width / 2, height * 3 / 4, width / 2, height / 4);
        } else {
            g.fillRect(0, 0, width, height / 2);
            g.fillRect(width * 3 / 4, height / 2, width / 4, height / 2);
        }
        g.dispose();
        return image;
    }

    /** The camera's NV21 frame of an image: its luma plane, then neutral chroma. */
    private static byte[] nv21(java.awt.image.BufferedImage image) {
        byte[] frame = new byte[W * H * 3 / 2];
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                int rgb = image.getRGB(x, y);
                frame[y * W + x] = (byte) ((77 * ((rgb >> 16) & 0xff) + 150 * ((rgb >> 8) & 0xff) + 29 * (rgb & 0xff)) >> 8);
            }
        }
        for (int i = W * H; i < frame.length; i++) {
            frame[i] = (byte) 128;
        }
        return frame;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        new VideoCacheProvider().attachInfo(app, null);
        // The item's video is already in the video cache, so nothing is downloaded.
        assertTrue(new File(VideoCacheProvider.cacheDirectory, "poster.mp4").createNewFile());

        String collection = app.getString(R.string.emotions_key);
        server.addCollection(collection, "collection-key");
        JSONObject video = new JSONObject().put("type", "video").put("id", "video1")
                .put("video_url", "https://videos.example/poster.mp4");
        JSONObject item = new JSONObject().put("uuid", "poster-1").put("name", "Poster").put("ar", true)
                .put("custom", "{\"eMotionId\":\"e-1\",\"video_wrap_mode\":\"aspect_fit\"}")
                .put("tracking", Base64.encodeToString("tracking-data".getBytes(), Base64.NO_WRAP))
                .put("content", new JSONObject().put("version", 2).put("contents_v2", new JSONArray().put(video)));
        ByteArrayOutputStream reference = new ByteArrayOutputStream();
        ImageIO.write(poster(400, 300, true), "jpg", reference);
        server.addItem(collection, item, reference.toByteArray());
        System.setProperty("emotionsar.recognition.url", server.start(0));
        defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(RecognitionServerStub.clientContext().getSocketFactory());

        // As ArCameraLauncher opens it.
        Intent intent = new Intent(app, EmotionsARCamera.class)
                .putExtra("EXTRA_PHOTO_COLLECTION", collection)
                .putExtra("EXTRA_LOCKED_COLLECTION", false)
                .putExtra("EXTRA_USER_IDENTIFIER", "visitor@example.com");
        controller = Robolectric.buildActivity(EmotionsARCamera.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The camera starts its preview.
        VideoCaptureConsumerHub.Instance().onPreviewStarted(W * H * 3 / 2, W, H, 90);
    }

    @After
    public void tearDown() {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        System.clearProperty("emotionsar.recognition.url");
        server.stop();
    }

    @Test
    public void aKnownPosterShowsItsContentAndItsVideoPlaysFullScreen() throws Exception {
        EmotionsARCamera camera = controller.get();
        assertNotNull(camera.findViewById(R.id.emotionsar_camera_frame).getAnimation());

        // A frame of something else: no match, the finder goes on.
        VideoCaptureConsumerHub.Instance().onPreviewFrame(nv21(poster(W, H, false)));
        await(() -> server.queries.size() == 1);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(camera.lastItemId);

        // A frame of the poster: it is recognised and its content added to tracking.
        // The finder sends at most one frame a second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        await(() -> {
            VideoCaptureConsumerHub.Instance().onPreviewFrame(nv21(poster(W, H, true)));
            return camera.lastItemId != null;
        });
        assertEquals("poster-1", camera.lastItemId);
        assertEquals("visitor@example.com", server.queries.get(1).get("userEmail"));
        DalteNixItemAR item = DalteNixTracking.Instance().allItems().valueAt(0);
        assertEquals("poster-1", item.getItemId());
        DalteNixContentBase content = item.getContents().get(0);
        assertTrue(content instanceof DalteNixContentVideo);

        // Tapping the video opens it full screen, from where it is.
        ((DalteNixContent) content).setTouchEvent(DalteNixContent.ContentTouchEvent.TOUCH_UP);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(FullScreenVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(new File(VideoCacheProvider.cacheDirectory, "poster.mp4").getAbsolutePath(),
                started.getStringExtra("EXTRA_VIDEO_PATH"));

        // Closing the camera stops tracking and drops the item.
        unnamed.JobScreens.tap(camera.findViewById(R.id.emotionsar_close));
        assertTrue(camera.isFinishing());
        assertEquals(0, DalteNixTracking.Instance().allItems().size());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.emotionsar_refresh).getVisibility());
    }
}
