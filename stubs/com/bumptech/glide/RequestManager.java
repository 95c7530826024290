// Stand-in for Glide's RequestManager, written for this project: only the members the app calls.
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
