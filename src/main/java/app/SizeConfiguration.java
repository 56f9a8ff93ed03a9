package app;

public interface SizeConfiguration {
    // Packs two 48-unit dimensions into one long: first in the high 32 bits, second in the low 32 bits.
    default long defaultSize() {
        float f = Dimensions.fromValue(48.0f);
        // The mask keeps a negative low int from sign-extending over the high 32 bits.
        return PackedSize.fromBits(((long) Float.floatToIntBits(f) << 32) | (Float.floatToIntBits(Dimensions.fromValue(48.0f)) & 4294967295L));
    }

    float floatValue();

    long longValue();
}
