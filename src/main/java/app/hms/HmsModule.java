package app.hms;

import android.content.Context;

/**
 * HMS模块通用接口，抽象不同HMS子模块的安装与状态查询
 */
public interface HmsModule {
    /** 模块安装 */
    void install(Context context);
    /** 模块状态查询 */
    AvailabilityStatus getStatus(Context context);
    /** 模块名称 */
    String getModuleName();
}
