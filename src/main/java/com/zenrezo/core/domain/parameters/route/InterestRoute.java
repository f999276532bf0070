/*
 * Seven fixed interest categories, declared in the route parameters package.
 */
package com.zenrezo.core.domain.parameters.route;

public enum InterestRoute {
    EVENT,
    ACTIVITY,
    MONUMENT,
    MUSEUM,
    CINEMA,
    RESTAURANT,
    AFTERWORK;
}
