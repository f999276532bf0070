/*
 * Completion callback for the area image: after the first successful load it attaches a
 * non-zoomable PhotoViewAttacher to the hidden area view, whose display rectangle
 * ZoneTapImageView.onPhotoTap later uses to map taps.
 */
package me.melnedor.base.ui.screens.shops.maps.zone_tap_image;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class AreaLoadCallback implements BitmapLoader.OnLoadListener {

    public final AreaImageTask task;

    public AreaLoadCallback(AreaImageTask task){
        this.task = task;
    }

    @Override
    public final void onLoaded() {
        if (task.zoneView.areaAttacher == null){
            task.zoneView.areaAttacher = new PhotoViewAttacher(task.zoneView.areaView);
            task.zoneView.areaAttacher.setZoomable(false);
            task.zoneView.areaAttacher.update();
        }
    }
}
