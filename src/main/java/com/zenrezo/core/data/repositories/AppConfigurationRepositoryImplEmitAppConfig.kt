package com.zenrezo.core.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppConfiguration

// Emits the cached configuration first (if any), then the one fetched from the network.
internal suspend fun AppConfigurationRepositoryImpl.emitAppConfig(
    collector: FlowCollector<AppConfiguration>,
) {
    appConfigurationLocalDataSource.getAppConfig()?.let { localConfig ->
        collector.emit(localConfig.toAppConfiguration())
    }

    // If this call fails, collectors have already received the cached value before the error.
    val remoteConfig = getAppConfigFromNetwork()
    collector.emit(remoteConfig.toAppConfiguration())
}
