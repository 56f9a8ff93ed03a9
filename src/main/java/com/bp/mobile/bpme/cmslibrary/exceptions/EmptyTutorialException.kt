/*
 * Exception type with an optional message that defaults to empty.
 */
package com.bp.mobile.bpme.cmslibrary.exceptions

class EmptyTutorialException(message: String = "") : Exception(message)
