/*
 * Base for a grid of greyscale values, width by height, read either row by row or as one matrix.
 * toString uses getRow to render the grid as text, one character per pixel and one line per row,
 * darker pixels drawn with denser characters.
 */
package unnamed;

public abstract class LuminanceSource {
   public final int width;
   public final int height;

   public abstract byte[] getRow(int y, byte[] row);

   public abstract byte[] getMatrix();

   public boolean isCropSupported() {
      return false;
   }

   public LuminanceSource(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public LuminanceSource rotateCounterClockwise() {
      throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
   }

   @Override
   public final String toString() {
      byte[] row = new byte[this.width];
      // Capacity includes one newline per row, so a 4x2 source reserves 10 characters.
      StringBuilder result = new StringBuilder(this.height * (this.width + 1));

      for(int y = 0; y < this.height; ++y) {
         // The returned array is used for the next row, since getRow may hand back a different
         // buffer than the one passed in.
         row = this.getRow(y, row);

         for(int x = 0; x < this.width; ++x) {
            // Masking turns the signed byte into 0-255, so byte -1 becomes 255 and prints as a
            // space.
            int luminance = row[x] & 255;
            char c;
            if (luminance < 64) {
               c = '#';
            } else if (luminance < 128) {
               c = '+';
            } else if (luminance < 192) {
               c = '.';
            } else {
               c = ' ';
            }

            result.append(c);
         }

         result.append('\n');
      }

      return result.toString();
   }
}
