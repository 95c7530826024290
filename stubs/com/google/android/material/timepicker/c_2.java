// Stand-in for an obfuscated Material timepicker class (c_2), written for this project: only the members the app calls.
package com.google.android.material.timepicker;

public class c_2 {
    /** Run from LoginErrorTask; does nothing here. */
    public void s() {
    }
}
