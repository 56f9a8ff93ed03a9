/*
 * Measures constraint-layout widgets by turning each widget's dimension behaviours into packed
 * size bounds, asking its WidgetKey to measure against them, and writing size and baseline back
 * into the measure result. measure runs resolveDimension once per axis into two reused arrays and
 * packs them. It may then measure a second time with an axis pinned to a corrected size. Width,
 * height and baseline are recorded per key in dimensions, which the next call reads as the
 * previous result. owner must be assigned before the first measure, because solver is built from
 * it lazily.
 */
package o

import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer

class WidgetMeasurer : LayoutMeasure.Listener, Measurer {
    /**
     * Registers this measurer on the new container through two of its properties.
     */
    internal val container = ConstraintWidgetContainer(0.toByte()).apply {
        removeOnContextAvailableListener = this@WidgetMeasurer
        onSaveInstanceState.read = this@WidgetMeasurer
    }

    /**
     * Latest layout per key; a widget that skips measuring reuses the entry from an earlier call.
     */
    internal val layouts = mutableMapOf<WidgetKey, WidgetLayout>()
    /**
     * Per key: index 0 holds width, 1 height and 2 baseline, with Int.MIN_VALUE meaning no
     * baseline.
     */
    internal val dimensions = mutableMapOf<WidgetKey, Array<Int?>>()
    internal val anchorHints = mutableMapOf<WidgetKey, ConstraintHint>()
    /**
     * Built on first use from owner without synchronization, so that first access must come after
     * owner is set.
     */
    internal val solver = lazy(LazyThreadSafetyMode.NONE) {
        LinearSolver(owner)
    }

    /**
     * Scratch min/max pair per axis, overwritten by resolveDimension on every measure call.
     */
    private val horizontalSizes = IntArray(2)
    private val verticalSizes = IntArray(2)

    internal var stopSignal: StopSignal? = null

    internal lateinit var owner: MeasureOwner
    internal var generation: Int = 0
    internal var tag = ""
    internal var bias = Float.NaN
    internal var sequence: Int = 0

    internal var minHeightProvider: MinHeightProvider? = null
    private val pending = ArrayList<Any>()


    override fun measure(widget: ConstraintWidget, result: LayoutMeasure.MeasureResult) {
        // Widgets whose key is not a WidgetKey are left unmeasured, with result unchanged.
        val layoutKey = widget.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver` as? WidgetKey ?: return

        val prevDimension = dimensions[layoutKey]

        var preferredPackedDimen = 0L

        val resultMode = result.mode
        val widthMatchDefault = widget.addContentView
        val height = result.height

        val lastResult1 = prevDimension?.get(1) ?: 0
        // Compares the stored second entry with the widget's value, or with 0 for a GONE widget;
        // with no stored entry the stored side counts as 0.
        val isLastResult1WrapContent =
                lastResult1 == if (widget.onConfigurationChanged == ConstraintWidget.GONE) {
                    0
                } else {
                    widget.`ParcelableVolumeInfo$1`
                }

        val isInHorizontalChain = widget.`MediaBrowserCompat$CustomActionResultReceiver`()
        val wrapWidth = MeasureMath.wrapWidth(solver.value.target)

        resolveDimension(
                behavior = result.horizontalBehavior,
                size = result.width,
                wrapContentSize = widthMatchDefault,
                resultMode = resultMode,
                isLastResult1WrapContent = isLastResult1WrapContent,
                isInHorizontalChain = isInHorizontalChain,
                bounds = horizontalSizes,
                wrapSize = wrapWidth
        )

        val lastResult0 = prevDimension?.get(0) ?: 0
        val isLastResult0WrapContent =
                lastResult0 == if (widget.onConfigurationChanged == ConstraintWidget.GONE) {
                    0
                } else {
                    widget.onCreatePanelMenu
                }

        val isInVerticalChain = widget.read()
        val wrapHeight = MeasureMath.wrapHeight(solver.value.target)

        resolveDimension(
                behavior = result.verticalBehavior,
                size = height,
                wrapContentSize = widget.addOnConfigurationChangedListener,
                resultMode = resultMode,
                isLastResult1WrapContent = isLastResult0WrapContent,
                isInHorizontalChain = isInVerticalChain,
                bounds = verticalSizes,
                wrapSize = wrapHeight
        )

        // Packs the horizontal min and max, then the vertical min and max, into one Long.
        preferredPackedDimen = MeasureSpecs.pack(
                horizontalSizes[0],
                horizontalSizes[1],
                verticalSizes[0],
                verticalSizes[1],
        )

        // Measure strategies 1 and 2 always measure the widget again
        val isWidgetReusingCachedWidth = result.mode == 1
                || result.mode == 2
                || (result.horizontalBehavior != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)
        // Measuring is skipped only when the mode is neither 1 nor 2, both behaviours are
        // MATCH_CONSTRAINT and both widget values are 0; then the stored layout, if any, is
        // reused.
        val isWidgetReusingCachedHeight = (widget.addContentView != 0)
                || result.verticalBehavior != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                || (widget.addOnConfigurationChangedListener != 0)

        if (isWidgetReusingCachedWidth || isWidgetReusingCachedHeight) {
            var layout = layoutKey.measure(preferredPackedDimen)
            layouts[layoutKey] = layout
            widget.getActivityResultRegistry = false

            // A limit is passed only when positive; zero or negative becomes null.
            val newWidth = MeasureUtils.coerce(
                    layout.width,
                    widget.addOnContextAvailableListener.takeIf { it > 0 },
                    widget.addOnPictureInPictureModeChangedListener.takeIf { it > 0 }
            )
            val newHeight = MeasureUtils.coerce(
                    layout.height,
                    widget.addOnNewIntentListener.takeIf { it > 0 },
                    widget.addOnMultiWindowModeChangedListener.takeIf { it > 0 }
            )

            var requiresReMeasure = false

            // When the coerced width differs, it is pinned as both min and max, and the vertical
            // entries are read back from the packed value; e.g. measured 300 coerced to 200 packs
            // 200 and 200.
            if (newWidth != layout.width) {
                val width = newWidth
                preferredPackedDimen = MeasureSpecs.pack(
                        width,
                        width,
                        MeasureMath.third(preferredPackedDimen),
                        MeasureMath.wrapHeight(preferredPackedDimen),
                )
                requiresReMeasure = true
            }

            // Pins the height the same way, keeping the width entries; running after the width
            // step lets both axes be pinned before the second measure.
            if (newHeight != layout.height) {
                val heightConstraint = newHeight
                preferredPackedDimen = MeasureSpecs.pack(
                        MeasureMath.first(preferredPackedDimen),
                        MeasureMath.wrapWidth(preferredPackedDimen),
                        heightConstraint,
                        heightConstraint,
                )

                requiresReMeasure = true
            }

            // At most one extra measure is made, even when both axes changed.
            if (requiresReMeasure) {
                layout = layoutKey.measure(preferredPackedDimen)
                this.layouts[layoutKey] = layout
                widget.getActivityResultRegistry = false
            }
        }

        // Null when no layout was ever stored for this key; then the widget's own sizes, or 0 for
        // GONE, are reported.
        val layout = layouts[layoutKey]

        result.measuredWidth = layout?.width ?: if (widget.onConfigurationChanged == ConstraintWidget.GONE) {
            0
        } else {
            widget.onCreatePanelMenu
        }

        result.measuredHeight = layout?.height ?: if (widget.onConfigurationChanged == ConstraintWidget.GONE) {
            0
        } else {
            widget.`ParcelableVolumeInfo$1`
        }

        // Int.MIN_VALUE marks a missing baseline, used when there is no layout or the solver does
        // not accept the widget.
        val baseline = if (layout != null && solver.value.accepts(widget)) {
            layout.baseline(BaselineSource.get() as AlignmentKey)
        } else {
            Int.MIN_VALUE
        }

        result.hasBaseline = baseline != Int.MIN_VALUE
        result.baseline = baseline

        // Created once per key, then overwritten on every call.
        val dimension = dimensions.getOrPut(layoutKey) {
            arrayOf(0, 0, Int.MIN_VALUE)
        }

        dimension[0] = result.measuredWidth
        dimension[1] = result.measuredHeight
        dimension[2] = result.baseline

        // Compares against the size the caller passed in; e.g. width 100 measured as 120 sets it
        // to true.
        result.measureChanged = (result.measuredWidth != result.width)
                || (result.measuredHeight != result.height)
    }

    /**
     * Change notifications are ignored.
     */
    override fun onChange() {
    }

    companion object {
        // Writes the min and max size of one axis into bounds
        private fun resolveDimension(
                behavior: ConstraintWidget.DimensionBehaviour,
                size: Int,
                wrapContentSize: Int,
                resultMode: Int,
                isLastResult1WrapContent: Boolean,
                isInHorizontalChain: Boolean,
                wrapSize: Int,
                bounds: IntArray
        ): Boolean {
            // The result is true only when the axis is left open from 0 up to wrapSize, as for
            // WRAP_CONTENT and an unresolved MATCH_CONSTRAINT; any unlisted behaviour throws
            // IllegalStateException.
            when (behavior) {
                ConstraintWidget.DimensionBehaviour.FIXED -> {
                    bounds[0] = size
                    bounds[1] = size
                    return false
                }

                ConstraintWidget.DimensionBehaviour.WRAP_CONTENT -> {
                    bounds[0] = 0
                    bounds[1] = wrapSize
                }

                ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT -> {
                    // Keeps the given size when in a chain, when the mode is 2, or when the mode
                    // is 1 and either wrapContentSize is not 1 or the last result matched; e.g.
                    // mode 1, wrapContentSize 1 and no match give 0 to wrapSize.
                    val shouldComputeUsingLastResult = isInHorizontalChain
                            || (resultMode == 1
                            || resultMode == 2)
                            && (resultMode == 2
                            || wrapContentSize != 1 || isLastResult1WrapContent)

                    bounds[0] = if (shouldComputeUsingLastResult) size else 0
                    bounds[1] = if (shouldComputeUsingLastResult) size else wrapSize
                    return !shouldComputeUsingLastResult
                }

                ConstraintWidget.DimensionBehaviour.MATCH_PARENT -> {
                    // Both bounds take wrapSize, fixing the axis at that size.
                    bounds[0] = wrapSize
                    bounds[1] = wrapSize
                    return false
                }

                else -> error("$behavior is not supported")
            }

            return true
        }
    }
}
