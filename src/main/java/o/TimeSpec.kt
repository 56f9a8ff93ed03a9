/*
 * Describes a time value that is unspecified, fixed or scaled, and defines how two values merge.
 * combineWith prefers a ScaledTime on either side; when both are scaled, it keeps other's source.
 * Otherwise it takes other unless that is Unspecified. The factory of maps the
 * TimeSource.unspecifiedValue() sentinel to Unspecified and any other value to FixedTime.
 */
package o

public interface TimeSpec {
    public abstract fun entry(): RemovedEntry?

    public abstract fun floatValue(): Float

    public abstract fun longValue(): Long

    public open infix fun combineWith(other: TimeSpec): TimeSpec {
        val otherIsScaled = other is ScaledTime
        if (otherIsScaled && this is ScaledTime) {
            val source = (other as ScaledTime).source
            val scale = other.floatValue()
            // an unset (NaN) value falls back to this one's
            return ScaledTime(source, if (scale.isNaN()) floatValue() else scale)
        }
        if (otherIsScaled && this !is ScaledTime) {
            return other
        }
        if (!otherIsScaled && this is ScaledTime) {
            return this
        }
        // For example, fixed.combineWith(Unspecified) gives fixed, and
        // Unspecified.combineWith(fixed) also gives fixed.
        return other.ifUnspecified { this }
    }

    public open fun ifUnspecified(fallback: () -> TimeSpec): TimeSpec {
        // The fallback is invoked only when this equals the Unspecified singleton.
        return if (this != Unspecified) this else fallback.invoke()
    }

    public object Unspecified : TimeSpec {
        override fun entry(): RemovedEntry? {
            return null
        }

        override fun floatValue(): Float {
            // NaN is the value combineWith treats as an unset scale.
            return Float.NaN
        }

        override fun longValue(): Long {
            return TimeSource.unspecifiedValue()
        }
    }

    public companion object {
        public fun of(startTime: Long): TimeSpec {
            if (startTime != TimeSource.unspecifiedValue()) {
                return FixedTime(startTime, null)
            }
            return Unspecified
        }
    }
}
