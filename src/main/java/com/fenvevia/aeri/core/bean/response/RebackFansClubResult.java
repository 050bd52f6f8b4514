/*
 * Deprecated generic subclass of FansClubResult; from() creates an empty instance and fills it
 * through copyFrom, so callers holding a base result can get this type.
 */
package com.fenvevia.aeri.core.bean.response;

import com.fenvevia.base.network.encrypt.model.FansClubResult;

@Deprecated
public class RebackFansClubResult<T> extends FansClubResult<T> {
    public static <T> RebackFansClubResult<T> from(FansClubResult<T> result) {
        RebackFansClubResult<T> rebackFansClubResult = new RebackFansClubResult<>();
        rebackFansClubResult.copyFrom(result);
        return rebackFansClubResult;
    }
}
