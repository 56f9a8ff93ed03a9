package o;

/**
 * The Delegate that ApiLevelDelegate uses below API 28.
 */
final class LegacyDelegate implements Delegate {
}
