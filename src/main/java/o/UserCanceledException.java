package o;

/**
 * Outer name of the options Integration.create receives. Guess: no file reads a member of either,
 * so both declare none.
 */
public final class UserCanceledException {
    public static final class Options {
    }
}
