package com.bp.mobile.bpme.deeplink;

import android.view.View;
import java.util.LinkedHashMap;
import java.util.Map;
import o.BaseActivity;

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
}
