package com.zenrezo.core.domain.interactors.appconfig

import android.content.Context
import com.rd.sonae.zubiarte.R
import com.zenrezo.core.data.local.AppConfigurationLocalDataSource
import com.zenrezo.core.data.repositories.AppConfigurationRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.AppConfiguration
import unnamed.UseCase

/** The centre's app configuration, fetched from the API and kept in the local store. */
class GetAppConfigurationUseCase(private val repository: AppConfigurationRepositoryImpl) : UseCase<Unit, Flow<AppConfiguration>> {
    override suspend fun invoke(params: Unit): Flow<AppConfiguration> = repository.getAppConfig().map { it.toAppConfiguration() }
}

/**
 * Whether coupons must be redeemed inside a building: the stored configuration's module and the
 * app's location module both on. Nothing is emitted while no configuration is stored.
 */
class IsCouponInsideBuildingUseCase(
    private val appConfigurationLocalDataSource: AppConfigurationLocalDataSource,
    private val context: Context
) : UseCase<Unit, Flow<Boolean>> {
    override suspend fun invoke(params: Unit): Flow<Boolean> = flow {
        appConfigurationLocalDataSource.getAppConfig()?.let {
            emit(it.modules.couponInsideBuilding.enabled && context.resources.getBoolean(R.bool.modules_location))
        }
    }
}
