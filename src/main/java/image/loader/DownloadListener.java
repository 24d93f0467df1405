/*
 * Callbacks for a download: saved file path, progress, failure and final success flag.
 */
package image.loader;

public interface DownloadListener {

    void onSuccess(String filePath);

    void onComplete(boolean isSuccess);

    void onProgress(int progress);

    void onDownloadFailed();
}
