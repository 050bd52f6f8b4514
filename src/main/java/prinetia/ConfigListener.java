/*
 * A callback that receives the configuration as a JSON object whenever it changes.
 */
package prinetia;

import org.json.JSONObject;

public interface ConfigListener {
  
  //配置回调
  void onConfigChanged(JSONObject data);
}
