package com.daltenix;

import android.util.SparseArray;

/** The tracked AR items by pattern id. */
public class CSparseArray<E> extends SparseArray<E> {

	/** A copy holding the same entries. */
	public CSparseArray<E> cloneArray() {
		CSparseArray<E> copy = new CSparseArray<>();
		for (int i = 0; i < size(); i++) {
			copy.put(keyAt(i), valueAt(i));
		}
		return copy;
	}
}
