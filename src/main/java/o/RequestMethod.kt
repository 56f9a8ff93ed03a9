/*
 * The two request methods, with Get at ordinal 0 and Post at ordinal 1.
 */
package o

enum class RequestMethod {
    Get,
    Post
}
