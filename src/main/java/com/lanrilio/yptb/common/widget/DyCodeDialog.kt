/*
 * Shows a full-screen dialog that can't be cancelled, holding a code image and an optional poster,
 * and lets the user save the rendered content view to the gallery. setCode loads the images
 * through ImageLoader. The save button captures binding.content as a bitmap and saves it. A
 * successful save is reported through the listener set by setOnItemClickListener, and a failed one
 * shows a toast.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.view.LayoutInflater
import toast.ToastUtils
import com.lanrilio.yptb.common.databinding.DialogDyCodeBinding
import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.ImageSaver

class DyCodeDialog {

    @Suppress("DEPRECATION")
    class Builder(context: Context?) : BaseDialog.Builder<Builder>(context!!) {

        private val binding: DialogDyCodeBinding =
            DialogDyCodeBinding.inflate(LayoutInflater.from(context))

        private lateinit var onItemClick: OnItemClickListener

        init {
            setContentView(binding.root)
            setHeight(DisplayUtils.getRealScreenHeight(context))
            setWidth(DisplayUtils.getRealScreenWidth(context))
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)
            setCancelable(false)
            binding.closeButton.setOnClickListener { dismiss() }
            binding.saveButton.setOnClickListener {
                dismiss()
                val bitmap = ImageSaver.captureView(binding.content)
                // Only a successful gallery save reaches onAgreeClick. A false result shows a
                // toast, and the listener is not called.
                if (ImageSaver.saveToGallery(context!!, bitmap!!)) {
                    onItemClick.onAgreeClick()
                } else {
                    ToastUtils.show("保存失败")
                }
            }
        }

        fun setCode(str: String, posterUrl: String?): Builder {
            ImageLoader.loadImage(context, str, binding.defunctHead)
            // A null posterUrl leaves the poster view untouched, while the code image at str is
            // always loaded.
            posterUrl?.let {
                ImageLoader.loadImage(context, it, binding.ivGeneratePoster)
            }
            return this
        }

        fun setOnItemClickListener(onItemClick: OnItemClickListener): Builder {
            this.onItemClick = onItemClick
            return this
        }

        interface OnItemClickListener {

            /**
             * 同意
             */
            fun onAgreeClick()
        }
    }
}
