package o

/**
 * The slide-in transition the screens set as their enter transition, from the given edge
 * (a Gravity value); AndroidX Transition's Slide.
 */
typealias SlideTransition = androidx.transition.Slide
