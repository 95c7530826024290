package c8;

import java.util.ArrayList;

// Stand-in for Google Play Billing's ProductDetails, written for this project.
public final class e_2 {
    public final String c;
    public final String d_3;
    public final String e;
    public final String f;
    public final ArrayList<g_2> g = new ArrayList<>();

    /** A one-time product has its price in f; a subscription has one offer with one pricing phase. */
    public e_2(String productId, String productType, String title, String price) {
        c = productId;
        d_3 = productType;
        e = title;
        f = productType.equals("inapp") ? price : null;
        if (!productType.equals("inapp")) {
            g.add(new g_2(price));
        }
    }
}
