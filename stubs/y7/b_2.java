// Stand-in for the rate library's config singleton (y7.b_2), written for this project: only the members the app calls.
package y7;

import android.app.Dialog;
import android.content.Context;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public static b_2 k;

    public Map<String, Short> a = new HashMap<>();
    public Context b;
    public g_2 c = new g_2();
    public j_2 d = new j_2();
    public long e;
    public int f;
    public long g;
    public int h;
    public Reference<Dialog> i;

    private b_2(Context context) {
        b = context.getApplicationContext();
    }

    public static b_2 a(Context context) {
        if (k == null) {
            synchronized (b_2.class) {
                if (k == null) {
                    k = new b_2(context);
                }
            }
        }
        return k;
    }
}
