/*
 * Solves a damped spring analytically: solve caches constants for the damping case once, and
 * updateState uses them to move a position and velocity toward finalPosition over a time step,
 * returning both packed into one long. The defaults give a critically damped spring with natural
 * frequency sqrt(50), about 7.07, resting at 1.
 */
package o;

public final class SpringSimulation {
    /**
     * Once true, solve returns at once, so changing dampingRatio or naturalFrequency after the
     * first updateState keeps the old constants.
     */
    boolean initialized;
    private double gammaPlus;
    private double gammaMinus;
    float finalPosition = 1.0f;
    double naturalFrequency = Math.sqrt((double) 50);
    float dampingRatio = 1.0f;
    private double dampedFrequency;

    /** Precomputes the constants of the spring equation once. */
    private final void solve() {
        if (this.initialized) {
            return;
        }
        // Float.MAX_VALUE marks an unset final position.
        if (this.finalPosition == +3.4028234663852886E38f) {
            throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
        }
        float floatValue = this.dampingRatio;
        double ratioSquared = (double) floatValue;
        ratioSquared *= ratioSquared;
        // Overdamped: the two real roots are -ζω ± ω·sqrt(ζ²−1); for ζ 2 and ω 1 they are about
        // −0.27 and −3.73.
        if (floatValue > 1.0f) {
            double frequency = this.naturalFrequency;
            double decay = ((double) (-this.dampingRatio)) * frequency;
            double spread = frequency * Math.sqrt(ratioSquared - (double) 1);
            this.gammaPlus = decay + spread;
            this.gammaMinus = (((double) (-this.dampingRatio)) * this.naturalFrequency) - (this.naturalFrequency * Math.sqrt(ratioSquared - (double) 1));
        } else if (floatValue >= 0.0f && (double) floatValue < 1.0) {
            this.dampedFrequency = Math.sqrt(1 - ratioSquared) * this.naturalFrequency;
        }
        this.initialized = true;
    }

    /** Returns the new position (high 32 bits) and velocity (low 32 bits) as float bits after the given milliseconds. */
    public final long updateState(float f, float f2, long j) {
        this.solve();
        // Works in displacement from rest and in seconds, so a 16 ms step gives d 0.016.
        double m = (double) (f - this.finalPosition);
        double d = (double) j / 1000.0;
        double velocity;
        double position;
        if (this.dampingRatio > 1.0f) {
            double minus = this.gammaMinus;
            double coefficient = ((m * minus) - (double) f2) / (minus - this.gammaPlus);
            double overdampedPosition = ((m - coefficient) * Math.exp(minus * d)) + (coefficient * Math.exp(this.gammaPlus * d));
            double minus2 = this.gammaMinus;
            double overdampedVelocity = ((m - coefficient) * minus2 * Math.exp(minus2 * d)) + (coefficient * this.gammaPlus * Math.exp(this.gammaPlus * d));
            velocity = overdampedVelocity;
            position = overdampedPosition;
        } else if (this.dampingRatio == 1.0f) {
            double frequency = this.naturalFrequency;
            double rate = (double) f2 + (frequency * m);
            double offset = m + (rate * d);
            double criticalPosition = offset * Math.exp((-this.naturalFrequency) * d);
            double criticalVelocity = (offset * Math.exp(-this.naturalFrequency * d) * (-this.naturalFrequency)) + (rate * Math.exp((-this.naturalFrequency) * d));
            position = criticalPosition;
            velocity = criticalVelocity;
        } else {
            double inverseFrequency = 1 / this.dampedFrequency;
            double sineFactor = (inverseFrequency * ((this.dampingRatio * this.naturalFrequency * m) + ((double) f2)));
            double oscillation = (m * Math.cos(this.dampedFrequency * d)) + (sineFactor * Math.sin(this.dampedFrequency * d));
            double underdampedPosition = Math.exp(((double) (-this.dampingRatio)) * this.naturalFrequency * d) * oscillation;
            double underdampedVelocity = ((-this.dampedFrequency * m * Math.sin(this.dampedFrequency * d)) + (sineFactor * this.dampedFrequency * Math.cos(this.dampedFrequency * d))) * Math.exp(((double) (-this.dampingRatio)) * this.naturalFrequency * d) + (-this.naturalFrequency * underdampedPosition * this.dampingRatio);
            position = underdampedPosition;
            velocity = underdampedVelocity;
        }
        f = (float) (position + (double) this.finalPosition);
        // The position float bits go in the high word; the velocity bits are masked so their sign
        // does not spread into it. Unpack each half with Float.intBitsToFloat.
        return (long) Float.floatToIntBits(f) << 32 | (long) 4294967295L & (long) Float.floatToIntBits((float) velocity);


    }
}
