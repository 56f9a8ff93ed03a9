/*
 * Builds dp-sized Modifier values once, when the class loads, through Modifiers.withDp; the
 * getters return those same shared instances for 5, 16 and 18 dp.
 */
package app;

import androidx.compose.ui.Modifier;

import o.Dimensions;

public final class Dimens {
    private static final Modifier DP_16;
    private static final Modifier DP_18;
    private static final Modifier DP_5;

    static {
        DP_5 = Modifiers.withDp(Modifier.Companion, Dimensions.dp(5.0f));
        Modifiers.withDp(Modifier.Companion, Dimensions.dp(10.0f));
        DP_16 = Modifiers.withDp(Modifier.Companion, Dimensions.dp(16.0f));
        DP_18 = Modifiers.withDp(Modifier.Companion, Dimensions.dp(18.0f));
    }

    public static final Modifier getDp5() {
        return DP_5;
    }

    public static final Modifier getDp16() {
        return DP_16;
    }

    public static final Modifier getDp18() {
        return DP_18;
    }
}
