/*
 * Click listener that forwards a bound click to LoginActivity.login(), the same method the
 * locked-account path calls directly.
 */
package vn.talvinix.free;

import binding.BoundClickListener;

public final class LoginClickListener extends BoundClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick() {
        this.activity.login();
    }
}
