/*
 * Declares an empty sealed base type; any subclasses must be in this module.
 */
package app

sealed class BaseVariant
