// Stand-in for PickImage (com.vansuita.pickimage.enums.EPickType), which no registry serves.
package com.vansuita.pickimage.enums;

public enum EPickType {
    CAMERA,
    GALLERY
}
