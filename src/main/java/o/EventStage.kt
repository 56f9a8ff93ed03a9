/*
 * Enumerates three stages, whose ordinals follow declaration order: Initial, Main, then Final.
 */
package o

enum class EventStage {
    Initial,
    Main,
    Final
}
