// Stand-in for AdRequest (Google Mobile Ads), written for this project: only the members the app calls.
package w3;

import d4.f2_2;

public class e_2 {
    public final f2_2 a = new f2_2();

    public e_2(a_2 builder) {
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
