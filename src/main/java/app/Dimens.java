package app;

public final class Dimens {
    private static final UiModifier DP_16;
    private static final UiModifier DP_18;
    private static final UiModifier DP_5;

    static {
        DP_5 = Modifiers.withDp(UiModifier.Companion, DpValues.of(5.0f));
        Modifiers.withDp(UiModifier.Companion, DpValues.of(10.0f));
        DP_16 = Modifiers.withDp(UiModifier.Companion, DpValues.of(16.0f));
        DP_18 = Modifiers.withDp(UiModifier.Companion, DpValues.of(18.0f));
    }

    public static final UiModifier getDp5() {
        return DP_5;
    }

    public static final UiModifier getDp16() {
        return DP_16;
    }

    public static final UiModifier getDp18() {
        return DP_18;
    }
}
