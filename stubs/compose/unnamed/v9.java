package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Jetpack Compose's ImageBitmap (AndroidImageBitmap, R8's v9): the Android bitmap it wraps. */
public final class v9 {
    public final Bitmap a;

    public v9(Bitmap a) {
        this.a = a;
    }
}
