/*
 * Immutable four-sided insets with a per-side union, a shared all-zero instance, and conversion to
 * and from android.graphics.Insets. create and fromPlatform return EMPTY when all four sides are
 * zero instead of allocating. equals compares the sides, so callers need not rely on that
 * identity.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {

  /**
   * Takes the larger value for each side; for example, (10,0,0,5) and (4,8,0,0) give (10,8,0,5).
   */
  public static EdgeInsets union(EdgeInsets insets1, EdgeInsets insets2) {
    return create(
        Math.max(insets1.left, insets2.left),
        Math.max(insets1.top, insets2.top),
        Math.max(insets1.right, insets2.right),
        Math.max(insets1.bottom, insets2.bottom));
  }

  /**
   * All-zero sides reuse EMPTY, while any non-zero side, including a negative one, gets a new
   * object.
   */
  public static EdgeInsets create(int left, int top, int right, int bottom) {
    return left == 0 && top == 0 && right == 0 && bottom == 0
        ? EdgeInsets.EMPTY
        : new EdgeInsets(left, top, right, bottom);
  }

  public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  public EdgeInsets(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    EdgeInsets that = (EdgeInsets) o;
    return bottom == that.bottom
        && left == that.left
        && right == that.right
        && top == that.top;
  }

  @Override
  public final int hashCode() {
    // Folds left, top, right and bottom in that order with multiplier 31, using the same fields as
    // equals.
    int result = left;
    result = 31 * result + top;
    result = 31 * result + right;
    result = 31 * result + bottom;
    return result;
  }

  @Override public final String toString() {
    return "Insets{" +
        "left=" + left +
        ", top=" + top +
        ", right=" + right +
        ", bottom=" + bottom +
        '}';
  }

  public static EdgeInsets fromPlatform(Insets insets) {
    return create(insets.left, insets.top, insets.right, insets.bottom);
  }

  /**
   * Goes through PlatformApi.of, which passes the four sides to Insets.of unchanged.
   */
  public final Insets toPlatform() {
    return PlatformApi.of(left, top, right, bottom);
  }

  public static final class PlatformApi {

    public static Insets of(int left, int top, int right, int bottom) {
      return Insets.of(left, top, right, bottom);
    }
  }
}
