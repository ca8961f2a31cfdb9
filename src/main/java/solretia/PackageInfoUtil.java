package solretia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 包信息工具类
 */
public class PackageInfoUtil {

    private PackageInfoUtil(){
    }

    /**
     * 获取包信息
     *
     * @param packageManager {@link PackageManager}对象
     * @param context {@link Context}对象
     * @return {@link PackageInfo} 包信息
     * @throws PackageManager.NameNotFoundException 没有找到包异常
     */
    static PackageInfo getPackageInfo(PackageManager packageManager, Context context)
            throws PackageManager.NameNotFoundException {
        // Flags value 0 asks for no optional package data. PackageInfoFlags needs API level 33 or
        // higher.
        return packageManager.getPackageInfo(
                context.getPackageName(), PackageManager.PackageInfoFlags.of(0L)
        );
    }
}
