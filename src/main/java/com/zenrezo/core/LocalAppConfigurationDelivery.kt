/*
 * Converts the stored local configuration to an AppConfiguration only when deliver runs, and then
 * passes the result to the callback.
 */
package com.zenrezo.core

import com.zenrezo.core.data.local.poko.app_config.AppConfigurationLocal
import unnamed.AppConfiguration

class LocalAppConfigurationDelivery(
    private val callback: (AppConfiguration) -> Unit,
    private val local: AppConfigurationLocal
) {
    fun deliver() {
        callback(local.toAppConfiguration())
    }
}
