// Stand-in for LazyCache (library internals), written for this project: only the members the app calls.
package common;

import java.util.HashSet;
import java.util.Set;

public class LazyCache {
    public Set items = new HashSet();
    public Set lazyItems;
}
