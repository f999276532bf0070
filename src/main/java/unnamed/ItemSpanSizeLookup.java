/*
 * Gives each grid position its span size. Every item takes one span, except that with an odd item
 * count the last item takes two. For example, with 5 items, position 4 gets span 2 and positions 0
 * to 3 get span 1.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

public final class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final List items;

   public ItemSpanSizeLookup(List items) {
      this.items = items;
   }

   @Override
   public final int getSpanSize(int position) {
      int spanSize;
      // With an even count, every position, including the last, returns span 1.
      if (this.items.size() % 2 != 0) {
         // With an odd item count the last item fills the whole row
         if (position == this.items.size() - 1) {
            spanSize = 2;
         } else {
            spanSize = 1;
         }
      } else {
         spanSize = 1;
      }

      return spanSize;
   }
}
