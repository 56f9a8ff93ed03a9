/*
 * Counts CPU cores by listing /sys/devices/system/cpu/ for names matching cpu followed by digits,
 * briefly allowing disk reads on the calling thread under StrictMode.
 */
package o;

import android.os.StrictMode;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

final class CpuCounter {
    // Counts the per-core "cpuN" entries in sysfs; at least 1.
    static int countCpus() {
        File[] files;
        // The previous policy returned here is restored after the listing, so disk reads stay
        // allowed only for this scan.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            File file = new File("/sys/devices/system/cpu/");
            final Pattern pattern = Pattern.compile("cpu[0-9]+");
            files = file.listFiles(new FilenameFilter() {
                @Override // java.io.FilenameFilter
                public final boolean accept(File dir, String str) {
                    return pattern.matcher(str).matches();
                }
            });
        } catch (Throwable e) {
            files = null;
        }
        StrictMode.setThreadPolicy(policy);
        // Example: entries cpu0 to cpu7 give 8, while a null listing or a thrown error gives 0,
        // which is raised to 1.
        return Math.max(1, files != null ? files.length : 0);
    }
}
