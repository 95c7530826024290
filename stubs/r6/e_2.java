// Stand-in for an obfuscated Material styleable holder (r6.e_2), written for this project: only the members the app calls.
package r6;

public final class e_2 {
    /** NativeView attributes: 0 template type, 1 text color, 2 background. */
    public static final int[] D = vn.talvinix.ranking.free.R.styleable.NativeView;

    private e_2() {
    }
}
