package me.melnedor.base.ui.screens.shops.maps.zone_tap_image;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class MapLoadCallback implements BitmapLoader.OnLoadListener {

    public final MapImageTask task;

    public MapLoadCallback(MapImageTask task){
        this.task = task;
    }

    @Override
    public final void onLoaded() {
        // The attacher is created only on the first load; later loads keep the existing one and
        // update it for the new image.
        if (task.zoneView.mapAttacher == null){
            task.zoneView.mapAttacher = new PhotoViewAttacher(task.zoneView.mapView);
            task.zoneView.mapAttacher.setZoomable(true);
            task.zoneView.mapAttacher.update();
            // Map taps are routed to ZoneTapImageView.onPhotoTap, which finds the area.
            task.zoneView.mapAttacher.setOnPhotoTapListener(task.zoneView);
        } else {
            task.zoneView.mapAttacher.update();
        }
    }
}
