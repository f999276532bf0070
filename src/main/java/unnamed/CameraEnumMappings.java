/*
 * Builds lookup tables from camerakit enum ordinals to small case numbers, filled once in the
 * static initializer. Code elsewhere can index a table with ordinal() and switch on the int it
 * gets back. Any constant left unassigned reads as 0.
 */
package unnamed;

import com.camerakit.CameraPreview;
import com.camerakit.type.CameraFacing;

public final class CameraEnumMappings {
    public static final int[] $SwitchMap$com$camerakit$CameraPreview$CameraState = new int[CameraPreview.CameraState.values().length];
    public static final int[] $SwitchMap$com$camerakit$type$CameraFacing;
    public static final int[] $SwitchMap$com$camerakit$type$CameraFacing$;

    static {
        // Opened maps to 1, preview started to 2, preview stopped to 3 and closing to 4; any other
        // CameraState ordinal gives 0.
        $SwitchMap$com$camerakit$CameraPreview$CameraState[CameraPreview.CameraState.CAMERA_OPENED.ordinal()] = 1;
        $SwitchMap$com$camerakit$CameraPreview$CameraState[CameraPreview.CameraState.PREVIEW_STARTED.ordinal()] = 2;
        $SwitchMap$com$camerakit$CameraPreview$CameraState[CameraPreview.CameraState.PREVIEW_STOPPED.ordinal()] = 3;
        $SwitchMap$com$camerakit$CameraPreview$CameraState[CameraPreview.CameraState.CAMERA_CLOSING.ordinal()] = 4;
        $SwitchMap$com$camerakit$type$CameraFacing = new int[CameraFacing.values().length];
        CameraFacing back = CameraFacing.BACK;
        $SwitchMap$com$camerakit$type$CameraFacing[back.ordinal()] = 1;
        CameraFacing front = CameraFacing.FRONT;
        $SwitchMap$com$camerakit$type$CameraFacing[front.ordinal()] = 2;
        // The second facing table holds the same entries as the first: BACK maps to 1 and FRONT to
        // 2.
        $SwitchMap$com$camerakit$type$CameraFacing$ = new int[CameraFacing.values().length];
        $SwitchMap$com$camerakit$type$CameraFacing$[back.ordinal()] = 1;
        $SwitchMap$com$camerakit$type$CameraFacing$[front.ordinal()] = 2;
    }
}
