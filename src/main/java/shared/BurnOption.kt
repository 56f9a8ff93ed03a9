package shared

import org.simpleframework.xml.Root

/**
 * One "bo" entry of the Qantas burn proposition list. No element of it is read by the app, so
 * unknown elements are skipped.
 */
@Root(name = "bo", strict = false)
class BurnOption
