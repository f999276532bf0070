/*
 * Luminance source that wraps another one and inverts every value, so dark pixels read as light
 * and light ones as dark. Cropping support comes from the wrapped source, and rotation wraps the
 * rotated source again so the inversion is kept.
 */
package unnamed;

public final class InvertedFrame extends LuminanceSource {
   public final LuminanceSource source;

   public InvertedFrame(LuminanceSource source) {
      super(source.width, source.height);
      this.source = source;
   }

   @Override
   public final byte[] getMatrix() {
      byte[] matrix = this.source.getMatrix();
      int length = this.width * this.height;
      byte[] inverted = new byte[length];
      for(int i = 0; i < length; i++) {
         // Masking with 0xff reads the byte as 0 to 255 before subtracting: a stored -1, which is
         // 255, becomes 0, and 0 becomes 255.
         inverted[i] = (byte)(255 - (matrix[i] & 0xff));
      }
      return inverted;
   }

   @Override
   public final byte[] getRow(int y, byte[] row) {
      // Inverts in place in the array the source returned, which may be the row buffer the caller
      // passed in.
      byte[] result = this.source.getRow(y, row);
      for(int i = 0; i < this.width; i++) {
         result[i] = (byte)(255 - (result[i] & 0xff));
      }
      return result;
   }

   @Override
   public final boolean isCropSupported() {
      return this.source.isCropSupported();
   }

   @Override
   public final LuminanceSource rotateCounterClockwise() {
      return new InvertedFrame(this.source.rotateCounterClockwise());
   }
}
