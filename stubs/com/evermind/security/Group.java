/*
 * Stand-in for OC4J's com.evermind.security.Group (OC4J is not available):
 * the members the JAZN group adaptors (oracle.security.jazn.oc4j) implement
 * and that their callers use.
 */
package com.evermind.security;

import java.security.Permission;
import java.util.Set;

/**
 * A group known to an OC4J {@link UserManager}.
 */
public interface Group {

    /**
     * Returns the name of this group.
     *
     * @return the name
     */
    String getName();

    /**
     * Sets the description of this group.
     *
     * @param description the description
     * @throws UnsupportedOperationException if not supported
     */
    void setDescription(String description) throws UnsupportedOperationException;

    /**
     * Returns the permissions granted to this group.
     *
     * @return a Set of {@link Permission}
     * @throws UnsupportedOperationException if not supported
     */
    Set getPermissions() throws UnsupportedOperationException;

    /**
     * Grants a permission to this group.
     *
     * @param permission the permission
     * @throws UnsupportedOperationException if not supported
     */
    void addPermission(Permission permission) throws UnsupportedOperationException;

    /**
     * Revokes a permission from this group.
     *
     * @param permission the permission
     * @throws UnsupportedOperationException if not supported
     */
    void removePermission(Permission permission) throws UnsupportedOperationException;
}
