/*
 * Stand-in for the Oblix Access Server SDK's ObAccessException (the SDK is
 * not available): see ObUserSession.
 */
package com.oblix.access;

/**
 * Thrown when the Access Server cannot answer a request.
 */
public class ObAccessException extends Exception {

    /**
     * Creates the exception.
     *
     * @param message the detail message
     */
    public ObAccessException(String message) {
        super(message);
    }
}
