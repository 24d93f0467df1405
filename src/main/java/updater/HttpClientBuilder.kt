package updater

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.xuexiang.xupdate.entity.UpdateEntity

/**
 * The app's update prompt: a dialog with the new version's name and content. Confirming opens the
 * download url; a forced update cannot be dismissed.
 */
class HttpClientBuilder private constructor(private val activity: Activity) {
    fun build(): HttpClientBuilder = this

    fun update(entity: UpdateEntity) {
        if (!entity.isHasUpdate) return
        val dialog = AlertDialog.Builder(activity)
            .setTitle(entity.versionName)
            .setMessage(entity.updateContent)
            .setCancelable(!entity.isForce)
            .setPositiveButton(android.R.string.ok, null)
            .apply { if (!entity.isForce) setNegativeButton(android.R.string.cancel, null) }
            .show()
        // Set after show, so a forced update's dialog stays open after the download starts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(entity.downloadUrl)))
            if (!entity.isForce) dialog.dismiss()
        }
    }

    companion object {
        fun newBuild(activity: Activity): HttpClientBuilder = HttpClientBuilder(activity)
    }
}
