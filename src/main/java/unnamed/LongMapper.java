/*
 * Adapts either a commerce or a lookup repository to a suspend mapping function. The incoming
 * value is converted to a long and handed to that repository's lookup. Which repository applies is
 * fixed by the constructor used.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.CommerceRepositoryImpl;
import com.zenrezo.core.data.repositories.LookupRepositoryImpl;

public final class LongMapper implements SuspendMapper {
    // 0: delegate is the commerce repository, otherwise the lookup repository
    public final int mode;
    public final Object delegate;

   public LongMapper(LookupRepositoryImpl repository) {
         this.mode = 1;
         this.delegate = repository;
   }

   @Override
   public final Object invoke(Object value, Continuation continuation) {
      // The value must be a Number, or the cast throws ClassCastException; fractional numbers are
      // truncated by longValue.
      long longValue = ((Number)value).longValue();
      switch (mode) {
         case 0:
            return ((CommerceLookup)delegate).lookup(longValue);
         default:
            return ((LongLookup)delegate).lookup(longValue);
      }
   }

   public LongMapper(CommerceRepositoryImpl repository) {
         this.mode = 0;
         this.delegate = repository;
   }
}
