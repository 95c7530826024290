package vn.talvinix.free;

public final class MenuReloadRunnable implements Runnable {

    public final ProfileCallback menu;

    public MenuReloadRunnable(ProfileCallback profileCallback) {
        menu = profileCallback;
    }

    @Override
    public final void run() {
        menu.progress.dismiss();
    }
}
