/*
 * Stores a merger list, a character, two doubles and two strings; hashCode mixes only the
 * character, category and variant with multiplier 31.
 */
package o;

import java.util.List;

public final class VersionedParcel$ParcelException {
    private final char character;
    private final double primaryValue;
    public final double secondaryValue;
    public final List<OverwritingInputMerger> mergers;

    public VersionedParcel$ParcelException(List<OverwritingInputMerger> list, char c, double d, double d2, String str, String str2) {
        this.mergers = list;
        this.character = c;
        this.primaryValue = d;
        this.secondaryValue = d2;
        this.variant = str;
        this.category = str2;
    }

    @Override
    public final int hashCode() {
        char character = this.character;
        // For example, character 'A' (65), category hash 1 and variant hash 2 give (2015 + 1) * 31
        // + 2 = 62498.
        return (character * 31 + this.category.hashCode()) * 31 + this.variant.hashCode();
    }

    private final String category;
    private final String variant;
}
