package o;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

/**
 * Kotlin metadata's binary version (kotlin-reflect's BinaryVersion, served) under the name these
 * callers use: status and count are its major and minor numbers, read is its compatibility check
 * against the version this code reads.
 */
public abstract class GiftingRadioButton extends BinaryVersion {
    public final int status;
    public final int count;

    public GiftingRadioButton(int... numbers) {
        super(numbers);
        this.status = getMajor();
        this.count = getMinor();
    }

    protected final boolean read(GiftingRadioButton ours) {
        return isCompatibleTo(ours);
    }
}
