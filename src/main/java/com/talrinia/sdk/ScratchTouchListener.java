/*
 * Gives scratch contents their touch behaviour. Each touch down or touch in toggles the linked
 * video between play and pause, runs the value as an action, logs a "scratch" interaction and
 * removes the touched content 250 ms later through RemoveContentTask. The playing and firstTouch
 * flags belong to this listener and persist across touches; touch out and touch up do nothing.
 */
package com.talrinia.sdk;

import com.daltenix.DalteNixContent;
import com.daltenix.DalteNixContentVideo;
import com.daltenix.DalteNixItemAR;
import com.daltenix.DalteNixTouchEventInterface;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.Preconditions2;

public final class ScratchTouchListener implements DalteNixTouchEventInterface.OnTouchEventListener
{
    public final String value;
    public final boolean isBanner;
    public final String emotionId;
    public final DalteNixContentVideo video;
    public final DalteNixItemAR arItem;
    public final EmotionsARCamera camera;
    public boolean playing;
    public boolean firstTouch;

    public ScratchTouchListener(EmotionsARCamera camera, DalteNixContentVideo video, String value, DalteNixItemAR arItem, String emotionId, boolean isBanner) {
        this.camera = camera;
        this.video = video;
        this.value = value;
        this.arItem = arItem;
        this.emotionId = emotionId;
        this.isBanner = isBanner;

        // Assumes the video is playing when it autoplays; with no video, playing is false and
        // never read.
        playing = (video != null && (video.mAutoPlay));
        firstTouch = true;
    }

    @Override
    public void onTouchDown(final DalteNixContent content)
    {
        if (video != null) {
            if (playing) {
                video.pause();
            } else {
                video.play();
            }
            playing = !playing;

            // On the first touch, a video that did not autoplay is marked mAutoPlay.
            if (firstTouch) {
                firstTouch = false;
                if (!video.mAutoPlay) {
                    video.mAutoPlay = true;
                }
            }
        }

        Preconditions2.handleAction(value);

        // Each touch gets its own Timer, and the removal runs on that Timer's background thread.
        // The finally block cancels the Timer so its thread ends even when the removal throws.
        final Timer timer = new Timer();
        final RemoveContentTask removeTask = new RemoveContentTask(this, content);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    removeTask.run();
                } finally {
                    timer.cancel();
                }
            }
        }, 250);
        EmotionsARCamera.logInteraction(camera, emotionId, "scratch", isBanner);
    }

    @Override
    public void onTouchIn(final DalteNixContent content)
    {
        onTouchDown(content);
    }

    @Override
    public void onTouchOut(DalteNixContent content) {}
    @Override
    public void onTouchUp(DalteNixContent content) {}
}
