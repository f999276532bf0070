package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenrezo.core.data.local.LocalDataSource

/**
 * The centre's contact details and images that come with the catalog download, kept in the
 * preferences DataStore as one string per key.
 */
class CatalogLocalDataSource(localDataSource: LocalDataSource) {

    val dataStore = CatalogStore(localDataSource)

    class CatalogStore(private val localDataSource: LocalDataSource) {
        /** The stored value, or null when the catalog has not brought it yet. */
        suspend fun get(key: String): String? = localDataSource.getValue(stringPreferencesKey(key))

        suspend fun putString(key: String, value: String) =
            localDataSource.setValue(stringPreferencesKey(key), value)
    }

    companion object {
        const val CENTER_INFO = "center_info"
        const val APP_HEADER_IMAGE = "app_header_image"
        const val WALLET_IMAGE = "wallet_image"
        const val CENTER_EMAIL = "center_email"
        const val CENTER_ADDRESS = "center_address"
        const val CENTER_PHONE = "center_phone"
        const val CENTER_WHATSAPP_PHONE = "center_whatsapp_phone"
        const val CENTER_WHATSAPP_MESSAGE = "center_whatsapp_message"
        const val CENTER_WEB = "center_web_url"
    }
}
