/*
 * Download callback that receives either an error code with a message, or the file bean together
 * with a File.
 */
package solretia;

import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;

import java.io.File;

public interface DownloadListener2 {
    void onError(int code, String message);

    void onFileDownloaded(DownLoadFileBean file, File state);
}
