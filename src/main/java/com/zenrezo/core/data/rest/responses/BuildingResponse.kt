package com.zenrezo.core.data.rest.responses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** GET /v1/buildings: a building of the centre (or of a competitor: opposition "competition") and its zones. */
class BuildingResponse(
    val id: Long,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
    val opposition: String?,
    val zones: List<ZoneResponse>
) {
    companion object {
        private val ZONES = ListSerializer(serializer<ZoneResponse>())

        fun serializer(): KSerializer<BuildingResponse> = JsonObjectSerializer("BuildingResponse", { o, json ->
            BuildingResponse(
                o.id("id"), o.text("name").orEmpty(), o.number("latitude"), o.number("longitude"), o.number("radius"),
                o.text("opposition"), (o["zones"] as? JsonArray)?.let { json.decodeFromJsonElement(ZONES, it) }.orEmpty()
            )
        }) { value ->
            buildJsonObject {
                put("id", value.id); put("name", value.name); put("latitude", value.latitude)
                put("longitude", value.longitude); put("radius", value.radius); put("opposition", value.opposition)
                put("zones", Json.encodeToJsonElement(ZONES, value.zones))
            }
        }
    }
}
