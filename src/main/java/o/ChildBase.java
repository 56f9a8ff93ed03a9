/*
 * Abstract subclass of AbstractBase that adds no members of its own.
 */
package o;

public abstract class ChildBase extends AbstractBase {
}
