package o;

/**
 * The component DefaultHolder shares when no other one is given.
 */
final class DefaultComponent {
}
