/*
 * Hands the stored error to the optional exception callback; without one, nothing happens.
 */
package com.zenrezo.core

internal class WeatherInfoErrorNotifier(
  private val exceptionCallback: ((Throwable) -> Unit)?,
  private val error: Throwable,
) {
  suspend operator fun invoke() {
    exceptionCallback?.invoke(error)
  }
}
