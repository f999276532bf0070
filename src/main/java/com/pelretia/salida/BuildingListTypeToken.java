/*
 * Captures the generic List<BuildingNetEntity> type so Gson can deserialize the buildings array.
 */
package com.pelretia.salida;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BuildingListTypeToken extends TypeToken<List<BuildingNetEntity>> {
}
