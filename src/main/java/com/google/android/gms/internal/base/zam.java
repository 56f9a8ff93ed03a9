package com.google.android.gms.internal.base;

import o.CapacityBase;

/**
 * Every instance passes a fixed capacity of 10 to the base class.
 */
public final class zam extends CapacityBase {
    public zam() {
        super(10);
    }
}
