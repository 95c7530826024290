// Stand-in for the rate library's dialog texts (y7.g_2), written for this project: only the members the app calls.
package y7;

import java.lang.ref.Reference;

public class g_2 {
    public String a;
    public String b;
    public String c;
    public Reference<?> d;
}
