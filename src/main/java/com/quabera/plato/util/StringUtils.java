package com.quabera.plato.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * String helpers: md5 digests, lengths where a Chinese character counts as two, joining, gzip
 * compression of cached JSON, and the app's version and manifest meta-data.
 */
public class StringUtils {

    /**
     * No instances; every helper is static.
     */
    private StringUtils() {
    }

    /**
     * The MD5 digest of the UTF-8 bytes of a string, as 32 lower-case hex digits.
     */
    public static String md5(String string) {
        try {
            // The platform guarantees MD5 and UTF-8, so the checked exceptions are rethrown
            // unchecked. A null string throws NullPointerException.
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Two hex digits per byte, high nibble first. The masks drop sign extension, e.g.
                // byte -91 (0xA5) gives "a5".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16));
                hex.append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The file name under which a url is cached: the md5 of the url.
     */
    public static String getCacheKey(String url) {
        return md5(url);
    }

    /**
     * The length of a string where every character outside ASCII (e.g. a Chinese character)
     * counts as two; 0 for null.
     */
    public static int getLength(String string) {
        if (string == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < string.length(); i++) {
            // Counts UTF-16 units, so "ab中" gives 4, and a character outside the BMP (two
            // surrogates) counts 4.
            length += string.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }

    /**
     * Whether a string fits in the limit, counted as by {@link #getLength(String)}.
     */
    public static boolean checkStringLength(String string, int limit) {
        return getLength(string) <= limit;
    }

    /**
     * Whether a text is a number between min and max inclusive; otherwise shows a toast saying so.
     */
    public static boolean checkNumber(Context context, String text, int max, int min) {
        // Note that max comes before min in the parameters. A value outside the int range fails to
        // parse and also gets the toast.
        try {
            // Spaces around the number are allowed. A null text throws NullPointerException, which
            // this catch does not handle.
            int number = Integer.parseInt(text.trim());
            if (number >= min && number <= max) {
                return true;
            }
        } catch (NumberFormatException e) {
            // falls through to the toast
        }
        Toast.makeText(context, "请输入" + min + "到" + max + "之间的数字", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Joins the items with the separator between them, e.g. join("、", {"a", "b"}) gives "a、b".
     */
    public static String join(String separator, String[] items) {
        // An empty array gives an empty string.
        return TextUtils.join(separator, items);
    }

    /**
     * Gzips the UTF-8 bytes of a string; the cache tables store this form.
     */
    public static byte[] compress(String string) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // close() finishes the deflate stream and writes the gzip trailer. The bytes are read out
        // only after it, so they form a complete stream.
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(string.getBytes("UTF-8"));
        gzip.close();
        return out.toByteArray();
    }

    /**
     * Reverses {@link #compress(String)}.
     */
    public static String decompress(byte[] bytes) throws IOException {
        // Bytes not in gzip form throw an IOException here, from the header check.
        GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = gzip.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        gzip.close();
        // The bytes are collected whole and decoded once, so a multi-byte character split across
        // reads stays intact.
        return out.toString("UTF-8");
    }

    /**
     * The versionCode of the installed app, or 0 when the package cannot be read.
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The versionName of the installed app, or "" when the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        // The manifest may leave versionName unset, hence the extra null check.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * A meta-data value of the application element of the manifest (e.g. the channel), or null.
     */
    public static String getMetaValue(Context context, String metaKey) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            // get rather than getString, so numeric meta-data, which is stored as a number, comes
            // back as its decimal text.
            Object value = metaData.get(metaKey);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Flags 0: only basic fields such as versionCode and versionName are needed.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
