/*
 * Finds the parent activity used for Up navigation and builds an Intent for it. The name comes
 * from the platform's parentActivityName or from the manifest meta-data key
 * android.support.PARENT_ACTIVITY. getParentIntent and getParentActivityIntent both rely on
 * lookUpParentActivityName. Impl wraps Activity's own Up-navigation methods.
 */
package o;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class SetTargetFragmentUsageViolation {
    public static Intent getParentIntent(Activity activity) {
        // From API 16 the platform's own result wins, and a null falls through to the manifest
        // lookup.
        if (Build.VERSION.SDK_INT >= 16) {
            Intent parentActivityIntent = Impl.getParentActivityIntent(activity);
            if (parentActivityIntent != null) {
                return parentActivityIntent;
            }
        }
        String parentActivityName = getParentActivityName(activity);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName = new ComponentName(activity, parentActivityName);
        try {
            String grandparentName = lookUpParentActivityName(activity, componentName);
            // A parent that declares no parent of its own is treated as a task root and gets a
            // main-launcher Intent; otherwise it gets a plain component Intent.
            if (grandparentName == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    public static Intent getParentActivityIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = lookUpParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName parentComponentName = new ComponentName(componentName.getPackageName(), parentActivityName);
        // Same root test as getParentIntent, but the parent is resolved in the given component's
        // package and lookup failures reach the caller.
        if (lookUpParentActivityName(context, parentComponentName) == null) {
            return Intent.makeMainActivity(parentComponentName);
        }
        return new Intent().setComponent(parentComponentName);
    }

    public static String getParentActivityName(Activity activity) {
        try {
            return lookUpParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String lookUpParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentName;
        // Lookup flags depend on the platform level
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : Build.VERSION.SDK_INT >= 24 ? 787072 : 640);
        if (Build.VERSION.SDK_INT >= 16) {
            String parentActivityName = activityInfo.parentActivityName;
            if (parentActivityName != null) {
                return parentActivityName;
            }
        }
        if (activityInfo.metaData == null || (parentName = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY")) == null) {
            return null;
        }
        // Relative names get the package prefixed: ".Home" in package com.example becomes
        // com.example.Home.
        if (parentName.charAt(0) != '.') {
            return parentName;
        }
        return context.getPackageName() + parentName;
    }

    public static class Impl {

        public static boolean shouldUpRecreateTask(Activity activity, Intent intent) {
            return activity.shouldUpRecreateTask(intent);
        }

        public static boolean navigateUpTo(Activity activity, Intent intent) {
            return activity.navigateUpTo(intent);
        }

        static Intent getParentActivityIntent(Activity activity) {
            return activity.getParentActivityIntent();
        }
    }
}
