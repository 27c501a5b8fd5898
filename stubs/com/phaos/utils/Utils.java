/*
 * Stand-in for Phaos' com.phaos.utils.Utils (Phaos is not available): only
 * toBase64, which WSSLoginModule uses for logging; java.util.Base64 does the work.
 */
package com.phaos.utils;

import java.util.Base64;

/**
 * Byte helpers.
 */
public class Utils {

    /**
     * Encodes bytes as Base64.
     *
     * @param bytes the bytes
     * @return the Base64 text
     */
    public static String toBase64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
