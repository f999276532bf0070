package com.zenrezo.core.domain.model.exception

import com.zenrezo.core.domain.exceptions.AppHandledException

/** A coupon to be redeemed inside a building, while no usable location provider is on. */
class LocationNotEnabledException : AppHandledException()
