package com.daltenix;

/** Sets the SDK's build flags (called by Build.setup through reflection). */
public class BuildSetup {
	public static void setup() {
		Build.SDK_VERSION = DalteNixCloudRecognition.SDK_VERSION;
		Build.SDK_CODENAME = "emotionsAR";
		Build.VERSION_MAJOR_CODE = 2;
		Build.autoReleaseCameraBuffer = true;
		Build.processTrackingFrameImmediately = true;
	}
}
