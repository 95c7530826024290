// Stand-in for Glide's RequestManager, written for this project: only the members the app calls.
package com.bumptech.glide;

public class RequestManager {
    /** load(url). */
    public h l(String url) {
        return new h(url);
    }
}
