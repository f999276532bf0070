/*
 * Invokes the callback on the caller's thread; deliverChildren does the dispatching.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.user.Child

internal fun notifyChildren(callback: (List<Child>) -> Unit, data: List<Child>) {
    callback(data)
}
