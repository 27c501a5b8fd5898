/*
 * Stand-in for Phaos' com.phaos.xml.wss.utils.WSSTokenUtils (Phaos is not
 * available): the WS-Security token helpers WSSLoginModule uses to check a
 * UsernameToken password digest, over the JDK.
 */
package com.phaos.xml.wss.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * WS-Security token helpers.
 */
public class WSSTokenUtils {

    /**
     * Creates a UsernameToken.
     *
     * @param username the user name
     * @param password the password
     * @return the token
     */
    public static UsernameToken createUsernameToken(String username, String password) {
        return new UsernameToken(username, password);
    }

    /**
     * Formats a time as the xsd:dateTime text of a wsu:Created element, in UTC,
     * e.g. 2005-01-31T10:15:30Z (with milliseconds only when they are not 0).
     *
     * @param created the time
     * @return the text
     */
    public static String createCreated(Date created) {
        SimpleDateFormat format = new SimpleDateFormat(created.getTime() % 1000 == 0
            ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(created);
    }
}
