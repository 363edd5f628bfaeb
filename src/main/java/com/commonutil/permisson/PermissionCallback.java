package com.commonutil.permisson;

import java.util.List;

/**
 * 运行时权限申请结果
 */
public interface PermissionCallback {

    /** 全部权限已授予 */
    void onGranted();

    /** 被拒绝（可再次申请）的权限 */
    void onDenied(List<String> permissions);

    /** 被拒绝且勾选了不再询问的权限 */
    void onNeverAskAgain(List<String> permissions);
}
