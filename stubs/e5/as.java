// Stand-in for native ad options (Google Mobile Ads), written for this project: only the members the app calls.
package e5;

public class as {
    public as(int version, boolean returnUrlsForImages, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
