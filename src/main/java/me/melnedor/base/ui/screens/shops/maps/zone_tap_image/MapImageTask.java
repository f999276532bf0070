package me.melnedor.base.ui.screens.shops.maps.zone_tap_image;

/**
 * Runs posted on mapView, so the width and height passed to the loader are the laid-out size.
 */
public final class MapImageTask implements Runnable {

    public final ZoneTapImageView zoneView;

    public final int resourceId;

    public MapImageTask(ZoneTapImageView view, int resource){
        this.zoneView = view;
        this.resourceId = resource;
    }

    @Override
    public final void run() {
        BitmapLoader.loadBitmap(zoneView.context,resourceId,zoneView.mapView,zoneView.mapView.getWidth(),
                zoneView.mapView.getHeight(),new MapLoadCallback(this));
    }
}
