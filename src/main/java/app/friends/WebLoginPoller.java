package app.friends;

import android.webkit.CookieManager;

/**
 * Watches the browser's cookies while the login dialog is open. Once Facebook has set the login
 * cookie (c_user), the session is saved and checked, and the dialog's handler closes the dialog and
 * tells the host. Closing the dialog without signing in ends the watch.
 */
public final class WebLoginPoller implements Runnable {
    public final WebViewDialog browser;

    public WebLoginPoller(WebViewDialog browser) {
        this.browser = browser;
    }

    @Override
    public void run() {
        while (browser.isActive) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
            String cookies = CookieManager.getInstance().getCookie("https://m.facebook.com");
            String userId = null;
            for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
                if (cookie.trim().startsWith("c_user=")) {
                    userId = cookie.trim().substring("c_user=".length());
                }
            }
            if (userId != null) {
                AccountManager session = new AccountManager(browser.context);
                session.save("cookie", cookies);
                session.save("id", userId);
                session.checkAccount();
                browser.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        browser.dialog.dismiss();
                        browser.host.onLoginSuccess();
                    }
                });
                return;
            }
            browser.count++;
            if (!browser.dialog.isShowing()) {
                return;
            }
        }
    }
}
