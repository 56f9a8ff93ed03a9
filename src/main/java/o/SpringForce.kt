/*
 * Models a damped spring for animations. The constructor checks the damping ratio, derives the
 * natural frequency as the square root of stiffness, and keeps both in a private SpringState.
 * Per-frame value and velocity queries write the current target into that state and read one half
 * of the packed Long its update returns. getDurationNanos does not call update. It solves the
 * motion in closed form, refines the time with Newton's method, and estimates when the
 * displacement, scaled by the velocity threshold, settles to 1.
 */
package o

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.sqrt

/**
 * With the default damping ratio of 1, getDurationNanos takes the critically damped branch.
 */
class SpringForce(dampingRatio: Float = 1.0f, stiffness: Float = 1500.0f, velocityThreshold: Float = 0.01f) : SpringModel {
    @JvmField
    val dampingRatio: Float
    @JvmField
    val stiffness: Float
    private val velocityThreshold: Float
    private val state: SpringState

    override fun createAnimation(converter: ValueConverter): AnimationHandle {
        return SpecAnimation(this)
    }

    /**
     * Reports zero end velocity whatever the inputs.
     */
    override fun endVelocity(value: Float, finalValue: Float, velocity: Float): Float {
        return 0.0f
    }

    override fun valueAt(lastFrameTimeNanos: Long, value: Float, finalValue: Float, velocity: Float): Float {
        // Integer division turns nanoseconds into whole milliseconds, so 16,666,666 ns becomes 16
        // ms and the fraction is dropped.
        val deltaT = lastFrameTimeNanos / 1000000
        // The target is written before each update, so a changed finalValue takes effect on this
        // frame.
        this.state.finalPosition = finalValue
        val packed = this.state.update(value, velocity, deltaT)
        // The value is packed into the high 32 bits
        return java.lang.Float.intBitsToFloat((packed shr 32).toInt())
    }

    override fun velocityAt(lastFrameTimeNanos: Long, value: Float, finalValue: Float, velocity: Float): Float {
        // Uses the same conversion and target write as valueAt; the velocity comes from its own
        // update call with the same inputs.
        val deltaT = lastFrameTimeNanos / 1000000
        this.state.finalPosition = finalValue
        val packed = this.state.update(value, velocity, deltaT)
        // The velocity is packed into the low 32 bits
        return java.lang.Float.intBitsToFloat(packed.toInt())
    }

    override fun getDurationNanos(value: Float, finalValue: Float, velocity: Float): Long {
        // Frequency and ratio come from the state, which the constructor set from the same
        // arguments as the public fields.
        val naturalFrequency = this.state.naturalFrequency
        val stateDampingRatio = this.state.dampingRatio
        val threshold = this.velocityThreshold
        // With stiffness 1500 the natural frequency is about 38.73, and this squares back to about
        // 1500 after passing through Float.
        val springStiffness = (naturalFrequency * naturalFrequency).toFloat().toDouble()
        val ratio = stateDampingRatio.toDouble()
        // Dividing by the threshold makes 1 the settle level: value 100, finalValue 0 and
        // threshold 0.01 give displacement 10000, and the result is the time until that decays to
        // 1.
        var velocityNormalized = (velocity / threshold).toDouble()
        val displacement = ((value - finalValue) / threshold).toDouble()
        // Roots of r² + c·r + k = 0 are (−c ± √(c² − 4k)) / 2; at ratio 1 and stiffness 1500, c is
        // about 77.46, the discriminant is about 0, and both roots are about −38.73.
        val dampingCoefficient = ratio * 2.0 * sqrt(springStiffness)
        val negDamping = -dampingCoefficient
        val discriminant = dampingCoefficient * dampingCoefficient - springStiffness * 4.0

        // Both roots of the characteristic equation
        val root1 = SpringMath.complexSqrt(discriminant)
        // root1 takes the plus sign of the square root, and root2 below takes the minus sign by
        // negating both parts.
        root1.real += negDamping
        root1.real /= 2.0
        root1.imaginary /= 2.0
        val root2 = SpringMath.complexSqrt(discriminant)
        root2.real = -root2.real
        root2.imaginary = -root2.imaginary
        root2.real += negDamping
        root2.real /= 2.0
        root2.imaginary /= 2.0
        val roots = Pair(root1, root2)

        val roundedT: Long
        // A spring already at rest on its target has zero duration.
        if (displacement == 0.0 && velocityNormalized == 0.0) {
            roundedT = 0L
        } else {
            // A negative displacement is mirrored to positive, and the velocity is flipped with
            // it, so each branch works with the absolute displacement.
            if (displacement < 0.0) {
                velocityNormalized = -velocityNormalized
            }
            val absDisplacement = abs(displacement)
            var delta = Double.MAX_VALUE
            var estimatedTime: Double
            // The branch is chosen by the ratio, not by the discriminant's sign, so a ratio of
            // exactly 1 takes the critically damped path even if rounding leaves a tiny nonzero
            // discriminant.
            if (ratio > 1.0) {
                // Over-damped
                val r1 = roots.first.real
                val r2 = roots.second.real
                val rootDifference = r1 - r2
                // Motion is c1·e^(r1 t) + c2·e^(r2 t); c1 + c2 = displacement and c1·r1 + c2·r2 =
                // velocity give these constants.
                val c2 = (r1 * absDisplacement - velocityNormalized) / rootDifference
                val c1 = absDisplacement - c2
                // Each term alone falls to 1 at ln(1/|c|)/r; the later of the finite times is the
                // starting guess.
                estimatedTime = ln(abs(1.0 / c1)) / r1
                val t2 = ln(abs(1.0 / c2)) / r2
                if (estimatedTime.isInfinite() || estimatedTime.isNaN()) {
                    estimatedTime = t2
                } else if (!(t2.isInfinite() || t2.isNaN())) {
                    estimatedTime = max(estimatedTime, t2)
                }
                val c1r1 = c1 * r1
                // Time at which the derivative c1·r1·e^(r1 t) + c2·r2·e^(r2 t) is zero, the
                // curve's extremum.
                val tInflection = ln(c1r1 / (-c2 * r2)) / (r2 - r1)
                val signMultiplier: Double
                if (!tInflection.isNaN() && !(tInflection <= 0.0)) {
                    // A negated displacement of at least 1 at that extremum means the curve swings
                    // past the target by the threshold or more. Newton then starts from the
                    // inflection point, where the second derivative is zero, with sign 1.
                    if (!(tInflection > 0.0) || !(-(exp(r1 * tInflection) * c1 + exp(tInflection * r2) * c2) < 1.0)) {
                        estimatedTime = ln(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference
                        signMultiplier = 1.0
                    } else {
                        // When the overshoot stays within 1 and c2 > 0 with c1 < 0, Newton starts
                        // from time 0.
                        if (c2 > 0.0 && c1 < 0.0) {
                            estimatedTime = 0.0
                        }
                        signMultiplier = -1.0
                    }
                } else {
                    signMultiplier = -1.0
                }
                val residual: (Double) -> Double = OverdampedResidual(c1, r1, c2, r2, signMultiplier)
                val derivative: (Double) -> Double = OverdampedDerivative(c1, r1, c2, r2)
                // Newton's method
                if (!(abs(residual(estimatedTime)) < 0.0001)) {
                    var iterations = 0
                    while (delta > 0.001 && iterations < 100) {
                        iterations++
                        val next = estimatedTime - residual(estimatedTime) / derivative(estimatedTime)
                        delta = abs(estimatedTime - next)
                        estimatedTime = next
                    }
                }
            } else if (ratio < 1.0) {
                // Under-damped
                val r = roots.first.real
                // Motion is e^(r t)·(c1·cos + c2·sin) with c1 = displacement and c2 from the
                // velocity over the imaginary part. The time is when the envelope √(c1² +
                // c2²)·e^(r t) reaches 1, with no refinement.
                val c2 = (velocityNormalized - r * absDisplacement) / roots.first.imaginary
                estimatedTime = ln(1.0 / sqrt(absDisplacement * absDisplacement + c2 * c2)) / r
            } else {
                // Critically damped
                val r = roots.first.real
                val c1r = r * absDisplacement
                // Motion is (c1 + c2·t)·e^(r t) with c1 = displacement and c2 = velocity − r·c1.
                val c2 = velocityNormalized - c1r
                val t1 = ln(abs(1.0 / absDisplacement)) / r
                val lnInverseC2 = ln(abs(1.0 / c2))
                // Six fixed-point steps on r·t approximate when c2·t·e^(r t) alone reaches 1;
                // dividing by r afterwards gives the time.
                var guess = lnInverseC2
                var i = 0
                while (i < 6) {
                    i++
                    guess = lnInverseC2 - ln(abs(guess / r))
                }
                estimatedTime = guess / r
                if (!(t1.isInfinite() || t1.isNaN())) {
                    estimatedTime = if (!(estimatedTime.isInfinite() || estimatedTime.isNaN())) max(t1, estimatedTime) else t1
                }
                // Time at which the derivative (r·c1 + c2 + r·c2·t)·e^(r t) is zero.
                val tInflection = -(c1r + c2) / (r * c2)
                val signMultiplier: Double
                if (!tInflection.isNaN() && !(tInflection <= 0.0)) {
                    if (tInflection > 0.0) {
                        val rt = r * tInflection
                        val displacementAtInflection = -(exp(rt) * absDisplacement + tInflection * c2 * exp(rt))
                        if (displacementAtInflection < 1.0) {
                            if (c2 < 0.0 && absDisplacement > 0.0) {
                                estimatedTime = 0.0
                            }
                            signMultiplier = -1.0
                        } else {
                            signMultiplier = 1.0
                            // Newton starts from the inflection time −2/r − c1/c2, where the
                            // second derivative is zero.
                            estimatedTime = -(2.0 / r) - absDisplacement / c2
                        }
                    } else {
                        signMultiplier = 1.0
                        estimatedTime = -(2.0 / r) - absDisplacement / c2
                    }
                } else {
                    signMultiplier = -1.0
                }
                val residual: (Double) -> Double = CriticallyDampedResidual(absDisplacement, c2, r, signMultiplier)
                val derivative: (Double) -> Double = CriticallyDampedDerivative(c2, r, absDisplacement)
                // Newton's method
                var iterations = 0
                // Unlike the over-damped case, Newton always runs here, for up to 100 steps or
                // until a step is at most 0.001.
                while (delta > 0.001 && iterations < 100) {
                    iterations++
                    val next = estimatedTime - residual(estimatedTime) / derivative(estimatedTime)
                    delta = abs(estimatedTime - next)
                    estimatedTime = next
                }
            }
            // Seconds are truncated to whole milliseconds, then scaled to nanoseconds: 0.3456 s
            // becomes 345 ms and is returned as 345,000,000.
            roundedT = (estimatedTime * 1000.0).toLong()
        }
        return roundedT * 1000000L
    }

    init {
        this.dampingRatio = dampingRatio
        this.stiffness = stiffness
        this.velocityThreshold = velocityThreshold
        val state = SpringState()
        // require throws IllegalArgumentException for a negative ratio; zero is allowed.
        require(!(dampingRatio < 0.0f)) { "Damping ratio must be non-negative" }
        state.dampingRatio = dampingRatio
        state.initialized = false
        val currentFrequency = state.naturalFrequency
        // Validates the state's current stiffness before the new one is applied
        require(!((currentFrequency * currentFrequency).toFloat() <= 0.0f)) { "Spring stiffness constant must be positive." }
        // Natural frequency is √stiffness, so 1500 gives about 38.73.
        state.naturalFrequency = sqrt(stiffness.toDouble())
        state.initialized = false
        this.state = state
    }
}
