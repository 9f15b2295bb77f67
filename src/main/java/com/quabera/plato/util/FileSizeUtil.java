package com.quabera.plato.util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Sizes of files and folders in bytes, KB, MB or GB.
 */
public class FileSizeUtil {

    /**
     * Any sizeType other than 2, 3 or 4 is taken as bytes.
     */
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    private FileSizeUtil() {
    }

    /**
     * The size of a file, or of all files under a folder, in the unit given by sizeType (1 B,
     * 2 KB, 3 MB, 4 GB), to two decimals.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // A missing path gives 0.
        long size = sizeOf(new File(filePath));
        double value;
        switch (sizeType) {
            case SIZETYPE_KB:
                value = size / 1024d;
                break;
            case SIZETYPE_MB:
                value = size / 1048576d;
                break;
            case SIZETYPE_GB:
                value = size / 1073741824d;
                break;
            default:
                value = size;
                break;
        }
        // Rounds to two decimals, e.g. 1536 bytes in KB gives 1.5.
        return Math.round(value * 100) / 100d;
    }

    /**
     * A size in bytes as text in the largest fitting unit, e.g. 1536 gives "1.50KB".
     */
    public static String convertFileSize(long size) {
        DecimalFormat format = new DecimalFormat("#0.00");
        if (size < 1024) {
            return format.format((double) size) + "B";
        } else if (size < 1048576) {
            return format.format(size / 1024d) + "KB";
        } else if (size < 1073741824) {
            return format.format(size / 1048576d) + "MB";
        } else {
            return format.format(size / 1073741824d) + "GB";
        }
    }

    private static long sizeOf(File file) {
        if (file.isDirectory()) {
            long size = 0;
            // listFiles gives null for an unreadable folder, which then counts as 0.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Subfolders are summed recursively.
                    size += sizeOf(child);
                }
            }
            return size;
        }
        return file.length();
    }
}
