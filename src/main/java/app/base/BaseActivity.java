package app.base;

/**
 * Common base of the app's screens. NavigateClickListener casts it to the screen it was built for.
 */
public class BaseActivity extends e.e_2 {
}
