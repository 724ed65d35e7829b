// Stand-in for the XXPermissions library (com.hjq.permissions), written for this app: the
// permissions the app asks for.
package com.hjq.permissions.permission;

import android.Manifest;
import com.hjq.permissions.Permission;
import com.hjq.permissions.permission.base.IPermission;

/**
 * Each method returns a lambda IPermission that gives only the Android permission name.
 */
public final class PermissionLists {
    private PermissionLists() {}

    public static IPermission getManageExternalStoragePermission() {
        return () -> Permission.MANAGE_EXTERNAL_STORAGE;
    }

    public static IPermission getWriteExternalStoragePermission() {
        return () -> Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    public static IPermission getAccessFineLocationPermission() {
        return () -> Manifest.permission.ACCESS_FINE_LOCATION;
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return () -> Manifest.permission.ACCESS_COARSE_LOCATION;
    }
}
