/*
 * Hashes text as UTF-8 with MD5 and renders the 16 digest bytes as 32 lowercase hex digits.
 */
package com.zalmezo.endecryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * The 32-character lowercase hex MD5 of the UTF-8 bytes of text, the same form as the request
     * signature (MD5Utils). Passwords are sent this way on login, password reset and change, so all
     * three must hash alike.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // The high nibble is masked after the shift because a negative byte sign-extends:
                // 0xA3 (-93) gives (-93 >> 4) & 0xf = 10, that is 'a', then 3, so "a3". Writing
                // two digits per byte keeps leading zeros, so 0x05 gives "05".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run; the
            // exception is rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
