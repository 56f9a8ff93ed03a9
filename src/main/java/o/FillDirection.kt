/*
 * Three fill choices: vertical only, horizontal only, or both axes.
 */
package o

enum class FillDirection {
    Vertical,
    Horizontal,
    Both,
}
