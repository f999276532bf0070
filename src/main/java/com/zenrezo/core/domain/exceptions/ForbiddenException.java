package com.zenrezo.core.domain.exceptions;

/**
 * Used to indicate that a resource is forbidden to access.
 */
public final class ForbiddenException extends AppHandledException {
}
