/*
 * Enumerates two modes, Wrap and Expand, with no further state or behavior.
 */
package o

enum class WrapMode { Wrap, Expand }
