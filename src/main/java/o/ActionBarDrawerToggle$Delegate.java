/*
 * Wraps a Context so that its resources, assets and theme come from a wrapping Resources object,
 * and does so only below API level 21. wrap returns the context unchanged when it is already a
 * delegate or when its resources are already an ActionBar or a setItems. Otherwise it reuses a
 * live delegate with that same base context or creates a new one. Delegates are tracked in a
 * static list of weak references guarded by LOCK, so the cache never keeps them alive. Delegates
 * use setItems resources with a private theme when setItems.enabled is set, and ActionBar
 * resources with the base theme when it is not.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ActionBarDrawerToggle$Delegate extends ContextWrapper {
    /**
     * Created lazily by the first call that needs to wrap. Entries whose delegate has been
     * collected are pruned on each lookup.
     */
    private static ArrayList<WeakReference<ActionBarDrawerToggle$Delegate>> delegates;
    private static final Object LOCK = new Object();
    private final Resources resources;
    private final Resources.Theme theme;

    public static Context wrap(Context context) {
        // The first three tests stop a wrapper from being wrapped again. Both version clauses
        // require SDK_INT below 21, so API 19 wraps a plain context and API 21 returns it as is.
        boolean shouldWrap = !(context instanceof ActionBarDrawerToggle$Delegate)
                && !(context.getResources() instanceof ActionBar)
                && !(context.getResources() instanceof setItems)
                && (Build.VERSION.SDK_INT < 21 || (setItems.enabled && Build.VERSION.SDK_INT <= 20));
        if (!shouldWrap) {
            return context;
        }
        synchronized (LOCK) {
            if (delegates != null) {
                // Drop references whose delegates have been collected
                for (int i = delegates.size() - 1; i >= 0; i--) {
                    WeakReference<ActionBarDrawerToggle$Delegate> reference = delegates.get(i);
                    if (reference == null || reference.get() == null) {
                        delegates.remove(i);
                    }
                }
                // Scans from the end, so the most recently added delegate for this base is
                // returned. Bases are compared by identity.
                int i = delegates.size() - 1;
                while (true) {
                    if (i >= 0) {
                        WeakReference<ActionBarDrawerToggle$Delegate> reference = delegates.get(i);
                        ActionBarDrawerToggle$Delegate delegate = reference != null ? reference.get() : null;
                        if (delegate != null && delegate.getBaseContext() == context) {
                            return delegate;
                        }
                        i--;
                    } else {
                        break;
                    }
                }
            } else {
                delegates = new ArrayList<>();
            }
            // No live delegate matches this base, so a new one is recorded weakly. The caller's
            // returned reference is what keeps it alive.
            ActionBarDrawerToggle$Delegate delegate = new ActionBarDrawerToggle$Delegate(context);
            delegates.add(new WeakReference<>(delegate));
            return delegate;
        }
    }

    private ActionBarDrawerToggle$Delegate(Context context) {
        super(context);
        // The constructor is reached only through wrap, so below API 21 the choice turns on
        // setItems.enabled.
        if (!setItems.enabled || Build.VERSION.SDK_INT > 20) {
            ActionBar actionBar = new ActionBar(this, context.getResources());
            this.resources = actionBar;
            this.theme = null;
            return;
        }
        setItems compatResources = new setItems(this, context.getResources());
        this.resources = compatResources;
        // The new theme belongs to the wrapping resources and is then given the base context's
        // theme values, so styles resolve against the wrapped resources.
        Resources.Theme newTheme = compatResources.newTheme();
        this.theme = newTheme;
        newTheme.setTo(context.getTheme());
    }

    @Override
    public final Resources.Theme getTheme() {
        // theme is null for ActionBar-backed delegates, and these fall back to the base theme.
        Resources.Theme theme = this.theme;
        return theme == null ? super.getTheme() : theme;
    }

    @Override
    public final void setTheme(int i) {
        // On a private theme the style is layered on with force set to true, so it overrides
        // values already present.
        Resources.Theme theme = this.theme;
        if (theme == null) {
            super.setTheme(i);
        } else {
            theme.applyStyle(i, true);
        }
    }

    @Override
    public final Resources getResources() {
        return this.resources;
    }

    @Override
    public final AssetManager getAssets() {
        return this.resources.getAssets();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }
}
