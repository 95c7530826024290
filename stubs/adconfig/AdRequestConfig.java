// Stand-in for the Google Mobile Ads request configuration, written for this project: only the members the app calls.
package adconfig;

import java.util.List;

public class AdRequestConfig {
    private final List<String> testDeviceIds;

    public AdRequestConfig(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
