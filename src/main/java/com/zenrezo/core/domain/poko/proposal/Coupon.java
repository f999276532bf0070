/*
 * Holds an immutable record of a coupon exchange: its status, exchange date, remaining count,
 * usage limit and usage count. equals, hashCode and toString cover all five fields and accept null
 * in any of them. The nested enum lists the statuses an exchange can have.
 */
package com.zenrezo.core.domain.poko.proposal;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class Coupon {
    public final CouponExchangeStatus status;
    public final Calendar exchangeDate;
    public final Long remaining;
    public final Long couponUsageLimit;
    public final Long couponUsages;

    public Coupon(CouponExchangeStatus status, Calendar exchangeDate, Long remaining, Long couponUsageLimit, Long couponUsages) {
        this.status = status;
        this.exchangeDate = exchangeDate;
        this.remaining = remaining;
        this.couponUsageLimit = couponUsageLimit;
        this.couponUsages = couponUsages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Coupon)) {
            return false;
        }
        Coupon coupon = (Coupon) other;
        // Status is an enum, so it is compared by identity, and the other fields go through
        // null-safe equality.
        return this.status == coupon.status && Intrinsics.areEqual(this.exchangeDate, coupon.exchangeDate) && Intrinsics.areEqual(this.remaining, coupon.remaining) && Intrinsics.areEqual(this.couponUsageLimit, coupon.couponUsageLimit) && Intrinsics.areEqual(this.couponUsages, coupon.couponUsages);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash, or 0 for null, then multiplies by 31, with int overflow
        // wrapping. If only status is set, the result is status.hashCode() times 31 to the fourth
        // power, because the four later nulls add nothing.
        int result = (this.status == null ? 0 : this.status.hashCode()) * 31;
        result = (result + (this.exchangeDate == null ? 0 : this.exchangeDate.hashCode())) * 31;
        result = (result + (this.remaining == null ? 0 : this.remaining.hashCode())) * 31;
        result = (result + (this.couponUsageLimit == null ? 0 : this.couponUsageLimit.hashCode())) * 31;
        return result + (this.couponUsages != null ? this.couponUsages.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Coupon(status=" + this.status + ", exchangeDate=" + this.exchangeDate + ", remaining=" + this.remaining + ", couponUsageLimit=" + this.couponUsageLimit + ", couponUsages=" + this.couponUsages + ")";
    }

    /**
     * UNKNOWN is a plain constant here, and nothing in this class maps other values to it.
     */
    public enum CouponExchangeStatus {
        OK,
        EXHAUSTED,
        INVALID_PIN,
        ALREADY_EXCHANGED,
        ACTIVE,
        EXPIRED,
        SCHEDULED,
        UNKNOWN
    }

}
