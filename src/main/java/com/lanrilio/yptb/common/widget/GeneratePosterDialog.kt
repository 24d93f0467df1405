/*
 * Builds a non-cancelable poster dialog whose views are filled by chained setters with a code
 * image, an avatar and a nickname. Clicking the title text saves a snapshot of the content view to
 * the gallery and shows a toast for success or failure.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.view.LayoutInflater
import toast.ToastUtils
import com.lanrilio.yptb.common.databinding.DialogGeneratePosterBinding
import com.lanrilio.yptb.res.bean.UserInfo
import app.util.ImageLoader
import app.util.ImageSaver

class GeneratePosterDialog {

    /**
     * A null context throws at construction through context!!.
     */
    class Builder(context: Context?) : BaseDialog.Builder<Builder>(context!!) {


        private val  binding: DialogGeneratePosterBinding = DialogGeneratePosterBinding.inflate(
            LayoutInflater.from( context))

        init {
            setContentView(binding.root)
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)
            setCancelable(false)

            binding.topLeftImage.setOnClickListener {
                dismiss()
            }
            binding.titleText.setOnClickListener {
                // The dialog stays open after saving. A null capture throws at bitmap!!.
                val bitmap = ImageSaver.captureView(binding.content)

                if(ImageSaver.saveToGallery(context!!,bitmap!!)){
                    ToastUtils.show("保存成功")
                }else{
                    ToastUtils.show("保存失败")
                }
            }



        }




        /**
         * Loads the image into userIdCode and returns the builder for chaining.
         */
        fun setImageCode(url :String):GeneratePosterDialog.Builder{
            ImageLoader.loadImage(context,url,binding.userIdCode)
            return this
        }


        fun setUserInfo(userInfo :UserInfo):GeneratePosterDialog.Builder{
            val url = userInfo.avatar
            ImageLoader.loadImage(context,url,binding.defunctHead)

            // A null nickname shows as empty text.
            binding.hintText.text = userInfo.nickname?:""

            return this
        }


    }
}
