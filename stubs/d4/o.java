// Stand-in for the Google Mobile Ads flag reader, written for this project: only the members the app calls.
package d4;

import e5.dp;

public class o {
    public static final o d = new o();
    public final Flags c = new Flags();

    public static class Flags {
        public Boolean a(dp flag) {
            return Boolean.FALSE;
        }
    }
}
