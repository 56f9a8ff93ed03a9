/*
 * Enumeration with two constants, DASHBOARD and PROGRESS, and no further state or behavior.
 */
package o

enum class CustomDataSerializer {
    DASHBOARD,
    PROGRESS
}
