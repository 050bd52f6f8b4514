/*
 * Records the outcome of one cloud command response: its id, a response code starting at 2, an
 * error message starting as "no error", and the creation time.
 */
package app.upload;

import java.util.HashMap;

/**
 * 上传信息
 */
public class UploadInfo {
    /**
     * 响应命令的唯一ID
     */
    public final String commandId;

    /**
     * 云端消息响应码
     */
    public int cloudMsgResponseCode = 2;
    /**
     * 失败原因
     */
    public String errorMsg = "no error";
    /**
     * 操作时间
     */
    public long operateTime = 0;

    public HashMap specificParams = null;

    /**
     * The first argument is discarded; operateTime is stamped at construction.
     */
    public UploadInfo(String ignored, String commandId, HashMap specificParams) {
        this.commandId = commandId;
        this.operateTime = System.currentTimeMillis();
        this.specificParams = specificParams;
    }

    @Override // java.lang.Object
    public final String toString() {
        // lastUploadTime and isUploading are printed as fixed text, not read from fields.
        return "UploadInfo{lastUploadTime=0, isUploading=false, commandId='" + this.commandId + "', cloudMsgResponseCode=" + this.cloudMsgResponseCode + ", errorMsg='" + this.errorMsg + "', operateTime=" + this.operateTime + ", specificParams=" + this.specificParams + '}';
    }
}
