package shared

/**
 * The screen-change animation; the same values as [o.TransitionType].
 */
typealias SlideDirection = o.TransitionType
