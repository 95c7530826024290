package vn.talvinix.free;

public final class MenuRefreshRunnable implements Runnable {

    public final Menu.ProfileCallback menu;

    public MenuRefreshRunnable(Menu.ProfileCallback menuView) {
        menu = menuView;
    }

    @Override
    public final void run() {
        menu.target.refresh();
    }
}
