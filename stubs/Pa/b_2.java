/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package Pa;

/** Ad listener: a() closed, a(int) failed to load with an error code, c() left the app, d() loaded, e() opened. */
public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
