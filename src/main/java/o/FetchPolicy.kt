/*
 * Declares five fetch policy constants, with no fields or methods.
 */
package o

enum class FetchPolicy {
    CacheFirst,

    CacheOnly,

    NetworkFirst,

    NetworkOnly,

    CacheAndNetwork;
}
