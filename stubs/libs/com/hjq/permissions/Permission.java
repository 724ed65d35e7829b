// Stand-in for the XXPermissions library (com.hjq.permissions), written for this app: the one
// permission name of the older API that home/HomeActivity uses.
package com.hjq.permissions;

public final class Permission {
    private Permission() {}

    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
}
