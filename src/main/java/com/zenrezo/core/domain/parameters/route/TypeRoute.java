/*
 * Three fixed route types, declared in the route parameters package.
 */
package com.zenrezo.core.domain.parameters.route;

public enum TypeRoute {
    COUPLE,
    FAMILY,
    WORK;
}
