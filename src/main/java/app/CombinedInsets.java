package app;

/**
 * Union of two insets: each edge is the larger of the two values. For example, left 8 and 12 gives
 * 12.
 */
final class CombinedInsets implements EdgeInsets {
    private final EdgeInsets first;
    private final EdgeInsets second;

    public CombinedInsets(EdgeInsets first, EdgeInsets second) {
        Checks.checkNotNullParameter(first, "");
        Checks.checkNotNullParameter(second, "");
        this.first = first;
        this.second = second;
    }

    @Override // app.EdgeInsets
    public final int getLeft(ScreenDensity density, ReadingDirection layoutDirection) {
        Checks.checkNotNullParameter(density, "");
        Checks.checkNotNullParameter(layoutDirection, "");
        return Math.max(this.first.getLeft(density, layoutDirection), this.second.getLeft(density, layoutDirection));
    }

    @Override // app.EdgeInsets
    public final int getTop(ScreenDensity density) {
        Checks.checkNotNullParameter(density, "");
        return Math.max(this.first.getTop(density), this.second.getTop(density));
    }

    @Override // app.EdgeInsets
    public final int getRight(ScreenDensity density, ReadingDirection layoutDirection) {
        Checks.checkNotNullParameter(density, "");
        Checks.checkNotNullParameter(layoutDirection, "");
        return Math.max(this.first.getRight(density, layoutDirection), this.second.getRight(density, layoutDirection));
    }

    @Override // app.EdgeInsets
    public final int getBottom(ScreenDensity density) {
        Checks.checkNotNullParameter(density, "");
        return Math.max(this.first.getBottom(density), this.second.getBottom(density));
    }

    public final int hashCode() {
        // Hash is first + 31 × second, so swapped operands usually hash differently. Together with
        // the ordered equals, (a ∪ b) and (b ∪ a) are not equal.
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedInsets)) {
            return false;
        }
        CombinedInsets other = (CombinedInsets) obj;
        if (!Checks.areEqual(other.first, this.first)) {
            return false;
        }
        if (Checks.areEqual(other.second, this.second)) {
            return true;
        }
        return false;
    }

    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ')';
    }
}
