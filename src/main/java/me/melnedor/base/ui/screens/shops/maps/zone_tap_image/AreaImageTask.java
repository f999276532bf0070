/*
 * Runnable posted to the area image view; when run, it loads a drawable resource into that view
 * through BitmapLoader, sized to the view, and reports back through AreaLoadCallback.
 */
package me.melnedor.base.ui.screens.shops.maps.zone_tap_image;

public final class AreaImageTask implements Runnable {

    public final ZoneTapImageView zoneView;

    public final int resourceId;

    public AreaImageTask(ZoneTapImageView view, int resource){
        this.zoneView = view;
        this.resourceId = resource;
    }

    @Override
    public final void run() {
        BitmapLoader.loadBitmap(zoneView.context,resourceId,zoneView.areaView,zoneView.areaView.getWidth(),
                zoneView.areaView.getHeight(),new AreaLoadCallback(this));
    }
}
