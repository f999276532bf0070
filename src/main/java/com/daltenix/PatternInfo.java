package com.daltenix;

/**
 * What the tracker knows of one reference pattern: its id, its size (filled in by the tracker
 * when the pattern is added), whether it is currently found in the camera image and its pose
 * there (updated by the tracker each frame).
 */
public class PatternInfo {

	public enum PATTERN_STATUS {
		NOT_FOUND,
		DETECTED,
		TRACKED
	}

	private final int mPatternID;
	private PATTERN_STATUS mStatus = PATTERN_STATUS.NOT_FOUND;
	public int patternWidth;
	public int patternHeight;
	public double x;
	public double y;
	public double z;
	public double[] rotation = {0.0, 0.0, 0.0, 1.0};

	public PatternInfo(int patternID) {
		mPatternID = patternID;
	}

	public int getPatternID() {
		return mPatternID;
	}

	public PATTERN_STATUS getPatternStatus() {
		return mStatus;
	}

	public void setPatternStatus(PATTERN_STATUS status) {
		mStatus = status;
	}

	public int getPatternWidth() {
		return patternWidth;
	}

	public int getPatternHeight() {
		return patternHeight;
	}

	public Vector3 get3DPosition() {
		return new Vector3(x, y, z);
	}

	public Quaternion getRotationQuaternion() {
		return new Quaternion(rotation[0], rotation[1], rotation[2], rotation[3]);
	}
}
