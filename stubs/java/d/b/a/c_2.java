// Stand-in for the image loader that the app calls under obfuscated names: every call is handed
// on to Glide (a(context) -> with, a(model) -> load, d() -> centerCrop, a(ImageView) -> into).
package d.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class c_2 {
    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    private c_2(RequestManager manager) {
        this.manager = manager;
    }

    public static c_2 a(Context context) {
        return new c_2(Glide.with(context));
    }

    /** The model: a File or a URL String. */
    public c_2 a(Object model) {
        request = manager.load(model);
        return this;
    }

    public c_2 d() {
        request = request.centerCrop();
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }
}
