// Stand-in for CameraKit (com.camerakit.type.CameraFacing), which no registry serves.
package com.camerakit.type;

public enum CameraFacing {
    BACK,
    FRONT
}
