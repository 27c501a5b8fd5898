/*
 * Stand-in for the Phaos UsernameToken that WSSTokenUtils.createUsernameToken
 * returns (Phaos is not available): only the password digest of the
 * WS-Security UsernameToken profile, over the JDK's SHA-1.
 */
package com.phaos.xml.wss.utils;

import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A WS-Security UsernameToken.
 */
public class UsernameToken {

    private String _username;
    private String _password;

    /**
     * Creates a token.
     *
     * @param username the user name
     * @param password the password
     */
    public UsernameToken(String username, String password) {
        _username = username;
        _password = password;
    }

    /**
     * Computes the password digest SHA-1(nonce + created + password), the
     * texts as UTF-8.
     *
     * @param nonce the nonce bytes
     * @param created the wsu:Created text
     * @param password the password
     * @return the raw digest bytes
     * @throws NoSuchAlgorithmException if SHA-1 is not available
     */
    public byte[] computePasswordDigest(byte[] nonce, String created, char[] password)
        throws NoSuchAlgorithmException {
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        sha.update(nonce);
        sha.update(created.getBytes(StandardCharsets.UTF_8));
        sha.update(StandardCharsets.UTF_8.encode(CharBuffer.wrap(password)));
        return sha.digest();
    }
}
