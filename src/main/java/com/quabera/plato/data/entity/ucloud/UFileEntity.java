/*
 * Implements IUFile on its own, with no table mapping, so all its state lives only in memory. That
 * state is the local path to upload, the upload flag and remote path set afterwards, and the info
 * and auth used to sign the request. Unlike MomentFileEntity, it has no placeholder and no task
 * link.
 */
package com.quabera.plato.data.entity.ucloud;


/**
 * A single file to upload to UCloud (e.g. an avatar).
 */
public class UFileEntity implements IUFile {

    private String localPath;

    private String remotePath;

    private boolean uploaded;

    private UFileInfoEntity info;

    private UFileAuthEntity auth;

    public UFileEntity() {
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public UFileInfoEntity getInfo() {
        return info;
    }

    public void setInfo(UFileInfoEntity info) {
        this.info = info;
    }

    public UFileAuthEntity getAuth() {
        return auth;
    }

    public void setAuth(UFileAuthEntity auth) {
        this.auth = auth;
    }
}
