package cc.midevia;

/** An activity told when the camera could not be opened. */
public interface OFCameraActivity {
	void onCameraOpenFailed();
}
