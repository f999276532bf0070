package unnamed

import com.zenrezo.core.data.rest.services.AppConfigurationService

/** The app configuration service and the key it is asked with (the centre id). */
class AppConfigurationRemoteDataSource(
    val api: AppConfigurationService,
    val appConfigKey: Int
)
