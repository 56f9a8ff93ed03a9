/*
 * An empty lambda, passed where a callback should do nothing.
 */
package o

val NoOpCallback = {}
