/*
 * Configures a kotlinx JSON builder to skip unknown keys and parse leniently.
 */
package com.zenrezo.core.di

import kotlinx.serialization.json.JsonBuilder

object JsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
    }
}
