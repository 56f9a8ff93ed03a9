/*
 * Contracts for views bound to appcompat menus: the outer interface takes a whole MenuBuilder, and
 * the nested ItemView takes one MenuItemImpl plus an int type.
 */
package o;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface ViewInitializer {
    void initialize(MenuBuilder menu);

    public interface ItemView {
        MenuItemImpl getItemData();

        void initialize(MenuItemImpl itemData, int type);

        boolean prefersCondensedTitle();
    }
}
