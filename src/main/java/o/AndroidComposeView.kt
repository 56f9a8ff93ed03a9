package o

import android.graphics.RenderEffect

abstract class AndroidComposeView {

    private var cachedEffect: RenderEffect? = null

    // Creates the effect on first use and reuses it afterwards.
    fun asRenderEffect(): RenderEffect {
        return cachedEffect ?: createRenderEffect().also { cachedEffect = it }
    }

    /**
     * Called only while no effect is cached, so normally once per instance.
     */
    protected abstract fun createRenderEffect(): RenderEffect
}
