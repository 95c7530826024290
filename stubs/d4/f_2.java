// Stand-in for the Google Mobile Ads ad manager creator, written for this project: only the members the app calls.
package d4;

import android.content.Context;

import e5.xy;

public class f_2 {
    public f_2(l_2 clientApi, Context context, u3_2 adSize, String adUnitId, xy adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new j0_2();
    }
}
