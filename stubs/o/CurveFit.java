package o;

/**
 * Stand-in for the constraint layout motion library's CurveFit as this build narrowed it: the
 * served class (androidx.constraintlayout.core.motion.utils.CurveFit) takes a column index in
 * getPos(double, int), which this build dropped for its single-column curves.
 */
public abstract class CurveFit {

    public abstract double[] getTimePoints();

    public abstract double getPos(double time);

    public abstract void getPos(double time, float[] values);

    public abstract void getPos(double time, double[] values);

    public abstract double getSlope(double time, int column);

    public abstract void getSlope(double time, double[] slopes);
}
