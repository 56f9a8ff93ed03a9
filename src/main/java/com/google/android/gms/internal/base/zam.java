/*
 * Least-recently-used cache whose constructor fixes its capacity at 10 entries.
 */
package com.google.android.gms.internal.base;

import androidx.collection.LruCache;

public final class zam extends LruCache {
    public zam() {
        super(10);
    }
}
