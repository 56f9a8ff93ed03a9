package o;

/**
 * Parent of ManifestValidator (the tree's copy of Kotlin's string-to-number conversions); it stands
 * for the facade part that conversion copy extends, and its one subclass uses no member of it.
 */
public abstract class integration {
}
