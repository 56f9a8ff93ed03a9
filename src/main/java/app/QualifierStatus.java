/*
 * Immutable value pairing a Nullability with a flag for warning-only status, with value-based
 * equals and hashCode.
 */
package app;

import o.ParameterChecks;

public final class QualifierStatus {
    public final Nullability response;
    public final boolean forWarningOnly;

    public QualifierStatus(Nullability qualifier) {
        // One-argument form defaults isForWarningOnly to false.
        this(qualifier, false);
    }

    public QualifierStatus(Nullability response, boolean isForWarningOnly) {
        ParameterChecks.checkNotNull(response, "");
        this.response = response;
        this.forWarningOnly = isForWarningOnly;
    }

    @Override
    public String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.response + ", isForWarningOnly=" + this.forWarningOnly + ')';
    }

    @Override
    public int hashCode() {
        int hashCode = this.response.hashCode();
        int warningOnly = this.forWarningOnly ? 1 : 0;
        // The ternary always yields warningOnly itself (1 or 0): a response hash of 7 with the
        // flag set gives 7 * 31 + 1 = 218.
        return hashCode * 31 + (warningOnly != 0 ? 1 : warningOnly);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QualifierStatus)) {
            return false;
        } else {
            QualifierStatus status = (QualifierStatus) other;
            // The response is compared by reference, not equals, so two distinct but equal
            // Nullability objects make the statuses unequal.
            return this.response != status.response ? false : this.forWarningOnly == status.forWarningOnly;
        }
    }
}
