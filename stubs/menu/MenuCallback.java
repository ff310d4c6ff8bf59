// Stand-in for AppCompat's MenuPresenter.Callback: told when a menu closes or a submenu opens.
package menu;

public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
