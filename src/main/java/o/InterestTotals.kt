/*
 * Exposes fixed default timing curves; curveSpec is re-read from CurveSpecs.DEFAULT on each
 * access.
 */
package o

object InterestTotals {
    @JvmStatic
    val baseCurve: TimingCurve = PlainCurve

    @JvmStatic
    val primaryCurve: TimingCurve = PrimaryCurves.DEFAULT

    @JvmStatic
    val secondaryCurve: TimingCurve = SecondaryCurves.DEFAULT

    @JvmStatic
    val curveSpec: CurveSpec
        get() = CurveSpecs.DEFAULT
}
