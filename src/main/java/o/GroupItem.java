/*
 * Subgroups extension that adds one accessor returning an untyped value.
 */
package o;

public interface GroupItem extends Subgroups {
    Object getValue();
}
