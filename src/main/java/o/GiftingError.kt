/*
 * Open base throwable whose subtypes pick the gifting error dialog's text.
 */
package o

open class GiftingError : Throwable()
