package o

/**
 * The vertical margins a [MarginState.WithMargins] carries.
 */
class VerticalMargins
