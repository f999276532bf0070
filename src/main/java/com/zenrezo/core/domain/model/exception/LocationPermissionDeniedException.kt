package com.zenrezo.core.domain.model.exception

import com.zenrezo.core.domain.exceptions.AppHandledException

/** A coupon to be redeemed inside a building, while the app may not read the location. */
class LocationPermissionDeniedException : AppHandledException()
