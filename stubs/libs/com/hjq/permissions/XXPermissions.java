// Stand-in for the XXPermissions library (com.hjq.permissions), written for this app: no registry
// serves it. A permission counts as granted when the host grants it (checkSelfPermission);
// MANAGE_EXTERNAL_STORAGE also when the app is the external storage manager. request() asks
// nobody: it reports the host's current grants, posted on the main looper.
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import com.hjq.permissions.permission.base.IPermission;
import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(IPermission permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String permission) {
        return permission(() -> permission);
    }

    public void request(OnPermissionCallback callback) {
        List<IPermission> requested = new ArrayList<>(permissions);
        new Handler(Looper.getMainLooper()).post(() -> {
            List<IPermission> granted = new ArrayList<>();
            List<IPermission> denied = new ArrayList<>();
            for (IPermission p : requested) {
                (isGranted(context, p.getPermissionName()) ? granted : denied).add(p);
            }
            callback.onResult(granted, denied);
            if (!granted.isEmpty()) {
                callback.onGranted(names(granted), denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean doNotAskAgain = context instanceof Activity
                        && isDoNotAskAgainPermissions((Activity) context, denied);
                callback.onDenied(names(denied), doNotAskAgain);
            }
        });
    }

    public static boolean isGrantedPermissions(Context context, List<IPermission> permissions) {
        for (IPermission p : permissions) {
            if (!isGranted(context, p.getPermissionName())) return false;
        }
        return true;
    }

    /**
     * True when one of these permissions is denied and Android would not show its dialog again
     * (no rationale to show, as after "don't ask again"). MANAGE_EXTERNAL_STORAGE has no dialog.
     */
    public static boolean isDoNotAskAgainPermissions(Activity activity, List<IPermission> permissions) {
        for (IPermission p : permissions) {
            String name = p.getPermissionName();
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name) || isGranted(activity, name)) continue;
            if (!activity.shouldShowRequestPermissionRationale(name)) return true;
        }
        return false;
    }

    /** Opens the app's page in the system settings, where its permissions are changed. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no settings app on this host
        }
    }

    private static boolean isGranted(Context context, String name) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name) && isExternalStorageManager()) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isExternalStorageManager() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false;
        try {
            return Environment.isExternalStorageManager();
        } catch (RuntimeException e) {
            return false; // a host without external storage (Robolectric has none by default)
        }
    }

    private static List<String> names(List<IPermission> permissions) {
        List<String> names = new ArrayList<>();
        for (IPermission p : permissions) names.add(p.getPermissionName());
        return names;
    }
}
