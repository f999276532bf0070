/*
 * Wraps the given flow in a kotlinx retryWhen flow whose retry condition is a FlowKt$withRetries$1
 * block; each call builds a new condition and a new wrapping flow.
 */
package com.zenrezo.core.domain.interactors;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1;

import unnamed.gi2;

/**
 * A Kotlin Flow extension to retry a flow.
 */
public final class FlowRetryKt {
    public static final FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 withRetries(gi2 withRetries) {
        FlowKt$withRetries$1 retryCondition = new FlowKt$withRetries$1(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(withRetries, retryCondition);
    }
}
