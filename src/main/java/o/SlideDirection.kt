package o

/**
 * The screen-change animation; the same values as [TransitionType].
 */
typealias SlideDirection = TransitionType
