/*
 * Base checked exception with a null message, extended by the domain's handled error types.
 */
package com.zenrezo.core.domain.exceptions;

public class AppHandledException extends Exception {

    public AppHandledException() {
        super((String) null);
    }

}
