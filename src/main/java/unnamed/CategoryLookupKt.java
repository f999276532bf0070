/*
 * Decodes a JSON string into a CategoryLocal with kotlinx.serialization's default Json instance
 * and returns null for a null input.
 */
package unnamed;

import com.zenrezo.core.data.db.entities.catalog.CategoryLocal;

public final class CategoryLookupKt {
	public static final CategoryLocal findCategory(String str) {
		if (str != null) {
			kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
			// Malformed JSON makes decodeFromString throw rather than return null.
			return (CategoryLocal) json.decodeFromString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), kotlin.jvm.internal.Reflection.typeOf(CategoryLocal.class)), str);
		}
		return null;
	}
}
