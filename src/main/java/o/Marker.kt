/*
 * Declares Marker, an interface with no members.
 */
package o

interface Marker
