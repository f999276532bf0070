/*
 * Callback that receives a list iterator over Lottie animation content items.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import java.util.ListIterator;

public interface ListIteratorConsumer {

  void accept(ListIterator<Content> consumer);
}
