package com.zenrezo.core.domain.exceptions;

/**
 * Used to indicate that a DNI is already taken in the system.
 */
public final class DniAlreadyTakenException extends AppHandledException {
}
