package o;

/**
 * The menu item MenuItemTransformer maps to another; no member of it is read yet.
 */
public class MenuItemModel {
}
