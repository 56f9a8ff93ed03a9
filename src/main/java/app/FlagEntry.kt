package app

/**
 * One entry of [FlagConfig.entries]. Guess: nothing in the tree reads a member of it, so it holds none.
 */
class FlagEntry
