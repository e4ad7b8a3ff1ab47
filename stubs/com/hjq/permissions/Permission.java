// Stand-in for XXPermissions (com.hjq.permissions): the permission names and groups this app asks for.
package com.hjq.permissions;

import android.Manifest;

/**
 * Android permission names, grouped.
 */
public final class Permission {

    private Permission() {
    }

    public static final class Group {

        private Group() {
        }

        /** Reading and writing shared storage. */
        public static final String[] STORAGE = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
