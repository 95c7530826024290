package app.friends;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Shares cookies with the WebView CookieManager, so cookies stored through this jar and by a
 * WebView are visible to each other.
 */
public final class CookieJarAdapter implements okhttp3.CookieJar {

    public CookieManager cookieManager;


    public CookieJarAdapter() {
        this.cookieManager = CookieManager.getInstance();
    }

    @Override
    public final void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        String url = httpUrl.toString();
        for (Cookie cookie : list) {
            cookieManager.setCookie(url, cookie.toString());
        }
    }

    @Override
    public final List<Cookie> loadForRequest(HttpUrl httpUrl) {

        String cookieString = cookieManager.getCookie(httpUrl.toString());
        if (cookieString == null || cookieString.isEmpty()) {
            return Collections.emptyList();
        }
        // CookieManager returns all cookies for the url as one semicolon-separated string. Each
        // part is parsed on its own against the request url.
        String[] split = cookieString.split(";");
        List<Cookie> cookies = new ArrayList<>(split.length);
        for (String cookie : split) {
            cookies.add(Cookie.parse(httpUrl, cookie));
        }
        return cookies;
    }
}
