package com.zenrezo.core

import com.zenrezo.core.data.local.AppConfigurationLocalDataSource
import com.zenrezo.core.data.local.UserLocalDataSource
import com.zenrezo.core.domain.poko.user.UserStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoreWrapper(
    private val appConfigurationLocalDataSource: AppConfigurationLocalDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val userStatusFlow: suspend (email: String) -> Flow<UserStatus>
) {

    // Scope for the wrapper's background work.
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Verifies if the coupon is inside the user's building.
     */
    fun isCouponInsideBuilding(callback: (Boolean) -> Unit) {
        scope.launch {
            // If no app configuration is stored, the callback is never invoked.
            appConfigurationLocalDataSource.getAppConfig()?.let{ appConfiguration ->
                withContext(Dispatchers.Main) {
                    com.zenrezo.core.util.isCouponInsideBuilding(
                        observedBuilding = appConfiguration.observedBuilding,
                        callback = callback,
                        context = NeuroContext.evaluateContext()!!
                    )
                }
            }
        }
    }

    fun isUserRegistered(
        email: String,
        exceptionCallback: ((Throwable) -> Unit)?,
        callback: (UserStatus) -> Unit
    ) {
        scope.launch {
            // catch handles only errors raised upstream by the status flow. After one, the flow
            // ends and callback receives no further values.
            userStatusFlow(email).catch{e ->
                withContext(Dispatchers.Main) {
                    exceptionCallback?.invoke(e)
                }
            }.collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }

    fun isUserSessionExpired(callback: (Boolean) -> Unit) {
        scope.launch {
            callback(userLocalDataSource.isExpiredSession())
        }
    }
}
