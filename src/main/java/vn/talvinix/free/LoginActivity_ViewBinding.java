/*
 * Binds LoginActivity's progress bar and login button from a root view, checking that each id
 * exists and has the expected type, and sends button clicks to LoginActivity.login() through
 * LoginClickListener. The button view is kept so that unbind() can detach the listener later.
 */
package vn.talvinix.free;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import binding.BindingUtils;
import vn.talvinix.ranking.free.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public View loginView;

    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        loginActivity.progressBar = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
        View loginButtonView = BindingUtils.findRequiredView(view, R.id.login_btn, "field 'loginBtn' and method 'login'");
        loginActivity.loginBtn = BindingUtils.castView(loginButtonView, R.id.login_btn, "field 'loginBtn'", CardView.class);
        this.loginView = loginButtonView;
        loginButtonView.setOnClickListener(new LoginClickListener(loginActivity));
    }

    @Override
    public void unbind() {
        // Clearing the listener means the view no longer holds the listener's reference to the
        // activity.
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
