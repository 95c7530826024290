// Stand-in for Glide (com.bumptech.glide.Glide, obfuscated as b_2), written for this project: only the members the app calls.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    /** The request manager retriever. */
    public final RequestManagerRetriever z = new RequestManagerRetriever();

    public static b_2 b(Context context) {
        return INSTANCE;
    }

    /** Glide.with(context). */
    public static RequestManager e(Context context) {
        return INSTANCE.z.manager;
    }
}
