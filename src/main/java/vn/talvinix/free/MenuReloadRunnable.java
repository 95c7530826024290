package vn.talvinix.free;

public final class MenuReloadRunnable implements Runnable {

    public final Menu.ProfileCallback menu;

    public MenuReloadRunnable(Menu.ProfileCallback profileCallback) {
        menu = profileCallback;
    }

    @Override
    public final void run() {
        menu.target.refresh();
    }
}
