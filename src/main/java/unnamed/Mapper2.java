/*
 * Declares one conversion from a coroutine Flow into a reactive-streams Publisher.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import org.reactivestreams.Publisher;

public interface Mapper2 {
	Publisher map(Flow upstream);
}
