package vn.talvinix.free;

import viewbinding.DebouncedClickListener;

/**
 * Forwards debounced login-button clicks to LoginActivity.login().
 */
public final class LoginClickListener extends DebouncedClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick() {
        this.activity.login();
    }
}
