/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package adinternal;

public class AdListenerWrapper {
    public final Pa.b_2 listener;

    public AdListenerWrapper(Pa.b_2 listener) {
        this.listener = listener;
    }
}
