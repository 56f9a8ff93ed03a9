package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SplineCurveFitTest {

    private final SplineCurveFit curve = new SplineCurveFit(new double[]{0, 2, 4}, new double[][]{{1, 10}, {5, 20}, {5, 40}});

    @Test
    public void blendsTheSegmentEndsInsideTheRange() {
        assertEquals(2.0, curve.getPos(0.5), 1e-9);
        assertEquals(5.0, curve.getPos(3.0), 1e-9);
        double[] row = new double[2];
        curve.getPos(3.0, row);
        assertEquals(5.0, row[0], 1e-9);
        assertEquals(30.0, row[1], 1e-9);
    }

    @Test
    public void continuesAlongTheEndSlopesOutsideTheRange() {
        assertEquals(-1.0, curve.getPos(-1.0), 1e-9);
        assertEquals(5.0, curve.getPos(6.0), 1e-9);
        assertEquals(2.0, curve.getSlope(1.0, 0), 1e-9);
        double[] slopes = new double[2];
        curve.getSlope(3.0, slopes);
        assertEquals(0.0, slopes[0], 1e-9);
        assertEquals(10.0, slopes[1], 1e-9);
    }
}
