package com.bp.mobile.bpme.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.LinkedHashMap;
import java.util.Map;
import com.bp.mobile.bpme.SplashScreenActivity;
import core.ActivityLifecycleTracker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import o.BaseActivity;
import shared.DeepLinkRouter;
import shared.DismissibleActivity;
import shared.StartupActivity;

public final class DeepLinkForwardingActivity extends BaseActivity {
    public static final byte[] dataBlockB;
    public static final int saltLength;
    public static final byte[] dataBlockA;
    public static final int seedOffset;
    public static final byte[] keyBytes;
    public static final int keyShift;
    private static byte[] pad;
    public static final int mask;
    private static char[] charTable;
    private static long seedMix;
    private static int[] indexTable;
    private Map<Integer, View> viewsById = new LinkedHashMap<>();
    private final String promoCodePrefix = "promocode=";
    private final String logTag = getClass().getSimpleName();

    // Static tables shared with the class's other members
    static {
        dataBlockB = new byte[]{};
        pad = new byte[]{};
        mask = 240;
        seedOffset = 151;
        charTable = new char[]{};
        seedMix = -9078204066973235401L;
        saltLength = 31;
        indexTable = new int[]{};
        dataBlockA = new byte[]{};
        keyShift = 21;
        keyBytes = new byte[]{};
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Unlike onCreate, a new intent skips the checks and the query storage, and goes straight
        // to routing. This method does not call setIntent, so getIntent() still returns the intent
        // from onCreate.
        Intrinsics.checkNotNullParameter(intent, "");
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    // Routes the intent and closes this activity; starts the splash screen when no other activity is open.
    private final void handleIntent(Intent intent) {
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.INSTANCE;
        // Instances of this class are excluded, so a second forwarding activity is never treated
        // as the current screen.
        Activity currentActivity = ActivityLifecycleTracker.currentActivityExcept(DeepLinkForwardingActivity.class);
        Unit unit;

        if (currentActivity != null) {
            // While the splash or startup screen is showing, the intent is routed without closing
            // that screen.
            boolean startingUp = (currentActivity instanceof SplashScreenActivity) || (currentActivity instanceof StartupActivity);

            if (startingUp) {
                DeepLinkRouter.route(intent);
                final DeepLinkForwardingActivity forwarding = this;
                // finish() is posted to the main looper. It therefore runs only after the current
                // call, including the rest of onCreate, has returned.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public final void run() {
                        Intrinsics.checkNotNullParameter(forwarding, "");
                        forwarding.finish();
                    }
                });
            } else if (currentActivity instanceof DismissibleActivity) {
                // The dismissible screen is finished before routing, so it does not stay behind
                // the routed destination.
                currentActivity.finish();
                DeepLinkRouter.route(intent);
                final DeepLinkForwardingActivity forwarding = this;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public final void run() {
                        Intrinsics.checkNotNullParameter(forwarding, "");
                        forwarding.finish();
                    }
                });
            } else {
                // Any other current activity gets no routing. This activity only closes, and the
                // intent is dropped.
                final DeepLinkForwardingActivity forwarding = this;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public final void run() {
                        Intrinsics.checkNotNullParameter(forwarding, "");
                        forwarding.finish();
                    }
                });
            }
            // unit only records that a current activity was found. It is null exactly when none
            // exists.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }

        if (unit == null) {
            final DeepLinkForwardingActivity forwarding = this;
            // With no open activity, the intent is routed and the splash screen is started below.
            DeepLinkRouter.route(intent);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public final void run() {
                    Intrinsics.checkNotNullParameter(forwarding, "");
                    forwarding.finish();
                }
            });
            // Starts synchronously, before the posted finish() runs, so the splash screen is
            // launched while this activity still exists.
            forwarding.startActivity(new Intent((Context) forwarding, SplashScreenActivity.class));
        }
    }
}
