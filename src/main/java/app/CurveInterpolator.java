/*
 * Interpolator that evaluates whichever curve was configured last. The choice is either a reusable
 * stop curve or a lazily created spring, and velocity is read from that same active curve.
 */
package app;

public final class CurveInterpolator extends VelocityInterpolator {
    private SpringCurve curveState;
    private StopCurve builder = new StopCurve();
    /**
     * Declared after builder so the initializer sees it; the stop curve is active until a setter
     * switches curves.
     */
    public Curve curve = builder;

    @Override
    public final float getVelocity() {
        return this.curve.getVelocity();
    }

    public final void setCurve(float to, float amplitude, float frequency, float inertia, float secondCoefficient, float thirdCoefficient) {
        StopCurve stopCurve = this.builder;
        this.curve = stopCurve;
        boolean backwards = false;
        stopCurve.finished = false;
        stopCurve.startValue = to;
        // Direction comes from comparing to and amplitude. For example, to = 10 and amplitude = 4
        // is backwards, so configure gets -frequency and a distance of 6. With to = 4 it gets
        // +frequency and 6.
        if (to > amplitude) {
            backwards = true;
        }
        stopCurve.backwards = backwards;
        if (backwards) {
            stopCurve.configure(-frequency, to - amplitude, secondCoefficient, thirdCoefficient, inertia);
        } else {
            stopCurve.configure(frequency, amplitude - to, secondCoefficient, thirdCoefficient, inertia);
        }
    }

    // The spring curve is created on first use and reused afterwards
    public final void setSpring(float position, float target, float velocity, float mass, float stiffness, float damping, float threshold, int mode) {
        if (this.curveState == null) {
            this.curveState = new SpringCurve();
        }
        SpringCurve spring = this.curveState;
        this.curve = spring;
        spring.target = target;
        spring.damping = damping;
        spring.finished = false;
        spring.position = position;
        spring.velocity = velocity;
        spring.stiffness = stiffness;
        spring.mass = mass;
        spring.threshold = threshold;
        spring.mode = mode;
        // Time restarts at zero so valueAt measures from this new configuration.
        spring.time = 0.0F;
    }

    @Override
    public final float getInterpolation(float v) {
        // The same curve object answers both value and velocity, so they always describe one
        // motion.
        return this.curve.valueAt(v);
    }
}
