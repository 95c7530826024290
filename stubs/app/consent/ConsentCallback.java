// Stand-in for the consent SDK's on-consent-info-ready callback (Google UMP), written for this project: only the members the app calls.
package app.consent;

public interface ConsentCallback {
    void execute();
}
