/*
 * Enumerates five animation kinds for callers to choose from by value.
 */
package o

enum class AnimationType {
    NONE,
    FADE,
    SLIDE_UP,
    SLIDE_RIGHT,
    SIMPLE_ANIMATION;
}
