package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens. NavigateClickListener casts it to the screen it was built for.
 */
public class BaseActivity extends AppCompatActivity {
}
