package o

/**
 * Base of the named groups (Observable, ActiveObservables): holds the group's name.
 */
abstract class NamedBase(@JvmField val name: String)
