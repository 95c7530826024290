// Stand-in for the consent form dismissed listener (Google UMP), written for this project: only the members the app calls.
package app.consent;

public interface ConsentFormListener {
    /** formError is null when the form was shown and closed, or was not needed. */
    void onResult(Object formError);
}
