package com.bp.mobile.bpme.commonlibrary.ui.custom

import android.content.Context

/**
 * guess: what CarouselView reads from ConfigurationReader's conversationService: whether the
 * rewards card tile is left out; nothing registers one.
 */
interface UnsavedTilesPolicy {
    fun hidesUnsavedTiles(context: Context): Boolean
}
