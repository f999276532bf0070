/*
 * Extends VideoView so the picture keeps its proportions inside the space the layout offers.
 * setVideoURI reads the width and height from the source's metadata, or from a decoded frame, and
 * stores them in public fields. onMeasure then shrinks one side of the available size to match
 * that ratio, and falls back to VideoView's own measuring while the size is unknown.
 */
package com.talrinia.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>A VideoView modified to play videos in correct aspect ratio.</p>
 */
public class AspectRatioVideo extends VideoView {

    public AspectRatioVideo(Context context) {
        super(context);

    }

    public AspectRatioVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Store the video dimensions.
    public int videoWidth = -1;
    public int videoHeight = -1;
    /**
     * True only when both dimensions are positive, which keeps onMeasure from dividing by zero.
     */
    public boolean dimensionsKnown = false;

    @Override
    public void setVideoURI(Uri uri, Map<String, String> headers) {
        super.setVideoURI(uri, headers);

        // Copy video dimensions from metadata
        videoWidth = -1;
        videoHeight = -1;
        dimensionsKnown = false;
        MediaMetadataRetriever retriever = null;
        try {
            // A null scheme becomes empty and takes the default, string-based source.
            String scheme = uri.getScheme() != null ? uri.getScheme() : "";
            retriever = new MediaMetadataRetriever();
            switch (scheme) {
                case "http":
                case "https":
                    // Remote sources get the caller's headers, or an empty map when none are
                    // given.
                    retriever.setDataSource(uri.toString(), headers == null ? new HashMap<String, String>(0) : headers);
                    break;
                case "file":
                case "content":
                    retriever.setDataSource(getContext(), uri);
                    break;
                default:
                    retriever.setDataSource(uri.toString());
            }

            try {
                // extractMetadata can return null or non-numeric text; parseInt then throws
                // NumberFormatException, and the dimensions stay at -1.
                videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (NumberFormatException nfe) {
            } // ignore

            if (videoWidth <= 0 || videoHeight <= 0) {
                // Without usable metadata, the size of a decoded frame is used instead.
                Bitmap videoPreview = retriever.getFrameAtTime();
                if (videoPreview != null) {
                    videoWidth = videoPreview.getWidth();
                    videoHeight = videoPreview.getHeight();
                }
            }

            if (videoWidth > 0 && videoHeight > 0) {
                dimensionsKnown = true;
            }
        } catch (Exception e) {
        } finally {
            // Releasing in finally frees the retriever whatever happened; any exception above just
            // leaves dimensionsKnown false.
            if (retriever != null)
                try { retriever.release(); } catch (java.io.IOException e) { }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        // Calculate desired dimension
        if(dimensionsKnown)
        {
            // getDefaultSize gives the spec size for AT_MOST and EXACTLY, and the video's own size
            // for UNSPECIFIED.
            int widthDesired = View.getDefaultSize(videoWidth, widthMeasureSpec);
            int heightDesired = View.getDefaultSize(videoHeight, heightMeasureSpec);

            // Cross-multiplying compares the two ratios without division: a 1920x1080 video in
            // 1000x1000 gives 1920*1000 > 1000*1080, so height becomes 1000*1080/1920 = 562.
            if (videoWidth * heightDesired > widthDesired * videoHeight) {
                heightDesired = widthDesired * videoHeight / videoWidth;

            } else if (videoWidth * heightDesired < widthDesired * videoHeight) {
                // The space is wider than the video, so width shrinks to fit the height; equal
                // ratios keep both sizes.
                widthDesired = heightDesired * videoWidth / videoHeight;

            }
            setMeasuredDimension(widthDesired, heightDesired);
        }
        else
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
