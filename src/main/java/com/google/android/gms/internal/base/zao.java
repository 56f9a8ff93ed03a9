/*
 * Registers a broadcast receiver, choosing between the flags-taking and plain registerReceiver
 * overloads.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class zao extends ContextCompat {
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // When zan.zaa() is true, the three-argument overload gets flags 2, which is
        // Context.RECEIVER_EXPORTED. Otherwise the two-argument overload is used, with no flags.
        return zan.zaa() ? context.registerReceiver(broadcastReceiver, intentFilter, true != zan.zaa() ? 0 : 2) : context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
