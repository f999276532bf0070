/*
 * Invokes a Unit-typed callback with the given value on the caller's thread.
 */
package com.zenrezo.core

@JvmSynthetic
internal fun deliverVisitListResult(callback: (Unit) -> Unit, value: Unit) = callback.invoke(value)
