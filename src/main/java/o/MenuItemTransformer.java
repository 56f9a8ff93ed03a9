package o;

/**
 * Maps one menu item model to another, optionally using overflow menu parameters.
 */
public abstract interface MenuItemTransformer {
    MenuItemModel transform(MenuItemModel menuItemModel);
    
    MenuItemModel transformAt(MenuItemModel menuItemModel, OverflowMenuController.Params params);
}
