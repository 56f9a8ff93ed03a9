package app;

/**
 * A task whose events an SdkModule receives. Guess: nothing in the tree reads a member of it, so it holds none.
 */
class SdkTask {
}
