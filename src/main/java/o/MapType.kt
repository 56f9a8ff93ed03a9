/*
 * Enumerates map display types, each paired with a fixed integer code from 0 to 4.
 */
package o

enum class MapType(val value: Int) {
    NONE(0),
    NORMAL(1),
    SATELLITE(2),
    TERRAIN(3),
    HYBRID(4);
}
