// Stand-in for the XXPermissions library (com.hjq.permissions), written for this app: no registry
// serves it. A permission is its Android name.
package com.hjq.permissions.permission.base;

public interface IPermission {
    String getPermissionName();
}
