package app.friends;

/**
 * The screen that hosts the web login; WebLoginPoller calls it once the session is saved.
 */
public interface LoginCallback {
    void onLoginSuccess();
}
