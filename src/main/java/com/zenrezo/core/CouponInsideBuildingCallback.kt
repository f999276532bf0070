/*
 * Synchronously passes the callback true only when both the configured coupon module and the
 * location boolean resource are enabled.
 */
package com.zenrezo.core

import com.rd.sonae.zubiarte.R
import android.content.Context
import com.zenrezo.core.data.local.poko.app_config.AppConfigurationLocal

internal fun couponInsideBuildingCallback(
    callback: (insideBuilding: Boolean) -> Unit,
    local: AppConfigurationLocal,
    context: Context
) = callback(
    local.modules.couponInsideBuilding.enabled && context.resources.getBoolean(R.bool.modules_location)
)
