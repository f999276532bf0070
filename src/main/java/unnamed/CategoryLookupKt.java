package unnamed;

import com.zenrezo.core.data.db.entities.catalog.CategoryLocal;

public final class CategoryLookupKt {
	public static final CategoryLocal findCategory(String str) {
		// A null string yields null. Any other string is decoded as CategoryLocal JSON.
		if (str != null) {
			JsonFormat json = JsonFormat.DEFAULT;
			return (CategoryLocal) json.decode(Preconditions2.lookupSerializer(json.module, KotlinClasses.of(CategoryLocal.class)), str);
		}
		return null;
	}
}
