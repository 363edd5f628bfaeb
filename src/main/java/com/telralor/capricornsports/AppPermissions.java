/*
 * Holds the permission name strings used for push delivery, as compile-time constants grouped
 * under a nested class.
 */
package com.telralor.capricornsports;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class AppPermissions {
  
  public static final class PushPermissions {
    
    public static final String MI_PUSH_RECEIVE = "com.laoyingfootball.permission.MIPUSH_RECEIVE";
    
    public static final String C2D_MESSAGE = "com.laoyingfootball.permission.C2D_MESSAGE";
  }
}
