/*
 * Adapts a suspend-style mapper call to UserStoreTicketRepositoryImpl.getUserStoreTicket: it casts
 * the incoming value to List, passes it on, and returns the result directly without passing on the
 * continuation.
 */
package unnamed;

import com.zenrezo.core.data.repositories.UserStoreTicketRepositoryImpl;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class RepositoryListMapper implements SuspendMapper {
   public final UserStoreTicketRepositoryImpl adapter;

   public RepositoryListMapper(UserStoreTicketRepositoryImpl adapter) {
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object value, Continuation continuation) {
      List list = (List) value;
      return this.adapter.getUserStoreTicket(list);
   }
}
