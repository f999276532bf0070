package com.zenrezo.core.domain.exceptions;

/**
 * Used to indicate that a resource is not found.
 */
public final class NotFoundException extends AppHandledException {
}
