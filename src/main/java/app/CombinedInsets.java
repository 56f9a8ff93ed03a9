/*
 * Combines two inset sources by taking, on each side, the larger of their two values, so the
 * result covers whichever inset reaches further. Each getter asks both inputs with the same
 * density and layout direction. Equality and hashing depend on both inputs and on their order.
 */
package app;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

final class CombinedInsets implements WindowInsets {
    private final WindowInsets first;
    private final WindowInsets second;

    public CombinedInsets(WindowInsets first, WindowInsets second) {
        Checks.checkNotNullParameter(first, "");
        Checks.checkNotNullParameter(second, "");
        this.first = first;
        this.second = second;
    }

    @Override // WindowInsets
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        Checks.checkNotNullParameter(density, "");
        Checks.checkNotNullParameter(layoutDirection, "");
        // For example, a first left inset of 24 and a second of 0 give 24. Sides are compared one
        // by one, so the result may take its left from one input and its top from the other.
        return Math.max(this.first.getLeft(density, layoutDirection), this.second.getLeft(density, layoutDirection));
    }

    @Override // WindowInsets
    public final int getTop(Density density) {
        Checks.checkNotNullParameter(density, "");
        return Math.max(this.first.getTop(density), this.second.getTop(density));
    }

    @Override // WindowInsets
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        Checks.checkNotNullParameter(density, "");
        Checks.checkNotNullParameter(layoutDirection, "");
        return Math.max(this.first.getRight(density, layoutDirection), this.second.getRight(density, layoutDirection));
    }

    @Override // WindowInsets
    public final int getBottom(Density density) {
        Checks.checkNotNullParameter(density, "");
        return Math.max(this.first.getBottom(density), this.second.getBottom(density));
    }

    public final int hashCode() {
        // Weighting the second hash by 31 makes a swapped pair usually hash differently, which
        // matches equals.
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
        // Inputs are compared by position, so (a, b) does not equal (b, a) even though both give
        // the same insets.
        if (!Checks.areEqual(other.first, this.first)) {
            return false;
        }
        if (Checks.areEqual(other.second, this.second)) {
            return true;
        }
        return false;
    }

    public final String toString() {
        // Prints both inputs joined by a union sign, such as "(a ∪ b)".
        return "(" + this.first + " ∪ " + this.second + ')';
    }
}
