/*
 * Log entry that stores its payload as a parsed JSON object.
 */
package data.model;

import org.json.JSONObject;

public class LocalLog {

    public long id;
    public String type;
    public String subType;
    public JSONObject data;
    public long versionId;

    public LocalLog() {
    }

    public LocalLog(String type, long id, long versionId, String json) {
        this.id = id;
        this.type = type;
        // If the string is not valid JSON, the exception is swallowed and data stays null.
        try {
            this.data = new JSONObject(json);
        } catch (Exception e) {
        }
        this.versionId = versionId;
    }

    @Override
    public final String toString() {
        // subType is printed under the label "type2", while createTime and isSampled are fixed
        // text, not fields.
        return "LocalLog{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", type2='" + subType + '\'' +
                ", data='" + data + '\'' +
                ", versionId=" + versionId +
                ", createTime=" + 0 +
                ", isSampled=" + false +
                '}';
    }
}
