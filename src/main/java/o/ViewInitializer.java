package o;

public interface ViewInitializer {
    void initialize(MenuData menu);

    public interface ItemView {
        MenuItemData getItemData();

        /**
         * Binds one menu item, together with a type, to this item view.
         */
        void initialize(MenuItemData itemData, int type);

        boolean prefersCondensedTitle();
    }
}
