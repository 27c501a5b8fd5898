/*
 * Stand-in for OC4J's com.evermind.security.UserManager (OC4J is not
 * available): the members the JAZN user managers (oracle.security.jazn.oc4j)
 * implement and that their callers use. OC4J creates the manager by class
 * name, calls init and then looks users and groups up.
 */
package com.evermind.security;

import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * The users and groups of an OC4J application.
 */
public interface UserManager {

    /**
     * Initializes this manager.
     *
     * @param properties the settings of the manager
     */
    void init(Properties properties);

    /**
     * Sets the manager asked for what this one does not know.
     *
     * @param parent the parent manager
     */
    void setParent(UserManager parent);

    /**
     * Returns the parent manager.
     *
     * @return the parent, or null
     */
    UserManager getParent();

    /**
     * Tells whether the data changed since the last update.
     *
     * @return true if updated
     */
    boolean isUpdated();

    /**
     * Reloads the data.
     *
     * @throws InstantiationException if it cannot be reloaded
     */
    void update() throws InstantiationException;

    /**
     * Marks the data as out of date.
     */
    void invalidate();

    /**
     * Stores the data.
     *
     * @throws IOException if it cannot be stored
     */
    void store() throws IOException;

    /**
     * Returns the named user.
     *
     * @param name the user name
     * @return the user, or null
     */
    User getUser(String name);

    /**
     * Returns the user of a certificate issuer and serial number.
     *
     * @param name the issuer name
     * @param serialNumber the certificate serial number
     * @return the user, or null
     */
    User getUser(String name, BigInteger serialNumber);

    /**
     * Returns the user of a certificate.
     *
     * @param certificate the certificate
     * @return the user, or null
     */
    User getUser(X509Certificate certificate);

    /**
     * Returns the named group.
     *
     * @param name the group name
     * @return the group, or null
     */
    Group getGroup(String name);

    /**
     * Returns the anonymous user.
     *
     * @return the user, or null
     */
    User getAnonymousUser();

    /**
     * Returns the administrator.
     *
     * @return the user, or null
     */
    User getAdminUser();

    /**
     * Returns the groups every user belongs to.
     *
     * @return a Set of {@link Group}, or null
     */
    Set getDefaultGroups();

    /**
     * Adds a group every user belongs to.
     *
     * @param groupName the group name
     */
    void addDefaultGroup(String groupName);

    /**
     * Returns the number of users.
     *
     * @return the count
     */
    int getUserCount();

    /**
     * Returns the number of groups.
     *
     * @return the count
     */
    int getGroupCount();

    /**
     * Returns a range of the users.
     *
     * @param start the first index
     * @param max the end index
     * @return a List of {@link User}
     */
    List getUsers(int start, int max);

    /**
     * Returns a range of the groups.
     *
     * @param start the first index
     * @param max the end index
     * @return a List of {@link Group}
     */
    List getGroups(int start, int max);

    /**
     * Creates a user.
     *
     * @param name the user name
     * @param password the password
     * @return the new user
     * @throws InstantiationException if it cannot be created
     * @throws UserAlreadyExistsException if the user exists
     */
    User createUser(String name, String password)
        throws InstantiationException, UserAlreadyExistsException;

    /**
     * Creates a group.
     *
     * @param name the group name
     * @return the new group
     * @throws InstantiationException if it cannot be created
     */
    Group createGroup(String name) throws InstantiationException;

    /**
     * Removes a user.
     *
     * @param user the user
     * @return true if removed
     */
    boolean remove(User user);

    /**
     * Removes a group.
     *
     * @param group the group
     * @return true if removed
     */
    boolean remove(Group group);
}
