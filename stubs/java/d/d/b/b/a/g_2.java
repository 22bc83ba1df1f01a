// Stand-in for the AdMob interstitial under its obfuscated name, no network: loading marks it
// loaded; showing it uses it up and tells its listener that it closed.
package d.d.b.b.a;

import android.content.Context;

public class g_2 {
    private boolean loaded;
    private b_2 listener;

    public g_2(Context context) {
    }

    /** The ad unit id; the stand-in serves every unit alike. */
    public void a(String unitId) {
    }

    public void a(d_2 request) {
        loaded = true;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public boolean b() {
        return loaded;
    }

    public void c() {
        loaded = false;
        listener.a();
    }
}
