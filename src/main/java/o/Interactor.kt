package o

/**
 * Marks an interactor (the layer between a presenter and the repositories).
 */
interface Interactor
