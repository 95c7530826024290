// Stand-in for Glide's RequestManagerRetriever, written for this project: only the members the app calls.
package com.bumptech.glide;

import android.app.Activity;

public class RequestManagerRetriever {
    final RequestManager manager = new RequestManager();

    /** The request manager for an activity. */
    public RequestManager c(Activity activity) {
        return manager;
    }
}
