/*
 * Stand-in for OC4J's com.evermind.security.User (OC4J is not available):
 * the members the JAZN user adaptors (oracle.security.jazn.oc4j) implement
 * and that their callers use.
 */
package com.evermind.security;

import java.security.Permission;
import java.security.Principal;
import java.util.Set;

/**
 * A user known to an OC4J {@link UserManager}.
 */
public interface User extends Principal {

    /**
     * Returns the full name of this user.
     *
     * @return the full name
     */
    String getFullName();

    /**
     * Returns the clear-text password of this user, if known.
     *
     * @return the password, or null
     */
    String getPassword();

    /**
     * Checks the given password for this user.
     *
     * @param password the password to check
     * @return true if the user is authenticated
     */
    boolean authenticate(String password);

    /**
     * Tells whether this user has been granted the given permission.
     *
     * @param permission the permission to check
     * @return true if it is granted
     */
    boolean hasPermission(Permission permission);

    /**
     * Tells whether this user is a member of the given group.
     *
     * @param group the group
     * @return true if the user is a member
     */
    boolean isMemberOf(Group group);

    /**
     * Returns the groups of this user.
     *
     * @return a Set of {@link Group}
     * @throws UnsupportedOperationException if not supported
     */
    Set getGroups() throws UnsupportedOperationException;

    /**
     * Sets the description of this user.
     *
     * @param description the description
     */
    void setDescription(String description);

    /**
     * Adds this user to the given group.
     *
     * @param group the group
     * @throws UnsupportedOperationException if not supported
     */
    void addToGroup(Group group) throws UnsupportedOperationException;

    /**
     * Removes this user from the given group.
     *
     * @param group the group
     * @throws UnsupportedOperationException if not supported
     */
    void removeFromGroup(Group group) throws UnsupportedOperationException;
}
