package o

/**
 * The contents an AlertDialogLayout hands to its onContents callback.
 */
interface ContentsInfo
