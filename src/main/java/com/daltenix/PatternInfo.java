package com.daltenix;

/**
 * What the tracker knows of one reference pattern: its id, its size (filled in by the tracker
 * when the pattern is added) and whether it is currently found in the camera image.
 */
public class PatternInfo {

	public enum PATTERN_STATUS {
		NOT_FOUND,
		DETECTED,
		TRACKED
	}

	private final int mPatternID;
	private PATTERN_STATUS mStatus = PATTERN_STATUS.NOT_FOUND;
	public float patternWidth;
	public float patternHeight;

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

	public float getPatternWidth() {
		return patternWidth;
	}

	public float getPatternHeight() {
		return patternHeight;
	}
}
