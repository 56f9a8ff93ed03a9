/*
 * Holds two mutable flags, for visibility and enablement, which are false unless set at
 * construction.
 */
package o

class Progress(

    var isVisible: Boolean = false,
    var isEnabled: Boolean = false
)
