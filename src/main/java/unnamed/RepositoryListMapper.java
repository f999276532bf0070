package unnamed;

import com.zenrezo.core.data.repositories.UserStoreTicketRepositoryAdapter;

import java.util.List;

public final class RepositoryListMapper implements ValueCollector {
   public final ListHandler adapter;

   public RepositoryListMapper(UserStoreTicketRepositoryAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final Object emit(Object value, ResumeCallback continuation) {
      List list = (List) value;
      return this.adapter.handle(list);
   }
}
