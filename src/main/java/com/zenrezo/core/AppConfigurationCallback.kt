/*
 * Passes an app configuration result straight to the given callback.
 */
package com.zenrezo.core

import unnamed.AppConfiguration

fun appConfigurationCallback(
    callback: (AppConfiguration) -> Unit,
    result: AppConfiguration
) = callback.invoke(result)
