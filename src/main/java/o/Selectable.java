/*
 * Extends BaseItem with a single query reporting whether the item is selected.
 */
package o;

public interface Selectable extends BaseItem {
    boolean isSelected();
}
