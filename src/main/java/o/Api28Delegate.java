package o;

/**
 * The Delegate that ApiLevelDelegate uses on API 28 and above.
 */
final class Api28Delegate implements Delegate {
}
