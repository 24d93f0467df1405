// Stand-in for XUpdate's UpdateManager: the update prompt, a dialog with the new version's name and content. Confirming opens the download url; a forced update cannot be dismissed.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.xuexiang.xupdate.entity.UpdateEntity;

public class UpdateManager {
    private final Context context;

    private UpdateManager(Context context) {
        this.context = context;
    }

    public void update(UpdateEntity entity) {
        if (!entity.isHasUpdate()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(entity.getVersionName())
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton(android.R.string.ok, null);
        if (!entity.isForce()) builder.setNegativeButton(android.R.string.cancel, null);
        AlertDialog dialog = builder.show();
        // Set after show, so a forced update's dialog stays open after the download starts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The url goes to whatever app views it, where XUpdate downloads and installs the
            // package itself.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl())));
            if (!entity.isForce()) dialog.dismiss();
        });
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public UpdateManager build() {
            return new UpdateManager(context);
        }
    }
}
