/*
 * Stand-in for OC4J's com.evermind.server.http.HttpAuthenticator (OC4J is
 * not available): the members BasicAuthenticator and CertificateAuthenticator
 * (oracle.security.jazn.oc4j) implement. The web container asks it for the
 * caller's name and rejects the request when there is none.
 */
package com.evermind.server.http;

import java.io.IOException;
import java.net.PasswordAuthentication;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Authenticates the callers of a web module.
 */
public interface HttpAuthenticator {

    /**
     * Returns the authentication type, e.g. "BASIC".
     *
     * @return the type
     */
    String getAuthType();

    /**
     * Reads the caller's credentials from a request.
     *
     * @param request the request
     * @return the name and password, or null
     */
    PasswordAuthentication getAuthentication(HttpServletRequest request);

    /**
     * Answers a request whose caller is not authenticated.
     *
     * @param request the request
     * @param response the response
     * @param code the reason
     * @throws IOException if the answer cannot be written
     * @throws ServletException on a servlet error
     */
    void reject(HttpServletRequest request, HttpServletResponse response, int code)
        throws IOException, ServletException;
}
