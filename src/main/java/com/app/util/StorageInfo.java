package com.app.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.app.model.RuntimeData;

import java.io.File;

/**
 * Storage roots and their free space, in the order FileCacheUtils tries them: the primary external
 * storage (from Android 10 on the app's own external folder), then the further external volumes
 * the system lists (secondary, tertiary, backup), and last the app's internal folder (fallback).
 * The roots end with a separator, except the fallback. A root that is missing has no free space.
 */
public class StorageInfo {

    private static Context context() {
        return RuntimeData.getInstance().getContext();
    }

    private static String root(File dir) {
        // The separator is added here; the fallback does not go through root(), which is why it
        // has none.
        return dir == null ? null : dir.getAbsolutePath() + File.separator;
    }

    /**
     * The index-th external volume of the app, or null when the system lists fewer.
     */
    private static String volume(int index) {
        // Index 0 is the primary volume, so the secondary is index 1. An entry can be null when
        // its volume is unavailable, and root() passes that null on.
        File[] dirs = context().getExternalFilesDirs(null);
        return index < dirs.length ? root(dirs[index]) : null;
    }

    private static long freeSize(String dir) {
        // A null or missing root reports 0 instead of letting StatFs fail on it.
        if (dir == null || !new File(dir).exists()) {
            return 0;
        }
        return new StatFs(dir).getAvailableBytes();
    }

    public static String getPrimaryDir() {
        // From Android 10 the app's own external folder is used without a mount check; it is null
        // when unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return root(context().getExternalFilesDir(null));
        }
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return root(Environment.getExternalStorageDirectory());
    }

    public static long getPrimaryFreeSize() {
        return freeSize(getPrimaryDir());
    }

    public static boolean hasEnoughSpace(long minStorageSize) {
        // The comparison is strict: exactly minStorageSize free is not enough.
        return getPrimaryFreeSize() > minStorageSize;
    }

    public static String getSecondaryDir() {
        return volume(1);
    }

    public static long getSecondaryFreeSize() {
        return freeSize(getSecondaryDir());
    }

    public static String getTertiaryDir() {
        return volume(2);
    }

    public static long getTertiaryFreeSize() {
        return freeSize(getTertiaryDir());
    }

    public static String getBackupDir() {
        return volume(3);
    }

    public static long getBackupFreeSize() {
        return freeSize(getBackupDir());
    }

    public static String getFallbackDir() {
        return context().getFilesDir().getAbsolutePath();
    }

    public static long getFallbackFreeSize() {
        return freeSize(getFallbackDir());
    }
}
