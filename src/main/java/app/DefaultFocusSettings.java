package app;

/**
 * The focus settings a FocusOrderScope made without arguments starts from.
 */
final class DefaultFocusSettings implements FocusSettings {
}
