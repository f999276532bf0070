package com.daltenix;

import android.util.SparseArray;

/** The tracked AR items by pattern id. */
public class CSparseArray<E> extends SparseArray<E> {
}
