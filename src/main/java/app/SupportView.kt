/*
 * Extends the base view with visibility toggles for content, subtitle and icon, plus an active
 * flag.
 */
package app

interface SupportView : SupportBaseView {

    fun setContentVisible(visible: Boolean)

    fun setSubtitleVisible(visible: Boolean)

    fun setIconVisible(visible: Boolean)

    fun setActive(active: Boolean)
}
