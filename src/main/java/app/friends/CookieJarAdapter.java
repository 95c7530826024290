package app.friends;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shares cookies with the WebView CookieManager, so cookies stored through this jar and by a
 * WebView are visible to each other.
 */
public final class CookieJarAdapter implements c9.m_2 {

    public CookieManager cookieManager;


    public CookieJarAdapter() {
        this.cookieManager = CookieManager.getInstance();
    }

    @Override
    public final void a(c9.s_2 httpUrl, List<c9.k_2> list) {
        String url = httpUrl.i;
        for (c9.k_2 cookie : list) {
            cookieManager.setCookie(url, cookie.toString());
        }
    }

    @Override
    public final List<c9.k_2> c(c9.s_2 httpUrl) {

        String cookieString = cookieManager.getCookie(httpUrl.i);
        if (cookieString == null || cookieString.isEmpty()) {
            return Collections.emptyList();
        }
        // CookieManager returns all cookies for the url as one semicolon-separated string. Each
        // part is parsed on its own against the request url.
        String[] split = cookieString.split(";");
        List<c9.k_2> cookies = new ArrayList<>(split.length);
        for (String cookie : split) {
            cookies.add(c9.k_2.j.b(httpUrl, cookie));
        }
        return cookies;
    }
}
