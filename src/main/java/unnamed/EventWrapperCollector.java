/*
 * Wraps each Commerce it receives in a new PromotionItem and appends the item to the list given at
 * construction; any other input type throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class EventWrapperCollector implements Consumer {
  public final List items;

  @Override
  public final void accept(Object o) {
    Commerce commerce = (Commerce) o;
    PromotionItem item = new PromotionItem();
    item.commerce = commerce;
    items.add(item);
  }

  public EventWrapperCollector(ArrayList items) {
    this.items = items;
  }
}
