// Stand-in for XUpdate's UpdateEntity: the facts of an available update that the update prompt shows.
package com.xuexiang.xupdate.entity;

/**
 * This stub keeps five fields only, while XUpdate's UpdateEntity holds more, such as the version
 * code.
 */
public class UpdateEntity {
    private boolean hasUpdate;
    private boolean force;
    private String versionName;
    private String updateContent;
    private String downloadUrl;

    public boolean isHasUpdate() { return hasUpdate; }
    public void setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; }
    public boolean isForce() { return force; }
    public void setForce(boolean force) { this.force = force; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public String getUpdateContent() { return updateContent; }
    public void setUpdateContent(String updateContent) { this.updateContent = updateContent; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
}
