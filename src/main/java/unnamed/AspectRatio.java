/*
 * Immutable width-by-height pair, ordered by area, with two ways of scaling this ratio to another
 * size; equals and hashCode use both sides.
 */
package unnamed;

public final class AspectRatio implements Comparable {
	public final int width;
	public final int height;

	public AspectRatio(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Compares areas only, so 2x3 and 3x2 compare as 0 while equals is false; a non-AspectRatio
	 * argument throws ClassCastException.
	 */
	@Override
	public final int compareTo(Object obj) {
		AspectRatio aspectRatio = (AspectRatio) obj;
		int area = this.height * this.width;
		int otherArea = aspectRatio.height * aspectRatio.width;
		if (otherArea < area) {
			return 1;
		}
		return otherArea > area ? -1 : 0;
	}

	/**
	 * Keeps this ratio and takes other's width when this is narrower, otherwise its height, so the
	 * result covers other: 16x9 against 100x100 gives 177x100. Division truncates, and a zero side
	 * in this throws ArithmeticException.
	 */
	public final AspectRatio fitInside(AspectRatio other) {
		int otherHeight = other.height;
		int ownWidth = this.width;
		int otherWidth = other.width;
		int ownHeight = this.height;
		if (ownWidth * otherHeight <= otherWidth * ownHeight) {
			return new AspectRatio(otherWidth, (ownHeight * otherWidth) / ownWidth);
		}
		return new AspectRatio((ownWidth * otherHeight) / ownHeight, otherHeight);
	}

	/**
	 * Same scaling with the comparison reversed, so the result fits within other: 16x9 against
	 * 100x100 gives 100x56.
	 */
	public final AspectRatio fitOutside(AspectRatio other) {
		int otherHeight = other.height;
		int ownWidth = this.width;
		int otherWidth = other.width;
		int ownHeight = this.height;
		if (ownWidth * otherHeight >= otherWidth * ownHeight) {
			return new AspectRatio(otherWidth, (ownHeight * otherWidth) / ownWidth);
		}
		return new AspectRatio((ownWidth * otherHeight) / ownHeight, otherHeight);
	}

	@Override
	public final int hashCode() {
		return (this.width * 31) + this.height;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || AspectRatio.class != obj.getClass()) {
			return false;
		}
		AspectRatio aspectRatio = (AspectRatio) obj;
		if (this.width == aspectRatio.width && this.height == aspectRatio.height) {
			return true;
		}
		return false;
	}

	@Override
	public final String toString() {
		return this.width + "x" + this.height;
	}
}
