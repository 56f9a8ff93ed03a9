/*
 * Linearly interpolates rows of samples taken at ascending time points, either for the first
 * column alone or for every column at once. values[i] is the row for timePoints[i]. Each getPos
 * first handles times outside the range, then scans segments from the left for the first one
 * ending after the time and blends that segment's two end rows. When extrapolate is true, which is
 * the default, out-of-range times continue along the end segment's slope from getSlope; otherwise
 * they clamp to the first or last row.
 */
package o;

public final class SplineCurveFit extends CurveFit {
  /**
   * Must be ascending with at least one entry, because the range checks and segment scans rely on
   * that order.
   */
  private double[] timePoints;
  
  private boolean extrapolate = true;
  
  private double[][] values;
  
  /**
   * Sized to the column count in the constructor; the array getPos variants fill it with
   * end-segment slopes while extrapolating.
   */
  private double[] slopeBuffer;
  
  /**
   * Starts as NaN and becomes 0.0 when the constructor sees more than two columns.
   */
  private double firstSlope = Double.NaN;
  
  @Override
  public final double[] getTimePoints() {
    return this.timePoints;
  }
  
  @Override
  public final double getPos(double paramDouble) {
    // Example with timePoints {0, 2, 4} and first column {10, 20, 40}: time 3 falls in segment 1
    // with fraction (3 - 2) / 2 = 0.5, giving 20 * 0.5 + 40 * 0.5 = 30. Time 5 extrapolates from
    // 40 with slope (40 - 20) / 2 = 10, giving 50.
    double[] arrayOfDouble = this.timePoints;
    int i = arrayOfDouble.length;
    if (this.extrapolate) {
      if (paramDouble <= arrayOfDouble[0])
        return this.values[0][0] + (paramDouble - this.timePoints[0]) * getSlope(this.timePoints[0], 0); 
      if (paramDouble >= this.timePoints[i - 1]) {
        int j = i - 1;
        return this.values[j][0] + (paramDouble - this.timePoints[j]) * getSlope(this.timePoints[j], 0);
      } 
    } else {
      if (paramDouble <= arrayOfDouble[0])
        return this.values[0][0]; 
      if (paramDouble >= this.timePoints[i - 1])
        return this.values[i - 1][0]; 
    } 
    for (int b = 0; b < i - 1; b++) {
      if (paramDouble == this.timePoints[b])
        return this.values[b][0]; 
      arrayOfDouble = this.timePoints;
      if (paramDouble < arrayOfDouble[b + 1]) {
        double d1 = arrayOfDouble[b + 1] - this.timePoints[b];
        double d2 = (paramDouble - this.timePoints[b]) / d1;
        return this.values[b][0] * (1.0D - d2) + this.values[b + 1][0] * d2;
      } 
    } 
    // Reached for a NaN time, because every comparison above is false for NaN.
    return 0.0D;
  }
  
  @Override
  public final void getPos(double paramDouble, float[] paramArrayOffloat) {
    int j;
    double[] arrayOfDouble1 = this.timePoints;
    int m = arrayOfDouble1.length;
    // The output array must hold at least as many entries as a values row, and results are
    // narrowed to float.
    int k = this.values[0].length;
    int i = 0;
    if (this.extrapolate) {
      if (paramDouble <= arrayOfDouble1[0]) {
        getSlope(arrayOfDouble1[0], this.slopeBuffer);
        j = 0;
        while (true) {
          if (j < k) {
            paramArrayOffloat[j] = (float)(this.values[0][j] + (paramDouble - this.timePoints[0]) * this.slopeBuffer[j]);
            j++;
            continue;
          } 
          return;
        } 
      } 
      if (paramDouble >= this.timePoints[m - 1]) {
        int n = m - 1;
        getSlope(this.timePoints[n], this.slopeBuffer);
        for (j = i; j < k; j++)
          paramArrayOffloat[j] = (float)(this.values[n][j] + (paramDouble - this.timePoints[n]) * this.slopeBuffer[j]); 
        return;
      } 
    } else {
      double[] arrayOfDouble = this.timePoints;
      if (paramDouble <= arrayOfDouble[0]) {
        for (j = 0; j < k; j++)
          paramArrayOffloat[j] = (float)this.values[0][j]; 
        return;
      } 
      if (paramDouble >= this.timePoints[m - 1]) {
        for (j = i; j < k; j++)
          paramArrayOffloat[j] = (float)this.values[m - 1][j]; 
        return;
      } 
    } 
    for (i = 0; i < this.timePoints.length - 1; i = j) {
      // An exact hit copies the row without returning. With strictly ascending times, the check
      // below then also matches with fraction 0 and writes the same row again.
      if (paramDouble == this.timePoints[i])
        for (j = 0; j < k; j++)
          paramArrayOffloat[j] = (float)this.values[i][j];  
      double[] arrayOfDouble = this.timePoints;
      // j doubles as the loop step. It is reset to i + 1 here, so the header's i = j advances one
      // segment even after the copy loop above has changed j.
      j = i + 1;
      if (paramDouble < arrayOfDouble[j]) {
        double d1 = arrayOfDouble[j] - this.timePoints[i];
        double d2 = (paramDouble - this.timePoints[i]) / d1;
        for (j = 0; j < k; j++)
          paramArrayOffloat[j] = (float)(this.values[i][j] * (1.0D - d2) + this.values[i + 1][j] * d2); 
        return;
      } 
    } 
  }
  
  @Override
  public final void getPos(double paramDouble, double[] paramArrayOfdouble) {
    int k;
    double[] arrayOfDouble1 = this.timePoints;
    int m = arrayOfDouble1.length;
    int n = this.values[0].length;
    int j = 0;
    if (this.extrapolate) {
      if (paramDouble <= arrayOfDouble1[0]) {
        getSlope(arrayOfDouble1[0], this.slopeBuffer);
        for (k = 0; k < n; k++)
          paramArrayOfdouble[k] = this.values[0][k] + (paramDouble - this.timePoints[0]) * this.slopeBuffer[k]; 
        return;
      } 
      if (paramDouble >= this.timePoints[m - 1]) {
        int i1 = m - 1;
        getSlope(this.timePoints[i1], this.slopeBuffer);
        for (k = j; k < n; k++)
          paramArrayOfdouble[k] = this.values[i1][k] + (paramDouble - this.timePoints[i1]) * this.slopeBuffer[k]; 
        return;
      } 
    } else {
      double[] arrayOfDouble = this.timePoints;
      if (paramDouble <= arrayOfDouble[0]) {
        for (k = 0; k < n; k++)
          paramArrayOfdouble[k] = this.values[0][k]; 
        return;
      } 
      if (paramDouble >= this.timePoints[m - 1]) {
        for (k = j; k < n; k++)
          paramArrayOfdouble[k] = this.values[m - 1][k]; 
        return;
      } 
    } 
    for (j = 0; j < this.timePoints.length - 1; j = k) {
      if (paramDouble == this.timePoints[j])
        for (k = 0; k < n; k++)
          paramArrayOfdouble[k] = this.values[j][k];  
      double[] arrayOfDouble = this.timePoints;
      k = j + 1;
      if (paramDouble < arrayOfDouble[k]) {
        double d1 = arrayOfDouble[k] - this.timePoints[j];
        double d2 = (paramDouble - this.timePoints[j]) / d1;
        for (k = 0; k < n; k++)
          paramArrayOfdouble[k] = this.values[j][k] * (1.0D - d2) + this.values[j + 1][k] * d2; 
        return;
      } 
    } 
  }
  
  // The int argument is not used; the slope of the first value column is returned
  @Override
  public final double getSlope(double paramDouble, int paramInt) {
    double[] arrayOfDouble = this.timePoints;
    int i = arrayOfDouble.length;
    // Times are first clamped into range. The first segment whose end is at or after the time is
    // then chosen, so an interior knot uses the segment to its left: time 2 in the example above
    // gives (20 - 10) / 2 = 5.
    if (paramDouble < arrayOfDouble[0]) {
      paramDouble = arrayOfDouble[0];
    } else if (paramDouble >= arrayOfDouble[i - 1]) {
      paramDouble = this.timePoints[i - 1];
    } 
    for (paramInt = 0; paramInt < i - 1; paramInt++) {
      arrayOfDouble = this.timePoints;
      if (paramDouble <= arrayOfDouble[paramInt + 1]) {
        double d1 = arrayOfDouble[paramInt + 1] - arrayOfDouble[paramInt];
        return (this.values[paramInt + 1][0] - this.values[paramInt][0]) / d1;
      } 
    } 
    // Reached with a single time point, where there is no segment, or with a NaN time.
    return 0.0D;
  }
  
  @Override
  public final void getSlope(double paramDouble, double[] paramArrayOfdouble) {
    double[] arrayOfDouble = this.timePoints;
    int i = arrayOfDouble.length;
    int j = this.values[0].length;
    if (paramDouble <= arrayOfDouble[0]) {
      paramDouble = arrayOfDouble[0];
    } else if (paramDouble >= arrayOfDouble[i - 1]) {
      paramDouble = this.timePoints[i - 1];
    } 
    // With a single time point nothing is written, so the array keeps its earlier contents.
    for (int b = 0; b < i - 1; b++) {
      arrayOfDouble = this.timePoints;
      if (paramDouble <= arrayOfDouble[b + 1]) {
        double d1 = arrayOfDouble[b + 1] - arrayOfDouble[b];
        for (int b1 = 0; b1 < j; b1++)
          paramArrayOfdouble[b1] = (this.values[b + 1][b1] - this.values[b][b1]) / d1; 
        return;
      } 
    } 
  }
  
  public SplineCurveFit(double[] paramArrayOfdouble1, double[][] paramArrayOfdouble) {
    // values needs at least one row because its first row sets the column count. Both arrays are
    // stored by reference, so later changes made by the caller show through.
    int i = paramArrayOfdouble1.length;
    int j = paramArrayOfdouble[0].length;
    this.slopeBuffer = new double[j];
    this.timePoints = paramArrayOfdouble1;
    this.values = paramArrayOfdouble;
    if (j > 2) {
      // Reads each point's first value without using it
      for (int b = 0; b < paramArrayOfdouble1.length; b++) {
        double d1 = paramArrayOfdouble[b][0];
        double d2 = paramArrayOfdouble[b][0];
      } 
      this.firstSlope = 0.0D;
    } 
  }
}
