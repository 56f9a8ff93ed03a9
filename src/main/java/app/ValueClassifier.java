package app;

public final class ValueClassifier {
    // 0 and 1 for the two companion constants, 2 for anything else
    public static final int classify(long packed) {
        // The comparison is done on the converted value, not the raw packed one.
        long value = ValueConversions.convert(packed);
        PackedValue.Companion companion = PackedValue.Companion;
        return PackedValue.areEqual(value, companion.first()) ? 0 : PackedValue.areEqual(value, companion.second()) ? 1 : 2;
    }
}
