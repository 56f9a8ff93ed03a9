package app;

public final class StringResources {
    public static final String stringResource(final int resId, final UiComposer composer) {
        AccountMenuItems accountMenuItems;
        // Only runs while tracing is active
        if ((accountMenuItems = AccountMenuItemActivation.active) != null && accountMenuItems.isTracing()) {
            NullChecks.checkParameter((Object) "androidx.compose.ui.res.stringResource (StringResources.android.kt:33)", "");
        }
        // The string comes from the composer's current resources. An unknown resId throws
        // Resources.NotFoundException.
        final String string = ResourceLookup.getResources(composer).getString(resId);
        NullChecks.checkResult(string, "");

        return string;
    }
}
