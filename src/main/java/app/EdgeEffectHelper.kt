package app

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect

@Suppress("Deprecation")
internal object EdgeEffectHelper {

    /**
     * Creates an edge effect from the attributes, falling back to the
     * context-only constructor where that one is unavailable.
     */
    @SuppressLint("NewApi")
    fun createEdgeEffect(context: Context, attrs: AttributeSet?): EdgeEffect = try {
        // Catching Throwable also covers the error raised when this constructor is missing on
        // older platforms.
        EdgeEffect(context, attrs)
    } catch (e: Throwable) {
        EdgeEffect(context)
    }

    /**
     * Pulls the edge effect and returns the distance it consumed.
     * Where onPullDistance is unavailable, falls back to onPull and returns 0.
     */
    @SuppressLint("NewApi")
    fun pullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float = try {
        // On failure the pull is still applied through onPull, but the caller sees 0 consumed.
        edgeEffect.onPullDistance(deltaDistance, displacement)
    } catch (e: Throwable) {
        edgeEffect.onPull(deltaDistance, displacement)
        0f
    }

    /**
     * Reports how much of the edge is currently displaying the overscroll effect
     *
     * @return Amount of this particular edge effect that is being displayed, or 0 where it can't be read
     */
    @SuppressLint("NewApi")
    fun distance(edgeEffect: EdgeEffect): Float = try {
        // Reads where supported; otherwise reports no visible effect.
        edgeEffect.distance
    } catch (e: Throwable) {
        0f
    }

}
