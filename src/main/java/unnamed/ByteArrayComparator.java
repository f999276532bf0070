package unnamed;

import java.util.Comparator;

/** Orders byte arrays by length first, then by their signed byte values. */
public final class ByteArrayComparator implements Comparator {
   @Override
   public final int compare(Object o1, Object o2) {
      byte[] a1 = (byte[]) o1;
      byte[] a2 = (byte[]) o2;
      if (a1.length == a2.length) {
         for (int i = 0; i < a1.length; i++) {
            byte x = a1[i];
            byte y = a2[i];
            if (x != y) {
               // Compares signed values, so 0x80 (-128) sorts before 0x7f (127); the difference
               // never overflows int.
               return (int) x - (int) y;
            }
         }
         return 0;
      } else {
         return a1.length - a2.length;
      }
   }
}
