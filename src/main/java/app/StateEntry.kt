package app

/**
 * One entry of the list a [StateContextElement] carries through a coroutine context.
 */
interface StateEntry
