package com.daltenix;

/** A 3D vector (user translation of an item's contents). */
public class Vector3 {
	public double x;
	public double y;
	public double z;

	public Vector3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float[] toFloatArray() {
		return new float[] {(float) x, (float) y, (float) z};
	}
}
