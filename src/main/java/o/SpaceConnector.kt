/*
 * Converts three-component float vectors between two transform spaces. The secondary constructor
 * wraps any space of the adapted kind against the reference state and asks computeScale for
 * per-component factors, while create builds a pass-through connector. CurveConnector does not use
 * the transform pair: it folds both spaces' matrices into one composed matrix at construction,
 * then applies the source's xCurve, that matrix and the target's yCurve on each call. original and
 * outer keep the spaces as given, while first and second hold the possibly wrapped spaces that are
 * actually used.
 */
package o

/**
 * Converts values from one space to another: the input goes through [TransformSpace.transform]
 * of the first space, is optionally scaled per component, and comes back through
 * [TransformSpace.inverseTransform] of the second space.
 */
internal open class SpaceConnector internal constructor (
    val original: TransformSpace,
    val outer: TransformSpace,
    private val first: TransformSpace,
    private val second: TransformSpace,
    val mode: ConversionMode,
    /** Per-component factors applied between the two transforms, or null for none. */
    private val scale: FloatArray?
) {
    companion object {
        /** A connector that returns its input unchanged. */
        fun create(layer: TransformSpace): SpaceConnector {
            // Both spaces are the same layer, so this subclass overrides transform to return the
            // caller's own array.
            return object : SpaceConnector(
                layer, layer, ConversionMode.defaultMode()
            ) {
                override fun transform(fs: FloatArray): FloatArray {
                    return fs
                }
            }
        }

        fun computeScale(
            first: TransformSpace, second: TransformSpace, mode: ConversionMode,
        ): FloatArray? {
            // Scaling applies only in limit mode and only when exactly one side is of the adapted
            // kind; both or neither gives null, and transform then skips scaling.
            if (mode != ConversionMode.limit()) {
                return null
            }
            val firstAdapted = first.kind == SpaceKind.adaptedKind()
            val secondAdapted = second.kind == SpaceKind.adaptedKind()
            if (firstAdapted && secondAdapted) {
                return null
            }
            if (!firstAdapted && !secondAdapted) {
                return null
            }
            // Exactly one side is of the adapted kind; its state supplies that side's factors.
            val modifier =
                (if (firstAdapted) first
                else second) as CurveSpace
            // The adapted side supplies its state matrix and the other side supplies the reference
            // matrix. For example, if first is adapted with state matrix [2, 4, 6] and the
            // reference matrix is [1, 2, 3], the factors are [2, 2, 2]; if second is the adapted
            // side instead, they are [0.5, 0.5, 0.5].
            val fs = if (firstAdapted) modifier.state.toMatrix()
            else DefaultStates.referenceMatrix()
            val fs1 = if (secondAdapted) modifier.state.toMatrix()
            else DefaultStates.referenceMatrix()

            return floatArrayOf(fs[0] / fs1[0], fs[1] / fs1[1], fs[2] / fs1[2])
        }
    }



    /**
     * Passes the given spaces through as original and outer, but uses wrapped versions of
     * adapted-kind spaces as first and second; computeScale still receives the unwrapped spaces.
     */
    constructor (
        first: TransformSpace,
        second: TransformSpace,
        mode: ConversionMode,
    ) : this(
        first,
        second,
        first = if (first.kind == SpaceKind.adaptedKind()) wrap(
            first, DefaultStates.referenceState()
        ) else first,
        second = if (second.kind == SpaceKind.adaptedKind()) wrap(
            second, DefaultStates.referenceState()
        ) else second,
        mode = mode,
        scale = computeScale(first, second, mode)
    )

    /**
     * Scaling writes into the array that first.transform returns before that array goes to
     * second.inverseTransform; with a null scale, the array passes through unchanged.
     */
    open fun transform(p0: FloatArray): FloatArray {
        val transform = this.first.transform(p0)
        scale?.apply {
            transform[0] = transform[0] * get(0)
            transform[1] = transform[1] * get(1)
            transform[2] = transform[2] * get(2)
        }
        return this.second.inverseTransform(transform)
    }

    internal class CurveConnector(
        private val modifier: CurveSpace,
        private val modifier1: CurveSpace,
        mode: ConversionMode
    ) : SpaceConnector(
        modifier,
        modifier1,
        modifier,
        modifier1,
        mode,
        null
    ) {
        /**
         * Computed once per connector. When the states match, the target's vectorB combines
         * directly with the source's forwardMatrix; otherwise, each side not at the reference
         * state is first adapted to it, and the target side is then inverted.
         */
        private val composed: FloatArray = if (sameState(
                modifier.state, modifier1.state
            )) {
            multMatrix(modifier1.vectorB, modifier.forwardMatrix)
        } else {
            var i1 = modifier.forwardMatrix
            var i2 = modifier1.vectorB
            val scales1 = modifier.state.toMatrix()
            val scales2 = modifier1.state.toMatrix()
            // A side whose state differs from the reference state is adapted to it first.
            if (!sameState(modifier.state, DefaultStates.referenceState())) {
                i1 = multMatrix(
                    adaptMatrix(
                        AdaptationMethod.defaultMethod().matrix,
                        scales1,
                        DefaultStates.referenceMatrix().copyOf()
                    ),
                    modifier.forwardMatrix
                )
            }
            if (!sameState(modifier1.state, DefaultStates.referenceState())) {
                i2 = invertMatrix(
                    multMatrix(
                        adaptMatrix(
                            AdaptationMethod.defaultMethod().matrix,
                            scales2,
                            DefaultStates.referenceMatrix().copyOf()
                        ),
                        modifier1.forwardMatrix
                    )
                )
            }
            // In limit mode, i1 is first scaled by the per-component ratio of the two state
            // matrices and then combined with i2.
            multMatrix(
                i2,
                if (mode == ConversionMode.limit()) scaleMatrix(
                    floatArrayOf(scales1[0] / scales2[0], scales1[1] / scales2[1], scales1[2] / scales2[2]),
                    i1
                ) else i1
            )
        }

        /**
         * Overwrites and returns p0 itself; the matrix step depends on multVector writing into p0,
         * because its return value is not used.
         */
        override fun transform(p0: FloatArray): FloatArray {
            p0[0] = modifier.xCurve(p0[0].toDouble()).toFloat()
            p0[1] = modifier.xCurve(p0[1].toDouble()).toFloat()
            p0[2] = modifier.xCurve(p0[2].toDouble()).toFloat()

            multVector(composed, p0)

            p0[0] = modifier1.yCurve(p0[0].toDouble()).toFloat()
            p0[1] = modifier1.yCurve(p0[1].toDouble()).toFloat()
            p0[2] = modifier1.yCurve(p0[2].toDouble()).toFloat()

            return p0
        }

    }
}
