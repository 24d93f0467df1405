/*
 * Shows a cancelable, dimmed dialog with a local image and a 300 by 300 QR code that encodes a
 * share link built from the package name and the stored userId. Tapping the title dismisses the
 * dialog, draws rootLayout onto a white-backed ARGB_8888 bitmap and sends it to a WeChat chat
 * session through the app's wxApi.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.view.LayoutInflater
import android.view.WindowManager
import com.huawei.hms.hmsscankit.ScanUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.databinding.DialogShareScreenBinding
import java.io.File
import app.util.KvStore

class ShareScreenDialog {

    /**
     * A null context throws here, at construction time.
     */
    class Builder(context: Context?) : BaseDialog.Builder<Builder>(context!!) {

        private lateinit var binding: DialogShareScreenBinding

        init {
            binding = DialogShareScreenBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)
            setCancelable(true)
            binding.textTitle.setOnClickListener {
                dismiss()
                // The bitmap uses rootLayout's size from its last layout pass; a width or height
                // of 0 makes Bitmap.createBitmap throw.
                val imageObject = WXImageObject(createScreenShotBitmap())

                val msg = WXMediaMessage()
                msg.mediaObject = imageObject
                val req = SendMessageToWX.Req()
                // The current time in milliseconds serves as the request's transaction id.
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                App.instance.wxApi.sendReq(req)
            }
        }

        private fun createScreenShotBitmap(): Bitmap {
            val bitmap = Bitmap.createBitmap(binding.rootLayout.width, binding.rootLayout.height, Bitmap.Config.ARGB_8888)
            binding.rootLayout.apply {
                val canvas = Canvas(bitmap)
                // Filling with white first keeps transparent areas of the layout from turning
                // transparent or black in the shared image.
                canvas.drawColor(Color.WHITE)
                draw(canvas)
            }
            return bitmap
        }

        private fun getRealScreenSize(): Point? {
            var point: Point? = null
            // If the display lookup throws, the point is still returned, left at its default
            // coordinates.
            try {
                point = Point()
                val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                display.getRealSize(point)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return point
        }

        fun setImage(url: String): Builder {
            binding.apply {
                imageIcon.setImageURI(Uri.fromFile(File(url)))
                // The userId defaults to an empty string when none is stored, so the link then
                // ends without an id.
                imageSecondary.setImageBitmap(
                    ScanUtil.buildBitmap(
                        "https://share.example/app/${App.instance.packageName}/${KvStore.instance.getValue("userId", "")}",
                        3,
                        300,
                        300,
                        null
                    )
                )
            }
            return this
        }
    }
}
