// Stand-in for the ShapeImageView library's ShapeImageView: a plain AppCompatImageView (the app sets no shape on it).
package com.flyjingfish.shapeimageviewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShapeImageView extends AppCompatImageView {
    /**
     * Shape attributes in attrs are ignored, whereas the library reads them.
     */
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
