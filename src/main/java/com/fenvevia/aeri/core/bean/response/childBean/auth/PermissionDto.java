package com.fenvevia.aeri.core.bean.response.childBean.auth;

import java.io.Serializable;

/**
 * 权限 (one entry of a vehicle's permission list, DiLinkAutoInfo.authName)
 */
public class PermissionDto implements Serializable {
}
