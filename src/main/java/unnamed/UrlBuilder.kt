package unnamed

import android.net.Uri

/** Adds the user's values to a web page address as query parameters (a null value is left out). */
class UrlBuilder {
    fun build(uri: String, params: Map<String, String?>): String {
        val builder = Uri.parse(uri).buildUpon()
        for ((key, value) in params) {
            if (value != null) {
                builder.appendQueryParameter(key, value)
            }
        }
        return builder.build().toString()
    }
}
