package o

/**
 * Parent type of MutableHttpHeaders; declares no members.
 */
interface OnCreateDialogLambda
