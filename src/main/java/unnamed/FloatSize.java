/*
 * A mutable pair of float dimensions that defaults to 1 by 1 and prints as width x height, for
 * example 2.0x3.0.
 */
package unnamed;

public final class FloatSize {
   public float width;
   public float height;

   @Override
   public final String toString() {
      return width + "x" + height;
   }

   public FloatSize(float width, float height) {
      super();
      this.width = width;
      this.height = height;
   }

   public FloatSize() {
      this(1f, 1f);
   }
}
