package com.quabera.plato.data.util;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Helpers for the request parameters every API call carries: the random key "r", its md5 token
 * and the form body as text.
 */
public class NetUtils {

    /** Current millis followed by a random non-negative number, as the server expects for "r". */
    public static String getRandomToken() {
        // nextInt() may be negative, and stripping "-" keeps only digits. Example: millis 123 and
        // nextInt -45 give "12345". The length varies because neither part is padded.
        return System.currentTimeMillis()
                + String.valueOf(new Random().nextInt()).replace("-", "");
    }

    /** Lower-case hex md5 of the UTF-8 bytes of the text. */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            // Signum 1 reads the bytes as unsigned, and %032x left-pads with zeros, so the result
            // is always 32 hex chars even when the digest starts with zero bytes.
            return String.format("%032x", new BigInteger(1, bytes));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /** The body as it goes on the wire; "" for no body or an empty one. */
    public static String bodyToString(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            // Writes the body into a buffer to get the exact encoded form text.
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // An IOException yields "", the same as no body, so callers cannot tell a failure from
            // an empty body.
            return "";
        }
    }
}
