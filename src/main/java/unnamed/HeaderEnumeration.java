/*
 * Iterates over a header array, optionally keeping only headers whose name matches nameFilter
 * case-insensitively. position always holds the index of the next header to return, or -1 when
 * none remain; nextHeader returns it and then asks findNextIndex for the following match.
 */
package unnamed;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HeaderIterator;
import java.util.NoSuchElementException;

public final class HeaderEnumeration implements HeaderIterator {
   public final Header[] headers;
   public final String nameFilter;
   public int position;

   @Override
   public boolean hasNext() {
      // Three headers give positions 0, 1, 2 and then -1; an empty array yields -1 from the
      // constructor, so hasNext is false at once.
      return this.position >= 0;
   }

   // Index of the next header after "from" whose name matches the filter, or -1 if none.
   public final int findNextIndex(int from) {
      if (from < -1) {
         return -1;
      } else {
         Header[] headers = this.headers;
         int i = from;
         int found = -1;
         int to = headers.length - 1;

         // The loop stops at the first match; with a null filter every header matches, so the
         // index advances by one.
         for(boolean attempt = false; !attempt && i < to; attempt = found != -1) {
            ++i;
            String filter = this.nameFilter;
            if (filter == null || filter.equalsIgnoreCase(headers[i].getName())) {
               found = i;
            }
         }

         return found;
      }
   }

   @Override
   public Header nextHeader() throws NoSuchElementException {
      int current = this.position;
      if (current < 0) {
         throw new NoSuchElementException("Iteration already finished.");
      } else {
         // Advance before returning so position already points past the header being handed out.
         this.position = this.findNextIndex(current);
         return this.headers[current];
      }
   }

   @Override
   public void remove() throws UnsupportedOperationException {
      throw new UnsupportedOperationException("Removing headers is not supported.");
   }

   @Override
   public Object next() throws NoSuchElementException {
      return this.nextHeader();
   }

   public HeaderEnumeration(Header[] headers) {
      this.headers = headers;
      this.nameFilter = null;
      this.position = this.findNextIndex(-1);
   }
}
