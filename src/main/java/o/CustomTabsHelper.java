/*
 * Finds installed web browsers and picks one for opening Custom Tabs. getCustomTabsPackages finds
 * the system default handler of a sample http VIEW intent and queries every activity for that
 * intent. It keeps those whose filters look like full browsers and builds an ordered BrowserInfo
 * list with the default browser's entries first. getPreferredPackage scans that list for the first
 * entry flagged as supporting Custom Tabs.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomTabsHelper {
    /**
     * Sample web intent used both to find the default browser and to list candidate browser
     * activities; only its action and http scheme matter for matching.
     */
    private static Intent BROWSER_INTENT;
    
    static {
        CustomTabsHelper.BROWSER_INTENT = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
    }
    
    private static List<BrowserInfo> getCustomTabsPackages(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        final List<BrowserInfo> list = new ArrayList<>();
        final int flags = Build.VERSION.SDK_INT >= 23 ? 131136 : 64;
        final Intent browserIntent = CustomTabsHelper.BROWSER_INTENT;
        // Resolving with no flags yields the default handler. It is null when nothing resolves,
        // and then no package is treated as the default.
        final ResolveInfo resolveActivity = packageManager.resolveActivity(browserIntent, 0);
        final String defaultPackage;
        if (resolveActivity != null) {
            defaultPackage = resolveActivity.activityInfo.packageName;
        }
        else {
            defaultPackage = null;
        }
        for (final ResolveInfo info : packageManager.queryIntentActivities(browserIntent, flags)) {
            // Only full browsers: VIEW + BROWSABLE, no authority, handling both http and https
            boolean isBrowser = false;
            if (info.filter.hasAction("android.intent.action.VIEW") && info.filter.hasCategory("android.intent.category.BROWSABLE")
                    && info.filter.schemesIterator() != null && info.filter.authoritiesIterator() == null) {
                final Iterator<String> schemesIterator = info.filter.schemesIterator();
                boolean http = false;
                boolean https = false;
                while (schemesIterator.hasNext()) {
                    final String scheme = schemesIterator.next();
                    http |= "http".equals(scheme);
                    https |= "https".equals(scheme);
                    if (http && https) {
                        isBrowser = true;
                        break;
                    }
                }
            }
            if (isBrowser) {
                try {
                    final PackageInfo packageInfo = packageManager.getPackageInfo(info.activityInfo.packageName, 64);
                    final String packageName = info.activityInfo.packageName;
                    final Intent intent = new Intent();
                    intent.setAction("android.support.customtabs.action.CustomTabsService");
                    intent.setPackage(packageName);
                    // Each browser gives two entries when it exposes a CustomTabsService, one
                    // flagged true and one false, and one entry otherwise. insertIndex is where
                    // the default browser's plain entry goes: 1, after its Custom Tabs entry
                    // placed at 0, or 0 when it has none.
                    int insertIndex = 1;
                    // Asking for the Custom Tabs service action within this package tells whether
                    // the browser supports Custom Tabs.
                    if (packageManager.resolveService(intent, 0) != null) {
                        final BrowserInfo customTabBrowser = new BrowserInfo(packageInfo, true);
                        if (info.activityInfo.packageName.equals(defaultPackage)) {
                            list.add(0, customTabBrowser);
                        }
                        else {
                            list.add(customTabBrowser);
                            insertIndex = 0;
                        }
                    }
                    else {
                        insertIndex = 0;
                    }
                    final BrowserInfo browser = new BrowserInfo(packageInfo, false);
                    // For the default browser with Custom Tabs support the list starts
                    // [default(true), default(false), ...]; continue skips the append below.
                    if (info.activityInfo.packageName.equals(defaultPackage)) {
                        list.add(insertIndex, browser);
                        continue;
                    }
                    list.add(browser);
                }
                catch (PackageManager.NameNotFoundException ex) {
                    // package disappeared meanwhile; skip it
                }
            }
        }
        return list;
    }
    
    /**
     * Returns the first entry with Custom Tabs support, otherwise the first entry of the list, or
     * null when no browser was found. Example: [A(false), B(true)] gives B.
     */
    public static BrowserInfo getPreferredPackage(final Context context) {
        List<BrowserInfo> customTabsPackages = getCustomTabsPackages(context);
        BrowserInfo preferred = null;
        for (final BrowserInfo browser : customTabsPackages) {
            if (browser.supportsCustomTabs) {
                preferred = browser;
                break;
            }
            // Only the first entry is kept as the fallback; later entries without Custom Tabs
            // support are skipped.
            if (preferred != null) {
                continue;
            }
            preferred = browser;
        }
        return preferred;
    }
}
