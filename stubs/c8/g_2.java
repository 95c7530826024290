package c8;

import java.util.ArrayList;

// Stand-in for Google Play Billing's subscription offer details (b: its pricing phases).
public final class g_2 {
    public final ArrayList<a_2> b = new ArrayList<>();

    public g_2(String formattedPrice) {
        b.add(new a_2(formattedPrice));
    }

    // A pricing phase: a is its formatted price.
    public static final class a_2 {
        public final String a;

        public a_2(String formattedPrice) {
            a = formattedPrice;
        }
    }
}
