/*
 * Holds three boolean flags, each tagged with a FieldKey name equal to its own, and compares and
 * hashes instances by all three flags.
 */
package o

import app.JsonKey as FieldKey

class SurveyCancelConfirmationDisplay() {
    @JvmField
    @field:FieldKey(name = "apple")
    var apple: Boolean = false

    @JvmField
    @field:FieldKey(name = "facebook")
    var facebook: Boolean = false

    @JvmField
    @field:FieldKey(name = "google")
    var google: Boolean = false

    // Creates an instance with the default flags set.
    constructor(unused: Byte) : this() {
        // The no-argument constructor leaves all three flags false, while this one sets apple to
        // false and facebook and google to true. Its Byte argument is never read.
        apple = false
        facebook = true
        google = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SurveyCancelConfirmationDisplay) {
            return false
        }
        if (apple != other.apple) {
            return false
        }
        if (facebook != other.facebook) {
            return false
        }
        return google == other.google
    }

    override fun hashCode(): Int {
        val appleHash = if (apple) 1 else 0
        val facebookHash = if (facebook) 1 else 0
        val googleHash = if (google) 1 else 0
        // Combines the flags as base-31 digits, so with apple false and facebook and google true,
        // (0 * 31 + 1) * 31 + 1 = 32.
        return (appleHash * 31 + facebookHash) * 31 + googleHash
    }

    override fun toString(): String =
        "SurveyCancelConfirmationDisplay(write=" + apple +
            ", RemoteActionCompatParcelizer=" + facebook +
            ", MediaBrowserCompat\$CustomActionResultReceiver=" + google + ")"
}
