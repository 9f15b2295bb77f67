package com.quabera.plato.data.entity.ucloud;

/**
 * A local file that is uploaded to UCloud: its info is sent for a signature, the answer (auth)
 * signs the upload, and the remote path is kept once it is uploaded.
 */
public interface IUFile {

    /**
     * Nothing here ties uploaded to the remote path being set. Callers set both.
     */
    boolean isUploaded();

    void setUploaded(boolean uploaded);

    String getLocalPath();

    String getRemotePath();

    void setRemotePath(String remotePath);

    UFileInfoEntity getInfo();

    void setInfo(UFileInfoEntity info);

    UFileAuthEntity getAuth();

    void setAuth(UFileAuthEntity auth);
}
