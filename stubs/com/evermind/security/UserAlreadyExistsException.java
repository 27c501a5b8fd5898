/*
 * Stand-in for OC4J's com.evermind.security.UserAlreadyExistsException
 * (OC4J is not available): thrown by UserManager.createUser.
 */
package com.evermind.security;

/**
 * Thrown when a user to be created already exists.
 */
public class UserAlreadyExistsException extends Exception {

    /**
     * Creates the exception.
     *
     * @param message the detail message
     */
    public UserAlreadyExistsException(String message) {
        super(message);
    }
}
