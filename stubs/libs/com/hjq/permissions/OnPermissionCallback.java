// Stand-in for the XXPermissions library (com.hjq.permissions), written for this app. Declared in
// Java so that Kotlin overrides may take List or MutableList. The app uses two forms: onResult
// (newer API) and onGranted/onDenied (older API, home/HomeActivity); XXPermissions.request calls
// all three, so each one has an empty default and a caller overrides the form it uses.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;
import java.util.List;

public interface OnPermissionCallback {
    /** Every requested permission is in one of the two lists. */
    default void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {}

    /** Called when at least one permission is granted; allGranted when none is denied. */
    default void onGranted(List<String> permissions, boolean allGranted) {}

    /** Called when at least one permission is denied. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
