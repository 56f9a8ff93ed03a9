/*
 * Holds a public, mutable static instance field with no initializer.
 */
package o;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
