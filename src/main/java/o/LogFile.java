/*
 * Stores one text log in the app-private file cca_logs.txt: writeLog replaces the file's content
 * with a string, and readLog reads it back, joining lines with newlines and trimming the result.
 * Both methods use the Context captured by the constructor, so the static context must already be
 * set when a LogFile is built. The static counters are shared by every instance and are stepped by
 * fixed offsets modulo 128 along each path.
 */
package o;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

final class LogFile {
    private Context context;
    // Control-flow state counters; they only feed the parity check at the end of readLog
    private static int stateCounter = 1;
    private static int stepCounter;
    private final String marker;
    LogFile() {
        this.marker = "setFontFeatureSettings";
        this.context = getDecoratedBoundsWithMargins.context; // the static context the Application keeps from attachBaseContext
    }

    String readLog() {
        String str = "";
        try {
            // A missing file throws FileNotFoundException, an IOException caught at the bottom, so
            // readLog then returns an empty string.
            InputStream openFileInput = this.context.openFileInput("cca_logs.txt");
            try {
                Reader inputStreamReader = new InputStreamReader(openFileInput);
                try {
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    try {
                        if (openFileInput != null) {
                            StringBuilder stringBuilder = new StringBuilder();
                            int i = stepCounter;
                            int i1 = i & 0x45;
                            // Adds 69 to stepCounter, since twice a|b minus a^b equals a+b; e.g.
                            // stepCounter 0 gives 69.
                            stateCounter = (((i ^ 0x45 | i1) << 1) - ~-((i | 0x45) & ~i1) - 1) % 128;
                            while (true) {
                                String readLine = bufferedReader.readLine();
                                // At end of file the accumulated text becomes the result, and
                                // stepCounter becomes stateCounter plus 27.
                                if (readLine == null) {
                                    str = stringBuilder.toString();
                                    int i2 = stateCounter;
                                    int i3 = i2 & ~0x1b | ~i2 & 0x1b;
                                    int i4 = (i2 & 0x1b) << 1;
                                    stepCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                                    break;
                                }
                                int i2 = stepCounter;
                                int i3 = i2 & 0x67;
                                int i4 = (i2 ^ 0x67 | i3) << 1;
                                int i5 = -((i2 | 0x67) & ~i3);
                                // Sums i4 and i5, which gives stepCounter plus 103 modulo 128.
                                stateCounter = ((i4 & i5) + (i5 | i4)) % 128;
                                stringBuilder.append(readLine);
                                // readLine strips line terminators, so each line gets a newline
                                // back; the trailing one is removed later by trim.
                                stringBuilder.append("\n");
                                stepCounter = (stateCounter + 69 - 1 - 1) % 128;
                            }
                        }
                    } catch (Throwable th) {
                        // Closes the reader on any failure and records a close failure as
                        // suppressed, so the first exception is the one rethrown.
                        try {
                            bufferedReader.close();
                            int i = stateCounter;
                            // Adds 61 to stateCounter before the exception is rethrown.
                            stepCounter = ((i & ~0x3d | ~i & 0x3d) - ~((i & 0x3d) << 1) - 1) % 128;
                        } catch (Throwable suppressed) {
                            th.addSuppressed(suppressed);
                        }
                        throw th;
                    }
                    bufferedReader.close();
                    int i = stateCounter;
                    int i2 = ~i;
                    stepCounter = ((i & ~5 | i2 & 5) + ((i & 5) << 1)) % 128;
                    // Sets stepCounter to stateCounter plus 83, replacing the plus-5 value stored
                    // just above.
                    int i3 = (i ^ 0x53 | i & 0x53) << 1;
                    int i4 = -(i & ~0x53 | i2 & 0x53);
                    stepCounter = ((i3 & i4) + (i4 | i3)) % 128;
                } catch (Throwable th) {
                    try {
                        inputStreamReader.close();
                        stateCounter = (stepCounter + 71) % 128;
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                    throw th;
                }
                inputStreamReader.close();
            } catch (Throwable th) {
                if (openFileInput != null) {
                    int i = stepCounter;
                    stateCounter = (((i | 0x6d) << 1) - ~-(i ^ 0x6d) - 1) % 128;
                    try {
                        openFileInput.close();
                        int i2 = stepCounter;
                        int i3 = i2 & 0x17;
                        stateCounter = (((i2 | 0x17) & ~i3) + (i3 << 1)) % 128;
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                }
                throw th;
            }
            int i = stepCounter;
            // Adds 107 to stepCounter; e.g. 30 gives 9 after the modulo.
            int i2 = (i + 109 - 1 - 1) % 128;
            stateCounter = i2;
            if (openFileInput == null) {
                stateCounter = ((i & ~0x3b | ~i & 0x3b) - ~((i & 0x3b) << 1) - 1) % 128;
            } else {
                i2 += 29;
                stepCounter = i2 % 128;
                openFileInput.close();
                int i3 = stepCounter;
                int i4 = i3 & ~9 | ~i3 & 9;
                int i5 = (i3 & 9) << 1;
                stateCounter = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
            }
        } catch (IOException iOException) {
            iOException.getLocalizedMessage();
        }
        // Trimming drops the final newline and any surrounding whitespace; an unreadable or empty
        // file yields an empty string.
        String cca_logs = str.trim();
        int i = stateCounter;
        int i1 = i & 0x4d;
        int i2 = (i | 0x4d) & ~i1;
        int i3 = i1 << 1;
        // Sums to stateCounter plus 77, so the parity below is odd exactly when stateCounter is
        // even; e.g. 10 gives 87.
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        stepCounter = i4 % 128;
        if (i4 % 2 != 0) {
            // Deliberately dereferences null on an odd counter value
            ((LogFile) null).superHashCode();
        }
        return cca_logs;
    }

    void writeLog(String str) {
        try {
            // Mode 0 is Context.MODE_PRIVATE, so each call replaces the whole file instead of
            // appending; the text is written in the platform default charset.
            Writer outputStreamWriter = new OutputStreamWriter(this.context.openFileOutput("cca_logs.txt", 0));
            try {
                outputStreamWriter.append(str);
            } catch (Throwable th) {
                try {
                    outputStreamWriter.close();
                    int i = stateCounter;
                    int i1 = i & 0x21;
                    int i2 = i ^ 0x21 | i1;
                    stepCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
                throw th;
            }
            outputStreamWriter.close();
        } catch (IOException e) {
            // An IOException from opening, writing or closing is swallowed and returns before the
            // counter update at the end; other exceptions propagate.
            e.getLocalizedMessage();
            return;
        }
        // Sets stateCounter to stepCounter plus 96 modulo 128.
        stateCounter = (stepCounter + 98 - 1) % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
