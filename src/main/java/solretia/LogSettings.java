package solretia;

/**
 * The location SDK's log file settings, copied from the app's LogConfig: how long a log file is kept,
 * how many files and how large each may grow, and the folder they are written to.
 */
public class LogSettings {
    private int fileExpiredTime;
    private int fileNum;
    private int fileSize;
    private String logPath;

    public void setFileExpiredTime(int fileExpiredTime) {
        this.fileExpiredTime = fileExpiredTime;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }
}
