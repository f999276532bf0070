/*
 * Frame layout that stacks a zoomable map image over an invisible area image laid out the same
 * way, and turns taps on the map into points on the area image. setImageResources posts
 * MapImageTask and AreaImageTask; their callbacks create the PhotoViewAttachers, and the map
 * attacher sends taps to onPhotoTap. onPhotoTap ignores taps until the area attacher exists, then
 * scales the relative tap into the area's display rectangle and passes the pixel point and
 * areaListener to an AreaTapTask on a new thread.
 */
package me.melnedor.base.ui.screens.shops.maps.zone_tap_image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rd.sonae.zubiarte.R;

import java.util.HashMap;

import uk.co.senab.photoview.PhotoViewAttacher;

import unnamed.AbstractAreaListener;
import unnamed.AreaTapTask;

public class ZoneTapImageView extends FrameLayout implements PhotoViewAttacher.OnPhotoTapListener {

    public ImageView mapView;
    public ImageView areaView;

    public PhotoViewAttacher mapAttacher;
    public PhotoViewAttacher areaAttacher;

    @SuppressLint("UseSparseArrays")
    public HashMap<Integer,String> areaMap = new HashMap<>();
    public AbstractAreaListener areaListener;

    public Context context;

    public ZoneTapImageView(Context context) {
        super(context);
        initViews(context);
    }

    public ZoneTapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ZoneTapImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public final void initViews(Context context) {

        int padding = getResources().getDimensionPixelSize(R.dimen.groups_padding_mini);

        this.context = context;
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));

        // Both children share this one LayoutParams instance, so both fill the frame and are
        // centred, and their images line up.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );

        lp.gravity = Gravity.CENTER;

        mapView = new ImageView(getContext());
        mapView.setPadding(padding,padding,padding,padding);
        mapView.setLayoutParams(lp);
        mapView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mapView.setAdjustViewBounds(true);

        areaView = new ImageView(getContext());
        areaView.setPadding(padding,padding,padding,padding);
        areaView.setLayoutParams(lp);
        areaView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        areaView.setAdjustViewBounds(true);
        // INVISIBLE still takes part in layout, so the area view gets the same size and display
        // rectangle as the map.
        areaView.setVisibility(INVISIBLE);

        // Added first so that the map is drawn on top and receives the touches.
        addView(areaView);
        addView(mapView);
    }

    public void setAreasMap(HashMap<Integer,String> map){
        areaMap = map;
    }

    public void setOnAreaObtainedListener(AbstractAreaListener listener){
        areaListener = listener;
    }

    public void setImageResources(int resourceMap, int resourceAreas){
        setImageResourceMap(resourceMap);
        setImageResourceAreas(resourceAreas);
    }

    /**
     * The load is posted rather than run here, so the view's size is read only when the Runnable
     * runs on the UI thread.
     */
    public void setImageResourceAreas(int resource){
        areaView.post(new AreaImageTask(this,resource));
    }

    public void setImageResourceMap(int resource){
        mapView.post(new MapImageTask(this,resource));
    }

    public void setZoomOut(){
        // Animated reset to scale 1; does nothing before the map has loaded.
        if (mapAttacher != null) mapAttacher.setScale(1F,true);
    }

    // Maps the relative tap position onto the hidden area image and resolves the area off the UI thread
    @Override
    public final void onPhotoTap(android.view.View view, float px, float py) {

        if(areaAttacher == null)return;

        RectF display = areaAttacher.getDisplayRect();

        // px and py arrive as fractions of the map photo; for example, display left 10, width 400
        // and px 0.25 give 10 + 100 = 110 in the area view's coordinates.
        px = display.left + (display.width() * px);
        py = display.top + (display.height() * py);

        Thread thread = new Thread(new AreaTapTask(this,(int) px, (int) py,areaListener));
        thread.start();
    }
}
