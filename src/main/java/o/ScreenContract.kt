package o

/**
 * The contract ChoiceFragment implements; nothing names a member of it (guess: a marker interface).
 */
interface ScreenContract
