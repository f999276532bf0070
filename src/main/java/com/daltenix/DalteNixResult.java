package com.daltenix;

/** One match of a recognition query: the item found and its score. */
public class DalteNixResult {
	private final DalteNixItem mItem;
	private final double mScore;

	public DalteNixResult(DalteNixItem item, double score) {
		mItem = item;
		mScore = score;
	}

	public DalteNixItem getItem() {
		return mItem;
	}

	public double getScore() {
		return mScore;
	}
}
