// Stand-in for XXPermissions' OnPermissionCallback: what the system granted and denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions granted; allGranted when none of those asked for was denied. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions denied; doNotAskAgain when the system will no longer ask for them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
