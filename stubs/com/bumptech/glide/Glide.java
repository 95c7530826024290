// Stand-in for Glide (com.bumptech.glide), written for this project: only the members the app calls.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static final RequestManager MANAGER = new RequestManager();

    /** The request manager for a context. */
    public static RequestManager with(Context context) {
        return MANAGER;
    }
}
