/*
 * Declares the poster dialog's six views as final fields, which DialogGeneratePosterBindingImpl
 * looks up in the inflated layout and passes in through this constructor. The inflate methods
 * obtain that subclass through the data binding runtime.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Poster dialog: a close image, the captured content (head, nickname, code image) and the save text.
 */
public abstract class DialogGeneratePosterBinding extends ViewDataBinding {

    public final LinearLayout content;
    public final ImageView defunctHead;
    public final TextView hintText;
    public final TextView titleText;
    public final ImageView topLeftImage;
    public final ImageView userIdCode;

    /**
     * The parameters follow slot order 1 to 6, which differs from the field order above.
     */
    public DialogGeneratePosterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView topLeftImage, LinearLayout content, ImageView defunctHead, TextView hintText, ImageView userIdCode, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLeftImage = topLeftImage;
        this.content = content;
        this.defunctHead = defunctHead;
        this.hintText = hintText;
        this.userIdCode = userIdCode;
        this.titleText = titleText;
    }

    public static DialogGeneratePosterBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGeneratePosterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the root itself.
        return (DialogGeneratePosterBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.dialog_generate_poster, null, false, bindingComponent);
    }
}
