// Stand-in for the Google Mobile Ads request mapper, written for this project: only the members the app calls.
package d4;

import android.content.Context;

public class t3_2 {
    public static final t3_2 a = new t3_2();

    public f2_2 a(Context context, f2_2 request) {
        return request;
    }
}
