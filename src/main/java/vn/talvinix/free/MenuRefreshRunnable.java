package vn.talvinix.free;

public final class MenuRefreshRunnable implements Runnable {

    public final ProfileCallback menu;

    public MenuRefreshRunnable(ProfileCallback menuView) {
        menu = menuView;
    }

    @Override
    public final void run() {
        menu.progress.dismiss();
    }
}
