package app.friends;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the login page's title on the login dialog.
 */
public final class WebChromeListener extends WebChromeClient {
    public final WebViewDialog browser;

    public WebChromeListener(WebViewDialog browser) {
        this.browser = browser;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        browser.dialog.setTitle(title);
    }
}
