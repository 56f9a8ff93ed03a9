package app;

/**
 * The error handed to SdkModule.buildEventJson. Guess: nothing in the tree reads a member of it, so it holds none.
 */
class SdkError {
}
