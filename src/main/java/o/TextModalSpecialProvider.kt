/*
 * Concrete TextModalProvider that adds nothing of its own.
 */
package o

class TextModalSpecialProvider : TextModalProvider() {}
