// Stand-in for an obfuscated enum-values helper (s.f_2), written for this project: only the members the app calls.
package s;

public final class f_2 {
    private f_2() {
    }

    /** The array {1, 2, ..., n}. */
    public static int[] c(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
