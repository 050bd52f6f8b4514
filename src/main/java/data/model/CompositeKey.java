/*
 * Value key made of five nullable strings, built to be compared and hashed as a whole.
 */
package data.model;

import android.text.TextUtils;

public final class CompositeKey {
  public String appId;
  public String userId;
  public String token;
  public String region;

  public String deviceId;

  /**
   * Two null fields count as equal, because TextUtils.equals treats a pair of nulls as matching.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || CompositeKey.class != o.getClass()) return false;

    CompositeKey that = (CompositeKey) o;
    return TextUtils.equals(appId, that.appId)
        && TextUtils.equals(userId, that.userId)
        && TextUtils.equals(deviceId, that.deviceId)
        && TextUtils.equals(token, that.token)
        && TextUtils.equals(region, that.region);
  }

  @Override
  public final int hashCode() {
    // plain sum of the field hashes
    int result = appId != null ? appId.hashCode() : 0;
    // The sum ignores which field holds which value, so appId "a" with userId "b" hashes the same
    // as appId "b" with userId "a". Such keys are not equal, but they collide.
    result = result + (userId != null ? userId.hashCode() : 0);
    result = result + (deviceId != null ? deviceId.hashCode() : 0);
    result = result + (token != null ? token.hashCode() : 0);
    result = result + (region != null ? region.hashCode() : 0);
    return result;
  }
}
