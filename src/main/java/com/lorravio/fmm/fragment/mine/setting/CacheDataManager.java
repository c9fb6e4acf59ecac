package com.lorravio.fmm.fragment.mine.setting;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache: its internal cache folder and, when external storage is
 * mounted, its external cache folder (pictures, web pages...).
 */
public final class CacheDataManager {

    private CacheDataManager() {
    }

    /**
     * Total size of the cache folders, formatted: "0B" when empty (the only result that starts with
     * "0"), otherwise e.g. "512B", "1.50KB", "12.30MB", "1.02GB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (isExternalMounted()) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside the cache folders (the folders themselves stay).
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (isExternalMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteRecursively(child);
        }
    }

    private static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        //noinspection ResultOfMethodCallIgnored
        file.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Bytes below 1KB are shown whole ("0B", "512B"); larger sizes with two decimals in the largest
     * fitting unit.
     */
    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        BigDecimal value = BigDecimal.valueOf(size);
        BigDecimal unit = BigDecimal.valueOf(1024);
        int index = -1;
        while (value.compareTo(unit) >= 0 && index < units.length - 1) {
            value = value.divide(unit, 10, RoundingMode.HALF_UP);
            index++;
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString() + units[index];
    }
}
