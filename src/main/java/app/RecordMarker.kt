package app

/**
 * A stateless singleton with no members, usable as a marker value.
 */
object RecordMarker
