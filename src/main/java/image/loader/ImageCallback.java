/*
 * Callbacks for an image load: one while loading, one with drawable and media type.
 */
package image.loader;

import android.graphics.drawable.Drawable;

/**
 * A media type string is delivered alongside the drawable.
 */
public interface ImageCallback {
    void onLoading();
    void onLoaded(Drawable resource, String mediaType);
}
