/*
 * Contract for loading an image from a URL, reporting through an ImageCallback.
 */
package image.loader;

import android.content.Context;

public interface ImageLoader {
    void loadImage(Context context, String url, ImageCallback callback);
}
