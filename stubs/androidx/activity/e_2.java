// Stand-in for an obfuscated androidx.activity helper (e_2), written for this project: only the members the app calls.
package androidx.activity;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
