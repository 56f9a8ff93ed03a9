/*
 * Draws a circular progress ring: a full background circle, a gradient-stroked arc from twelve
 * o'clock whose sweep follows the progress, and a pill-shaped indicator at the top. Constructors
 * set default colors, and initAttributes then replaces any non-zero XML attribute values. Most
 * setters recompute inset and call updateBounds to rebuild the two arc rectangles, and
 * onSizeChanged does the same once the diameter is known. onDraw builds a fresh SweepGradient on
 * every pass and switches to a wrapped gradient with no indicator once the sweep reaches 360
 * degrees.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.bp.mobile.bpme.rewardsmanagerlibrary.R
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.min

class CircularProgressView : View {

    /**
     * Canvas angles start at three o'clock, so -90 places the arc start at twelve o'clock.
     */
    private val startAngle = -90f
    private val maxSweepAngle = 360f
    private val maxProgress = 100
    private var progressBackgroundColor: Int = 0
    private var gradientColors: IntArray = context.resources.getIntArray(
        R.array.rewards_manager_progress_gradient_default
    )
    /**
     * A null value lets SweepGradient space the colors evenly.
     */
    private var gradientPositions: FloatArray? = null
    private var progressWidth: Float = context.resources.getDimension(
        R.dimen.rewards_progress_width
    )
    private var backgroundWidth: Float = context.resources.getDimension(
        R.dimen.rewards_background_width
    )
    private var rounded = true
    private var indicatorWidth: Float = resources.getDimension(R.dimen.rewards_indicator_width)
    private var indicatorHeight: Float = context.resources.getDimension(R.dimen.rewards_indicator_height)
    private var indicatorColor: Int = 0

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val gradientMatrix = Matrix()
    private val backgroundBounds = RectF()
    private val progressBounds = RectF()
    /**
     * Holds a sweep in degrees (0..360 for inputs 0..100), not the percentage passed to
     * setProgress.
     */
    private var progress: Float = 0f
    private var diameter: Float = 0f
    /**
     * Moves the ring inward so that a tall indicator, centered on the stroke at the top, stays
     * inside the view.
     */
    private var inset: Float = 0f

    /**
     * Property initializers run before this body, so resource defaults for widths and gradient
     * already exist when initAttributes reads the attributes.
     */
    constructor(context: Context) : super(context) {
        progressBackgroundColor = ContextCompat.getColor(context, R.color.rewards_progress_background)
        indicatorColor = ContextCompat.getColor(context, R.color.rewards_progress_indicator)
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        progressBackgroundColor = ContextCompat.getColor(context, R.color.rewards_progress_background)
        indicatorColor = ContextCompat.getColor(context, R.color.rewards_progress_indicator)
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        progressBackgroundColor = ContextCompat.getColor(context, R.color.rewards_progress_background)
        indicatorColor = ContextCompat.getColor(context, R.color.rewards_progress_indicator)
        initAttributes(attrs)
    }

    /**
     * A value of 0 for any attribute counts as unset and keeps the default, so a fully transparent
     * color of 0 cannot be chosen from XML. Bounds computed here use a diameter of 0 and are
     * replaced in onSizeChanged.
     */
    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CircularProgressView
        )
        val backgroundColor = typedArray.getColor(
            R.styleable.CircularProgressView_progressBackgroundColor, 0
        )
        if (backgroundColor != 0) {
            progressBackgroundColor = backgroundColor
        }
        val gradientResId = typedArray.getResourceId(
            R.styleable.CircularProgressView_progressGradient, 0
        )
        if (gradientResId != 0) {
            gradientColors = typedArray.resources.getIntArray(gradientResId)
        }
        val positionsResId = typedArray.getResourceId(
            R.styleable.CircularProgressView_progressGradientPositions, 0
        )
        if (positionsResId != 0) {
            val positionsArray = resources.obtainTypedArray(positionsResId)
            // Positions missing or unreadable as floats become 0f.
            gradientPositions = FloatArray(positionsArray.length()) { positionsArray.getFloat(it, 0f) }
            positionsArray.recycle()
        }
        val backgroundWidth = typedArray.getDimension(
            R.styleable.CircularProgressView_backgroundWidth, 0f
        )
        if (backgroundWidth != 0f) {
            this.backgroundWidth =  backgroundWidth
            backgroundPaint.strokeWidth = backgroundWidth
            inset = indicatorHeight / 2 - progressWidth / 2
            updateBounds()
        }
        val progressWidth = typedArray.getDimension(
            R.styleable.CircularProgressView_progressWidth, 0f
        )
        if (progressWidth != 0f) {
            this.progressWidth =  progressWidth
            progressPaint.strokeWidth = progressWidth
            inset = indicatorHeight / 2 - this.progressWidth / 2
            updateBounds()
        }
        val indicatorWidth = typedArray.getDimension(
            R.styleable.CircularProgressView_indicatorWidth, 0f
        )
        if (indicatorWidth != 0f) {
            this.indicatorWidth =  indicatorWidth
            inset = indicatorHeight / 2 - this.progressWidth / 2
            updateBounds()
        }
        val indicatorHeight = typedArray.getDimension(
            R.styleable.CircularProgressView_indicatorHeight, 0f
        )
        if (indicatorHeight != 0f) {
            this.indicatorHeight =  indicatorHeight
            inset = this.indicatorHeight / 2 - this.progressWidth / 2
            updateBounds()
        }
        val indicatorColor = typedArray.getColor(
            R.styleable.CircularProgressView_indicatorColor, 0
        )
        if (indicatorColor != 0) {
            this.indicatorColor =  indicatorColor
            inset = this.indicatorHeight / 2 - this.progressWidth / 2
            updateBounds()
        }
        applyRounded(typedArray.getBoolean(R.styleable.CircularProgressView_rounded, true))
        typedArray.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The ring uses the shorter side, so in a non-square view it sits in the top-left square.
        diameter = min(w, h).toFloat()
        inset = indicatorHeight / 2 - progressWidth / 2
        updateBounds()
    }

    fun setProgress(progress: Float) {
        // Float division gives 3.6 degrees per unit, so setProgress(25f) yields a 90-degree sweep.
        this.progress = maxSweepAngle / maxProgress * progress
        inset = indicatorHeight / 2 - progressWidth / 2
        updateBounds()
        invalidate()
    }

    fun setProgressBackgroundColor(@ColorInt color: Int) {
        progressBackgroundColor = color
        inset = indicatorHeight / 2 - progressWidth / 2
        updateBounds()
        invalidate()
    }

    fun setProgressWidth(width: Float) {
        progressWidth = width
        progressPaint.strokeWidth = width
        inset = indicatorHeight / 2 - progressWidth / 2
        updateBounds()
        invalidate()
    }

    fun setBackgroundWidth(width: Float) {
        backgroundWidth = width
        backgroundPaint.strokeWidth = width
        inset = indicatorHeight / 2 - progressWidth / 2
        updateBounds()
        invalidate()
    }

    fun setRounded(rounded: Boolean) {
        applyRounded(rounded)
        invalidate()
    }

    private fun applyRounded(rounded: Boolean) {
        this.rounded = rounded
        // Only the progress arc gets round caps; the background circle keeps the paint's default
        // cap.
        progressPaint.strokeCap = if (rounded) Paint.Cap.ROUND else Paint.Cap.BUTT
        inset = indicatorHeight / 2 - progressWidth / 2
        updateBounds()
    }

    fun setIndicator(width: Float, height: Float) {
        indicatorWidth = width
        inset = indicatorHeight / 2 - progressWidth / 2
        updateBounds()
        indicatorHeight = height
        inset = indicatorHeight / 2 - progressWidth / 2
        updateBounds()
        invalidate()
    }

    fun setIndicatorColor(@ColorInt color: Int) {
        indicatorColor = color
        inset = indicatorHeight / 2 - progressWidth / 2
        updateBounds()
        invalidate()
    }

    /**
     * Both strokes are centered on their rectangle edges. For a diameter of 200, progressWidth 10,
     * backgroundWidth 4 and indicatorHeight 20, inset is 5 and both rectangles span 10..190. Both
     * rings then share one centerline, and the indicator, spanning y 0..20, is centered on it.
     */
    private fun updateBounds() {
        val backgroundInset = progressWidth - backgroundWidth
        // backgroundWidth plus backgroundInset reduces to progressWidth, so the background start
        // does not depend on its own width.
        val backgroundStartPosition = (backgroundWidth + backgroundInset) / 2 + inset
        val backgroundSize = diameter - progressWidth - inset * 2
        backgroundBounds.set(
            backgroundStartPosition,
            backgroundStartPosition,
            backgroundSize + backgroundStartPosition,
            backgroundSize + backgroundStartPosition
        )
        val progressStartPosition = progressWidth / 2 + inset
        val progressSize = diameter - progressWidth - inset * 2
        progressBounds.set(
            progressStartPosition,
            progressStartPosition,
            progressSize + progressStartPosition,
            progressSize + progressStartPosition
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Stroke widths are reapplied on each draw because the paints start with a default width
        // unless a setter or attribute has set one.
        backgroundPaint.strokeWidth = backgroundWidth
        backgroundPaint.color = progressBackgroundColor
        canvas.drawArc(backgroundBounds, startAngle, maxSweepAngle, false, backgroundPaint)
        progressPaint.strokeWidth = progressWidth

        val colors: IntArray
        val positions: FloatArray?
        if (progress < maxSweepAngle) {
            colors = gradientColors
            positions = gradientPositions
        } else {
            val lastPosition = 1f
            val newColors = IntArray(gradientColors.size + 1) { gradientColors.getOrElse(it) { gradientColors[0] } }

            // For example, with three colors, step is 0.25 and overlap 0.1875.
            val step = 1f / newColors.size
            val overlap = step * 0.75f
            val currentPositions = gradientPositions
            // Given positions [0, 0.5, 1] with three colors, the scaled positions are [0, 0.375,
            // 0.75], and the appended color sits at 1.
            val newPositions = if (currentPositions != null) {
                // Scale the given positions down and close the full circle with the repeated first color
                FloatArray(newColors.size).also { newArray ->
                    currentPositions.forEachIndexed { index, position ->
                        newArray[index] = position * (lastPosition - step)
                    }
                    newArray[newArray.size - 1] = lastPosition
                }
            } else {
                // Without positions, the values for three colors are 0.4375, 0.6875, 0.9375 and
                // 1.1875 % 1 = 0.1875. Sorting makes them ascending, as SweepGradient requires.
                FloatArray(newColors.size) { i ->
                    val calculatedStep = overlap + (step * (i + 1))
                    abs(calculatedStep) % 1f
                }.apply { this.sort() }
            }
            colors = newColors
            positions = newPositions
        }

        val gradient = SweepGradient(
            progressBounds.centerX(),
            progressBounds.centerY(),
            colors,
            positions
        )

        val realWidth = diameter - progressWidth - inset * 2
        // A round cap extends half the stroke width before the arc start, and at radius realWidth
        // / 2 that spans atan(progressWidth / realWidth). With 10 and 180 that is about 3.2
        // degrees, and rotating back by this angle starts the gradient under the cap.
        val rotate = if (rounded) atan(progressWidth / realWidth) * 180 / Math.PI.toFloat() else 0f

        gradientMatrix.reset()
        // SweepGradient begins at three o'clock, so -90 aligns its start with the arc's twelve
        // o'clock start.
        gradientMatrix.preRotate(-90f - rotate, progressBounds.centerX(), progressBounds.centerY())
        gradient.setLocalMatrix(gradientMatrix)

        progressPaint.shader = gradient
        canvas.drawArc(progressBounds, startAngle, progress, false, progressPaint)

        // The indicator marks the arc's start and is hidden once the ring is complete.
        if (progress < maxSweepAngle) {
            indicatorPaint.color = indicatorColor
            // The indicator is centered horizontally on the diameter, not the view width, matching
            // the ring's top-left placement.
            val parts = (diameter / 2 - indicatorWidth / 2)
            val left = parts
            val right = parts + indicatorWidth
            canvas.drawRoundRect(
                RectF(left, 0f, right, indicatorHeight),
                min(indicatorWidth, indicatorHeight) / 2,
                min(indicatorWidth, indicatorHeight) / 2,
                indicatorPaint
            )
        }
    }

    /**
     * The positions, when given, go straight to SweepGradient, so they are expected to be
     * ascending and to have one entry per color.
     */
    fun setProgressGradient(@ColorInt gradient: IntArray, limits: FloatArray? = null) {
        gradientColors = gradient
        gradientPositions = limits
        inset = indicatorHeight / 2 - progressWidth / 2
        updateBounds()
        invalidate()
    }

    companion object

}
