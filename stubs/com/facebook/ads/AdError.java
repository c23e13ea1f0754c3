/* Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: no ad is ever
 * available, every load reports that to its listener, and the views are plain views. */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
