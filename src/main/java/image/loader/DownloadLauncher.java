/*
 * Contract for starting a download bound to an activity, lifecycle owner and loading manager,
 * reporting to a DownloadListener.
 */
package image.loader;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public interface DownloadLauncher {
    void launchDownload(FragmentActivity context, LifecycleOwner owner, pagestate.LoadingManager loadingManager, DownloadListener callback);
}
