package unnamed

import com.zenrezo.core.data.local.poko.app_config.AppConfigurationLocal
import kotlinx.coroutines.flow.Flow

/** Source of the app configuration: fetched from the API and kept in the local store. */
interface AppConfigurationRepository {
    fun getAppConfig(): Flow<AppConfigurationLocal>
}
