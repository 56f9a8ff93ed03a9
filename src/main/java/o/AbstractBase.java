package o;

/**
 * Root of the ChildBase hierarchy.
 */
public abstract class AbstractBase {
}
