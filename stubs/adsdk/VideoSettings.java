/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package adsdk;

public class VideoSettings {
    public VideoSettings(Builder builder, Object unused) {
    }

    public static class Builder {
        public boolean startMuted = true;
    }
}
