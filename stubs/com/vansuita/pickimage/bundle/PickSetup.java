// Stand-in for PickImage (com.vansuita.pickimage.bundle.PickSetup), which no registry serves: the
// settings of one image pick (chooser title, offered sources, photo or video, where a capture is saved).
package com.vansuita.pickimage.bundle;

import com.vansuita.pickimage.enums.EPickType;

import java.io.Serializable;

public class PickSetup implements Serializable {

    private String title = "Choose";
    private EPickType[] pickTypes = {EPickType.CAMERA, EPickType.GALLERY};
    private boolean video;
    private boolean cameraToPictures = true;

    public String getTitle() {
        return title;
    }

    public EPickType[] getPickTypes() {
        return pickTypes;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isCameraToPictures() {
        return cameraToPictures;
    }
}
