package com.quabera.plato.ufile;

import java.io.File;

/**
 * File digests for UFile requests, as the UCloud SDK computes them.
 */
public class UFileUtils {

    private UFileUtils() {
    }

    /**
     * The lower-case hex MD5 of a file, or null when it cannot be read.
     */
    public static String getFileMD5(File file) {
        // Delegates to the UCloud SDK so the digest has the same format that SDK produces.
        return cn.ucloud.ufilesdk.UFileUtils.getFileMD5(file);
    }
}
