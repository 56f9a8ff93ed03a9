/*
 * Chooses the platform-specific delegate once, when the object is constructed.
 */
package o;

import android.os.Build;

public final class ApiLevelDelegate implements DelegateProvider {
    final Delegate delegate;

    public ApiLevelDelegate() {
        // API level 28 or higher gets Api28Delegate; anything lower gets LegacyDelegate.
        this.delegate = Build.VERSION.SDK_INT >= 28 ? new Api28Delegate() : new LegacyDelegate();
    }
}
