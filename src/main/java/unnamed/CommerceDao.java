package unnamed;

import com.zenrezo.core.data.db.entities.catalog.CommerceLocal;

import java.util.List;

import kotlin.coroutines.Continuation;

/** Reads of the Room table "commerce" (implemented by CommerceDaoImpl). */
public interface CommerceDao {
    Object getCommerceById(long id, Continuation<? super CommerceLocal> continuation);

    Object getCommercesByZone(String zoneCode, Continuation<? super List<CommerceLocal>> continuation);

    Object getCommercesByIds(List<Long> ids, Continuation<? super List<CommerceLocal>> continuation);

    Object getAllCommerces(Continuation<? super List<CommerceLocal>> continuation);
}
