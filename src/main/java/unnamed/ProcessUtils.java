/*
 * Returns the current process name by reading /proc/<pid>/cmdline and caching the result, along
 * with the pid, in static fields. getProcessName calls openProcFile, which relaxes StrictMode
 * disk-read checks only while the file is being opened.
 */
package unnamed;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public class ProcessUtils {

    public static String cachedProcessName;

    public static int cachedPid;

    @Nullable
    public static String getProcessName() {
        String procName;
        // A null cache means the name has not been read yet or the last read failed, so a failed
        // read is tried again on the next call.
        if (cachedProcessName == null) {
            if (cachedPid == 0) {
                cachedPid = android.os.Process.myPid();
            }
            // A pid of zero or below skips the read and returns the null cache.
            if (cachedPid > 0) {
                String cmdFile = "/proc/" + cachedPid + "/cmdline";
                BufferedReader reader = null;
                try {
                    reader = openProcFile(cmdFile);
                    // trim removes leading and trailing characters at or below U+0020, which
                    // includes NUL bytes at either end of the line.
                    procName = reader.readLine().trim();
                    try {
                        reader.close();
                    } catch (IOException e2) {
                    }
                } catch (IOException e3) {
                    procName = null;
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e4) {
                        }
                    }
                } catch (Throwable th) {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e5) {
                        }
                    }
                    throw th;
                }
                cachedProcessName = procName;
            } else {
                procName = null;
            }
        }
        return cachedProcessName;
    }

    public static BufferedReader openProcFile(String procFilePath) throws FileNotFoundException {
        // allowThreadDiskReads returns the prior policy. The finally block restores it even when
        // FileReader throws, so the relaxed policy does not outlast this call.
        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
        try {
            return new BufferedReader(new FileReader(procFilePath));
        } finally {
            StrictMode.setThreadPolicy(savedPolicy);
        }
    }
}
