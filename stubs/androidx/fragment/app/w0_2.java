// Stand-in for an obfuscated androidx.fragment helper (w0_2), written for this project: only the members the app calls.
package androidx.fragment.app;

public final class w0_2 {
    private w0_2() {
    }

    public static String d(String a, String b, String c) {
        return a + b + c;
    }
}
