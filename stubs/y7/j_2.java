// Stand-in for the rate library's store options (y7.j_2), written for this project: only the members the app calls.
package y7;

import android.content.Intent;

public class j_2 {
    public int a;
    public Intent[] c;
}
