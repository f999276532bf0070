/*
 * Runs a portrait camera screen that cloud-recognizes images from one collection and shows the
 * matched AR item through the tracking SDK. onCreate reads the intent extras, and onPostCreate
 * wires the views, the SDK, cloud recognition and tracking. onPreviewStarted then sets the
 * collection, and its listener starts the finder. searchResults takes the first AR match and reads
 * its custom JSON, then either plays a video, opens a link, or gives each hyperlink content click
 * or touch behaviour before adding the item to tracking. startScanning and the idle timer share
 * the finder state: scanning arms a 10000 ms timer which, when it fires, stops the finder and
 * shows the restart control.
 */
package com.talrinia.sdk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daltenix.CLog;
import com.daltenix.CacheContentFactory;
import com.daltenix.CloudCRSConnect;
import com.daltenix.CloudSearchController;
import com.daltenix.ContentImageButton;
import com.daltenix.DalteNixActivityCompat;
import com.daltenix.DalteNixCloudRecognition;
import com.daltenix.DalteNixContent;
import com.daltenix.DalteNixContentBase;
import com.daltenix.DalteNixContentFactoryBase;
import com.daltenix.DalteNixContentVideo;
import com.daltenix.DalteNixError;
import com.daltenix.DalteNixItem;
import com.daltenix.DalteNixItemAR;
import com.daltenix.DalteNixResult;
import com.daltenix.CraftARSDK;
import com.daltenix.DalteNixSearchResponseHandler;
import com.daltenix.DalteNixTouchEventInterface;
import com.daltenix.DalteNixTouchEventInterface.OnContentClickListener;
import com.daltenix.DalteNixTracking;
import com.daltenix.SetCloudCollectionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContainer;
import unnamed.InteractionLogTask;
import unnamed.Layouts;
import unnamed.MainThreadRunner;
import unnamed.Preconditions2;
import unnamed.Styles;
import unnamed.TrackingHandler;
import unnamed.ViewIds;

public class EmotionsARCamera extends DalteNixActivityCompat implements DalteNixSearchResponseHandler
{
    /**
     * Required extra: onCreate throws IllegalArgumentException when it is absent or empty. The
     * other extras are optional and fall back to false, an empty string or the device locale
     * language.
     */
    public static final String EXTRA_PHOTO_COLLECTION = "EXTRA_PHOTO_COLLECTION";
    public final static String EXTRA_LOCKED_COLLECTION = "EXTRA_LOCKED_COLLECTION";
    public final static String EXTRA_LOCKED_CODE = "EXTRA_LOCKED_CODE";
    public final static String EXTRA_LOCALE_LANGUAGE = "EXTRA_LOCALE_LANGUAGE";
    public final static String EXTRA_USER_IDENTIFIER = "EXTRA_USER_IDENTIFIER";
    public final static String EXTRA_SINGLE_TRACK = "EXTRA_SINGLE_TRACK";
    /**
     * Request code for FullScreenVideoActivity; onActivityResult restarts scanning only for
     * results that carry this code.
     */
    private static final int VIDEO_ACTIVITY_REQUEST_CODE = 53425;

    /**
     * Set to this in onCreate and used as the Context for SDK init, colours, toasts and the video
     * intent; it is null until onCreate runs.
     */
    public EmotionsARCamera activity;

    public String photoCollection;
    public boolean lockedCollection = false;
    public boolean singleTrack = false;
    public String userIdentifier = null;
    /**
     * Id of the item last added to tracking; searchResults ignores a new match with the same id
     * until the refresh button clears it.
     */
    public String lastItemId = null;
    public ImageView cameraFrame;
    public View refreshButton;
    public View restartFinderView;
    public CraftARSDK sdk;
    public DalteNixCloudRecognition cloudRecognition;
    public DalteNixTracking tracking;
    /**
     * Built by the first startScanning call and reused by every later call.
     */
    public Animation scanAnimation;

    /**
     * Fills an InteractionLogTask with the camera's collection, lock flag, package name and user
     * id, then runs it. The interaction name is the type plus a prefix chosen by banner: type
     * "call" gives "banner_call" when banner is true and "interact_call" otherwise.
     */
    public static void logInteraction(EmotionsARCamera camera, String emotionId, String type, boolean banner) {
        String interaction = (banner ? "banner_" : "interact_").concat(type);
        InteractionLogTask task = new InteractionLogTask(0);
        task.collection = camera.photoCollection;
        task.lockedCollection = camera.lockedCollection;
        task.packageName = camera.getPackageName();
        task.userIdentifier = camera.userIdentifier;
        task.emotionId = emotionId;
        task.interaction = interaction;
        task.execute();
    }

    // stops the finder when nothing was recognized for a while
    public final MainThreadRunner idleTimer = new MainThreadRunner(new Runnable() {
        @Override
        public final void run() {
            // Stops the finder, shows the restart control, tints the frame orange and ends the
            // pulse; startScanning later clears the tint. The 10000 ms delay comes from the
            // postDelayed calls in startScanning and onResume.
            sdk.stopFinder();
            restartFinderView.setVisibility(View.VISIBLE);
            cameraFrame.setColorFilter(AppContainer.Colors.getColor(activity, android.R.color.holo_orange_light));
            clearFrameMargins(EmotionsARCamera.this);
        }
    });

    @Override
    public final void finish()
    {
        // Stops the finder and tracking and cancels the pending idle task before finishing, so the
        // idle task does not run after the screen closes.
        sdk.stopFinder();
        tracking.stopTracking();
        tracking.removeAllItems();

        idleTimer.handler.removeCallbacks(idleTimer.task);
        super.finish();
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Cancels the idle task so it does not fire while paused; onResume posts it again.
        idleTimer.handler.removeCallbacks(idleTimer.task);
    }

    @Override
    public final void onPostCreate()
    {
        // Reads lockedCollection, userIdentifier and activity, which onCreate sets, so it needs
        // onCreate to have run first.
        setContentView(Layouts.emotionsar_activity_camera);

        cameraFrame = findViewById(ViewIds.emotionsar_camera_frame);
        refreshButton = findViewById(ViewIds.emotionsar_refresh);
        restartFinderView = findViewById(ViewIds.emotionsar_restart_finder);

        ((View) findViewById(ViewIds.emotionsar_close)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                EmotionsARCamera.this.finish();
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener()
        {
            // Timestamp for this listener's 2000 ms debounce; starting at 0 lets the first click
            // through.
            private long lastClickTime = 0;

            @Override
            public void onClick(View v)
            {
                // Once the idle timer has expired, refresh acts like the restart control and skips
                // the debounce.
                if (idleTimer.task.expired) {
                    restartFinderView.performClick();
                } else {
                    long clickTime = System.currentTimeMillis();
                    // Ignores clicks within 2000 ms of the last accepted one; because of abs, a
                    // clock that moved backwards by more than 2000 ms also counts as a new click.
                    if (Math.abs(clickTime - lastClickTime) > 2000) {
                        lastClickTime = clickTime;
                        // Dropping the tracked items and lastItemId lets the same image be
                        // recognized and added again after startScanning.
                        if (tracking != null) {
                            tracking.removeAllItems();
                        }
                        if (!TextUtils.isEmpty(lastItemId)) {
                            lastItemId = null;
                        }

                        startScanning();
                    }
                }
            }
        });

        restartFinderView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clears the expired flag so later refresh clicks and onResume take the normal
                // path again.
                idleTimer.task.expired = false;
                restartFinderView.setVisibility(View.GONE);

                startScanning();
            }
        });

        // The language defaults to the device locale and can be overridden by
        // EXTRA_LOCALE_LANGUAGE. currentCode stays null unless a locked collection supplies a
        // non-empty code.
        String localeLanguage = Locale.getDefault().getLanguage(), currentCode = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            localeLanguage = extras.getString(EXTRA_LOCALE_LANGUAGE, localeLanguage);

            // The code is read and displayed only for locked collections.
            if (lockedCollection) {
                String code = extras.getString(EXTRA_LOCKED_CODE, "");
                if (!TextUtils.isEmpty(code)) {
                    currentCode = code;

                    findViewById(ViewIds.emotionsar_current_code_box).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(ViewIds.emotionsar_current_code)).setText(code);
                }
            }
        }

        // Capture starts here, but the collection is set only once onPreviewStarted reports the
        // preview; its listener then starts the finder.
        sdk = CraftARSDK.Instance();
        sdk.init(activity);
        sdk.startCapture(this);

        // Installs a CacheContentFactory through the static setFactory before any results arrive.
        DalteNixContentFactoryBase factory = new CacheContentFactory();
        DalteNixContentFactoryBase.setFactory(factory);

        cloudRecognition = DalteNixCloudRecognition.Instance();
        // The CRS connection carries the user id, the chosen language and the locked code, or null
        // when there is none.
        cloudRecognition.setCRSConnect(new CloudCRSConnect(userIdentifier, localeLanguage, currentCode));
        cloudRecognition.setDalteNixSearchResponseHandler(this);

        CloudSearchController searchController = (CloudSearchController) cloudRecognition.getSearchController();
        searchController.setSearchPeriod(1000);
        sdk.setSearchController(searchController);

        tracking = DalteNixTracking.Instance();
        // Locked collections and single-track mode limit tracking to one item at a time.
        if (lockedCollection || singleTrack) {
            tracking.setMaxItemsTrackedSimultaneously(1);
        }
        tracking.setTrackingEventsHandler(new TrackingHandler(this));
        tracking.startTracking();

        startScanning();
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // If the idle timer fired before the pause, the refresh click is routed to the restart
        // control. Otherwise the idle task is posted again for 10000 ms, since onPause removed it.
        if (idleTimer.task.expired) {
            refreshButton.performClick();
        } else {
            idleTimer.task.expired = false;
            idleTimer.handler.postDelayed(idleTimer.task, 10000);
        }
    }

    /**
     * Every element must be a DalteNixContent or the cast fails. Alpha at or below 0 becomes 1. A
     * scale whose first component is below 0.004 has every component multiplied by 1000, e.g.
     * 0.002 becomes 2.0.
     */
    public static void scaleContents(EmotionsARCamera camera, List<? extends DalteNixContentBase> contents) {
        for (DalteNixContent content : (List<DalteNixContent>) contents) {
            if (content.getAlpha() <= 0) {
                content.setAlpha(1);
            }
            float[] trs = content.getScale();
            if (trs[0] < 0.004f) {
                trs = content.getScale();
                for (int i = 0; i < trs.length; i++) {
                    trs[i] = 1000 * trs[i];
                }
                content.setScale(trs);
            }
        }
    }

    /**
     * Acts only while an animation is attached to the frame: it resets the margins the scan
     * animation changed back to 0 and clears the animation, leaving the frame at its layout size.
     * With no animation attached it does nothing.
     */
    public static void clearFrameMargins(EmotionsARCamera camera) {
        if (camera.cameraFrame.getAnimation() != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) camera.cameraFrame.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            camera.cameraFrame.setLayoutParams(params);
            camera.cameraFrame.clearAnimation();
        }
    }

    /**
     * Starts the frame pulse and the finder, then re-arms the idle timer. Calling removeCallbacks
     * before postDelayed keeps at most one idle task pending, so each call gives a full 10000 ms
     * before the finder is stopped.
     */
    public final void startScanning() {
        if (scanAnimation == null) {
            scanAnimation = new Animation()
            {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t)
                {
                    // The margin runs from 0 to -50 as interpolatedTime goes from 0 to 1; for
                    // example, 0.5 gives -25, pushing each edge of the frame outward by that
                    // amount.
                    int margin = Math.round(-50 * interpolatedTime);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cameraFrame.getLayoutParams();
                    params.setMargins(margin, margin, margin, margin);

                    cameraFrame.setLayoutParams(params);
                }
            };
            // The animation is linear, runs 500 ms each way and repeats forever in reverse, so the
            // frame grows and shrinks once per second.
            scanAnimation.setInterpolator(new LinearInterpolator());
            scanAnimation.setDuration(500);
            scanAnimation.restrictDuration(500);
            scanAnimation.setRepeatCount(Animation.INFINITE);
            scanAnimation.setRepeatMode(Animation.REVERSE);
        }

        // Removes the orange tint that the idle timer applies.
        cameraFrame.clearColorFilter();
        cameraFrame.startAnimation(scanAnimation);
        sdk.startFinder();

        idleTimer.handler.removeCallbacks(idleTimer.task);
        idleTimer.task.expired = false;
        idleTimer.handler.postDelayed(idleTimer.task, 10000);
    }

    @Override
    public final void onCameraOpenFailed()
    {
        // Closes the screen through finish, which also stops the finder and tracking.
        finish();
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void onCreate(Bundle savedInstanceState)
    {
        // The theme and portrait orientation are applied before super.onCreate.
        getTheme().applyStyle(Styles.emotionsar_NoActionBar, true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);

        Log.i("emotionsAR", "Augmented Reality SDK v2.1.2");

        Bundle extras = getIntent().getExtras();
        // photoCollection is assigned inside the condition. Missing or empty extras, or an empty
        // collection, throw before any other field is set.
        if (extras == null || extras.isEmpty() || TextUtils.isEmpty(photoCollection = extras.getString(EXTRA_PHOTO_COLLECTION, ""))) {
            throw new IllegalArgumentException("must provide at least EmotionsARCamera.EXTRA_PHOTO_COLLECTION with a valid value");
        }
        lockedCollection = extras.getBoolean(EXTRA_LOCKED_COLLECTION, false);
        // userIdentifier becomes an empty string, not null, when the extra is absent.
        userIdentifier = extras.getString(EXTRA_USER_IDENTIFIER, "");
        singleTrack = extras.getBoolean(EXTRA_SINGLE_TRACK, false);

        activity = this;

        // Turns off the SDK's info, warning, error and WTF logs.
        CLog.showInfoLogs = false;
        CLog.showWarningLogs = false;
        CLog.showErrorLogs = false;
        CLog.showWTFLogs = false;
    }

    @Override
    public final void onPreviewStarted(int width, int height)
    {
        // Sets the collection each time the preview starts. On success the finder starts; on
        // failure the frame pulse stops and the error message is shown as a long toast.
        cloudRecognition.setCollection(photoCollection, new SetCloudCollectionListener()
        {
            @Override
            public void collectionReady() {
                sdk.startFinder();
            }

            @Override
            public void setCollectionFailed(DalteNixError error) {
                clearFrameMargins(EmotionsARCamera.this);
                Toast.makeText(activity, error.getErrorMessage(), Toast.LENGTH_LONG).show();
            }

        });
    }

    @Override
    public final void searchFailed(DalteNixError error, int requestCode) {
    }

    @Override
    public final void searchResults(ArrayList<DalteNixResult> results, long datatransferTime_ms, int evidence)
    {
        // Only the first result is used, and only when its item is AR. The finder is stopped
        // before anything else, so each path below (video, link, duplicate, tracked item) leaves
        // it stopped until startScanning runs again.
        if (results.size() > 0) {
            DalteNixItem item = results.get(0).getItem();
            if (item != null && item.isAR()) {
                sdk.stopFinder();

                JSONObject customObj;
                try {
                    // Unparseable custom data falls back to an empty object, so the optString
                    // lookups below return empty strings.
                    customObj = new JSONObject(item.getCustom());
                    customObj.toString();
                } catch (JSONException e) {
                    customObj = new JSONObject();
                }

                // extrainfo is matched case-insensitively by substring. "fullscreen" is checked
                // first, so it wins when both keywords appear, and neither path adds the item to
                // tracking.
                String extrainfo = customObj.optString("extrainfo").toLowerCase();
                if (extrainfo.contains("fullscreen")) {
                    playVideo(0, customObj.optString("video"));
                    return;
                }
                if (extrainfo.contains("browserlink")) {
                    String browserLink = customObj.optString("browser_link_url");
                    if (!TextUtils.isEmpty(browserLink)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(browserLink)));
                    }
                    return;
                }

                DalteNixItemAR arItem = (DalteNixItemAR) item;
                // A match for the item already being tracked is ignored.
                if (!TextUtils.isEmpty(lastItemId) && lastItemId.equals(arItem.getItemId())) {
                    return;
                }

                // When "multicontent" is true, the id comes from "multi_permalink"; otherwise it
                // comes from "eMotionId". A missing key gives an empty string.
                final String emotionId = customObj.optString(customObj.optBoolean("multicontent") ?
                        "multi_permalink" : "eMotionId");

                // Sorter state for this item only, shared by all of its SORTER and FINALSORTER
                // buttons; it maps each button id pressed in order to its pressed-image copy.
                HashMap<String, ContentImageButton> sorted = new HashMap<>();

                // Holds the last video content seen so far in the loop; hyperlink contents that
                // come before any video see null here.
                DalteNixContentVideo video = null;

                for (DalteNixContentBase contentBase : arItem.getContents()) {
                    final DalteNixContent content = (DalteNixContent) contentBase;

                    switch (content.mType) {
                        case 3: // hyperlink content
                            // mHyperlinkUrl holds "KEY=value" with an optional BANNER_ prefix. For
                            // "BANNER_CALL=12345", isBanner is true, key is "CALL" and value is
                            // "12345". Without "=" the value is empty, and only the first "="
                            // splits, so the value may contain more of them.
                            final boolean isBanner = content.mHyperlinkUrl.startsWith("BANNER_");
                            String[] keyVal = content.mHyperlinkUrl.split("=", 2);
                            final String key = keyVal[0].replaceFirst("^BANNER_", "").trim();
                            final String value = keyVal.length>1? keyVal[1].trim() : "";

                            // Cases that install their own listener end with continue, which skips
                            // the shared setContentClickListener after the switch; the other cases
                            // assign listener and break.
                            final OnContentClickListener listener;
                            switch (key) {
                                case "WEBINFO":
                                    listener = new OnContentClickListener()
                                    {
                                        @Override
                                        public final void onClick(DalteNixContent content)
                                        {
                                            if (!TextUtils.isEmpty(value)) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
                                                logInteraction(EmotionsARCamera.this, emotionId, "webinfo", isBanner);
                                            }
                                        }
                                    };
                                    break;
                                case "CALL":
                                    listener = new OnContentClickListener()
                                    {
                                        @Override
                                        public final void onClick(DalteNixContent content)
                                        {
                                            // Dials only when the value passes
                                            // isGlobalPhoneNumber; otherwise the click does
                                            // nothing and nothing is logged.
                                            if (PhoneNumberUtils.isGlobalPhoneNumber(value)) {
                                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", value, null)));
                                                logInteraction(EmotionsARCamera.this, emotionId, "call", isBanner);
                                            }
                                        }
                                    };
                                    break;
                                case "EMAIL":
                                    listener = new OnContentClickListener()
                                    {
                                        @Override
                                        public final void onClick(DalteNixContent content)
                                        {
                                            // Opens a mail composer only for values that match
                                            // EMAIL_ADDRESS, using the app label as the subject.
                                            if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                                                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", value, null))
                                                        .putExtra(Intent.EXTRA_SUBJECT, getPackageManager().getApplicationLabel(getApplicationInfo()));
                                                startActivity(intent);
                                                logInteraction(EmotionsARCamera.this, emotionId, "email", isBanner);
                                            }
                                        }
                                    };
                                    break;
                                case "REFRESH":
                                    listener = new OnContentClickListener()
                                    {
                                        @Override
                                        public final void onClick(DalteNixContent content)
                                        {
                                            // Restarts scanning through the refresh button,
                                            // subject to its debounce, then runs the value as an
                                            // action; this click is not logged.
                                            refreshButton.performClick();

                                            if (!TextUtils.isEmpty(value)) {
                                                Preconditions2.handleAction(value);
                                            }
                                        }
                                    };
                                    break;
                                case "POST":
                                    listener = new OnContentClickListener()
                                    {
                                        @Override
                                        public final void onClick(DalteNixContent content)
                                        {
                                            if (!TextUtils.isEmpty(value)) {
                                                Preconditions2.handleAction(value);
                                                logInteraction(EmotionsARCamera.this, emotionId, "post", isBanner);
                                            }
                                        }
                                    };
                                    break;
                                case "SCRATCH":
                                    // Scratch contents react to touches through
                                    // ScratchTouchListener, which receives the video seen so far;
                                    // their click listener does nothing.
                                    content.setContentTouchEventListener(new ScratchTouchListener(this, video, value, arItem, emotionId, isBanner));
                                    listener = new DefaultContentClickListener();
                                    break;
                                case "QUIZ":
                                    // Assigns and installs the listener in one step, then continue
                                    // skips the shared install. Each click runs the action if
                                    // there is one, logs the interaction and rescales every
                                    // content of the item.
                                    content.setContentClickListener(listener = new OnContentClickListener()
                                    {
                                        @Override
                                        public final void onClick(DalteNixContent content)
                                        {
                                            if (!TextUtils.isEmpty(value)) {
                                                Preconditions2.handleAction(value);
                                            }
                                            logInteraction(EmotionsARCamera.this, emotionId, "quiz", isBanner);
                                            scaleContents(EmotionsARCamera.this, arItem.getContents());
                                        }
                                    });
                                    continue;
                                case "FINALSORTER":
                                case "SORTER":
                                    // The sorter content must be a ContentImageButton. finalButton
                                    // is a copy showing the pressed image with a no-op click
                                    // listener; it is built into arItem and shown once this sorter
                                    // is pressed in order.
                                    final ContentImageButton sorterButton = (ContentImageButton) content;
                                    final ContentImageButton finalButton = sorterButton
                                            .builder()
                                            .setImage(sorterButton.pressedImage())
                                            .setOnClickListener(new EmptyContentClickListener())
                                            .build(arItem);

                                    sorterButton.setContentClickListener(new OnContentClickListener() {
                                        // Parsed when the listener is created, from the id after
                                        // "sorter_"; for example, "sorter_2" gives 2. An id
                                        // without a number there throws NumberFormatException
                                        // during searchResults.
                                        private final int sorterIndex = Integer.parseInt(sorterButton.mId.replaceFirst("^sorter_", ""));
                                        @Override
                                        public final void onClick(DalteNixContent content)
                                        {
                                            // Buttons already in the sequence ignore repeat
                                            // presses.
                                            if (sorted.containsKey(sorterButton.mId)) {
                                                return;
                                            }
                                            // A press is in order when the button's index equals
                                            // the number of presses so far plus one. After
                                            // sorter_1, pressing sorter_2 gives length 2, which
                                            // matches, so it is recorded. Pressing sorter_3
                                            // instead gives 2, which does not match 3, so every
                                            // shown copy is hidden and the sequence resets. An
                                            // out-of-order first press changes nothing.
                                            int length = sorted.size() + 1;
                                            if (length == sorterIndex) {
                                                sorted.put(sorterButton.mId, finalButton);
                                                finalButton.show();

                                                // FINALSORTER also runs the value as an action, logs
                                                // the interaction and rescales the item's contents.
                                                if (key.equals("FINALSORTER")) {
                                                    // this is the last content
                                                    Preconditions2.handleAction(value);

                                                    logInteraction(EmotionsARCamera.this, emotionId, "sorter", isBanner);
                                                    scaleContents(EmotionsARCamera.this, arItem.getContents());
                                                }
                                            } else if (!sorted.isEmpty()) {
                                                for (ContentImageButton button : sorted.values()) {
                                                    button.hide();
                                                }
                                                sorted.clear();
                                            }
                                        }
                                    });

                                    continue;
                                case "SHOWHIDDENBUTTONS":
                                    // Runs while the item is being built. The value is a
                                    // comma-separated list of content ids, split without trimming,
                                    // so each id must match mId exactly.
                                    final ArrayList<DalteNixContentBase> contents = arItem.getContents();

                                    if (!value.isEmpty()) {
                                        List<String> hiddenIds = Arrays.asList(value.split(","));

                                        ArrayList<DalteNixContentBase> hidden = new ArrayList<>();
                                        Iterator iterator = contents.iterator();
                                        while (iterator.hasNext()) {
                                            DalteNixContentBase toShow = (DalteNixContentBase) iterator.next();
                                            if (hiddenIds.contains(((DalteNixContent) toShow).mId)) {
                                                hidden.add(toShow);
                                            }
                                        }

                                        // When at least one id matches, the item's own content
                                        // list is replaced in place by only the listed contents;
                                        // with no match the list is left whole.
                                        if (!hidden.isEmpty()) {
                                            contents.clear();
                                            contents.addAll(hidden);
                                        }
                                    }

                                    // The click rescales the same list object, which now holds
                                    // only the kept contents.
                                    content.setContentClickListener(new DalteNixTouchEventInterface.OnContentClickListener() {
                                        @Override
                                        public final void onClick(DalteNixContent content)
                                        {
                                            scaleContents(EmotionsARCamera.this, contents);
                                        }
                                    });
                                    continue;
                                case "VIDEO":
                                    // The click plays the value as a URL. When the value is empty,
                                    // it plays the hyperlink URL of the last video seen before
                                    // this content. An empty result plays nothing but is still
                                    // logged.
                                    final String videoUrl = value;
                                    final DalteNixContentVideo contentVideo = video;
                                    content.setContentClickListener(listener = new OnContentClickListener()
                                    {
                                        @Override
                                        public final void onClick(DalteNixContent content)
                                        {
                                            String url = videoUrl;
                                            if (TextUtils.isEmpty(url) && contentVideo != null) {
                                                url = contentVideo.mHyperlinkUrl;
                                            }
                                            playVideo(0, url);
                                            logInteraction(EmotionsARCamera.this, emotionId, "video", isBanner);
                                        }
                                    });
                                    continue;
                                default:
                                    // Unknown keys get a click listener that does nothing.
                                    listener = new DefaultContentClickListener();
                                    break;
                            }
                            content.setContentClickListener(listener);
                            break;
                        case 1: // video content
                            // Remembered for later hyperlink contents in this loop, which the
                            // SCRATCH and VIDEO cases use.
                            video = (DalteNixContentVideo) content;

                            // With "novideoclick" in extrainfo, the video gets no click listener
                            // here and no wrap mode is applied.
                            if (!customObj.optString("extrainfo").toLowerCase().contains("novideoclick")) {
                                video.setContentClickListener(new OnContentClickListener()
                                {
                                    @Override
                                    public final void onClick(DalteNixContent content)
                                    {
                                        try {
                                            // Tapping the video opens it full screen from the
                                            // position getPositionMS reports; any exception is
                                            // ignored.
                                            DalteNixContentVideo video = (DalteNixContentVideo) content;
                                            String videoUri = video.mVideoUri;
                                            playVideo(video.getPositionMS(), videoUri);
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                                // Maps the video_wrap_mode name to the SDK's wrap mode; any other
                                // value, including an empty one, leaves the mode unchanged.
                                String wrap = customObj.optString("video_wrap_mode").trim();

                                switch (wrap) {
                                    case "aspect_fit":
                                        video.setWrapMode(2);
                                        break;
                                    case "aspect_fill":
                                        video.setWrapMode(3);
                                        break;
                                    case "scale_fill":
                                        video.setWrapMode(1);
                                        break;
                                }
                            }
                            break;
                    }
                }

                // A null error means the item was added, and only then is lastItemId set. After a
                // failed add, the same item is tried again on the next match.
                DalteNixError error = tracking.addItem(arItem);
                if (error != null) {
                    error.getErrorMessage();
                } else {
                    lastItemId = arItem.getItemId();
                }
            }
        }
    }

    /**
     * Opens FullScreenVideoActivity for a result and passes secondStart unchanged as
     * EXTRA_RESUME_TIME; callers pass 0 or getPositionMS(). An empty url starts nothing, so
     * onActivityResult does not restart scanning for it.
     */
    public final void playVideo(int secondStart, String url) {
        if (!TextUtils.isEmpty(url)) {
            startActivityForResult(new Intent(activity, FullScreenVideoActivity.class)
                    .putExtra("EXTRA_VIDEO_PATH", url)
                    .putExtra("EXTRA_RESUME_TIME", secondStart), VIDEO_ACTIVITY_REQUEST_CODE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Coming back from the video player restarts scanning whatever the result code.
        if (requestCode == VIDEO_ACTIVITY_REQUEST_CODE) {
            startScanning();
        }
    }
}
