package com.elnora.ydh.agents;

/**
 * Constants for the Getui SDK.
 */
public final class GetuiConfig {
  public static final class GetuiPermission {
    /**
     * The suffix after the last "GetuiService." must equal AppConfig.applicationId.
     */
    public static final String permissionName = "getui.permission.GetuiService.com.elnora.ydh.agents.ydh03111356";
  }
}
