/*
 * Base class that holds a mutable, nullable name exposed as a plain Java field.
 */
package o

abstract class NamedItem(@JvmField var name: String?)
