// Stand-in for AdMob's initialization under its obfuscated name: there is no ad service to start.
package d.d.b.b.a;

import android.content.Context;

public class h_2 {
    public static void a(Context context, String appId) {
    }
}
