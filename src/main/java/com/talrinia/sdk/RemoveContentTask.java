/*
 * Removes one content from the scratch listener's AR item, then reruns scaleContents on the
 * remaining contents, using the camera from the same listener, so their alpha and scale are
 * adjusted.
 */
package com.talrinia.sdk;

import com.daltenix.DalteNixContent;

import java.util.TimerTask;

/**
 * Removes the touched scratch content after a short delay
 */
public final class RemoveContentTask extends TimerTask
{
    public final ScratchTouchListener listener;
    public final DalteNixContent content;

    public RemoveContentTask(ScratchTouchListener listener, DalteNixContent content) {
        this.listener = listener;
        this.content = content;
    }

    @Override
    public final void run()
    {
        listener.arItem.removeContent(content);
        EmotionsARCamera.scaleContents(listener.camera, listener.arItem.getContents());
    }
}
