// Stand-in for the rate library's RateDialogOptions, written for this project: only the members the app calls.
package rate;

public class RateDialogOptions {
    public boolean showNeutralButton;
}
