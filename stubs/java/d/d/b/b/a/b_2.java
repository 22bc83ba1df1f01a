// Stand-in for the AdMob ad listener under its obfuscated name: a() is told when an ad closes.
package d.d.b.b.a;

public abstract class b_2 {
    public void a() {
    }
}
