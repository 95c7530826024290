package app.friends;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewDialog {
    public Dialog dialog;
    public Context context;
    public LoginCallback host;
    public Handler handler;
    public WebView webView;
    public Boolean isActive = true;
    public int count = 0;

    /**
     * Every link is loaded inside this same WebView. Returning true tells the WebView that the
     * load was handled here.
     */
    public static final class UrlOverrideClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
            webView.loadUrl(str);
            return true;
        }
    }

    public WebViewDialog (Context ctx) {
        super ();
        context = ctx;
        // ctx must implement LoginCallback, or construction throws ClassCastException.
        host = (LoginCallback) ctx;
        // creates a throwaway WebView and reads its user agent; the result is not kept
        new WebView(context).getSettings().getUserAgentString();
    }
}
