/*
 * A lazily created, process-wide SdkModule subclass: its task-event hook does nothing and both
 * JSON builders return null. A nested Holder singleton is fetched when the module is constructed.
 */
package app;

import android.content.Context;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class InputFieldModule extends SdkModule {
    private static InputFieldModule instance = null;
    private Context context = null;
    private List<String> names = new ArrayList<String>();
    private long timestamp = 0L;
    private boolean isReady = false;
    private boolean isRunning = false;
    private boolean isPaused = false;
    /**
     * Fetched at construction, so creating the first module also creates the shared Holder if it
     * does not exist yet.
     */
    private Holder holder = Holder.getInstance();
    private HashMap<String, EditText> fields = new HashMap<>();

    InputFieldModule() {
    }


    @Override
    final void onTaskEvent(int i, SdkTask androidAppHelperTaskTimer) {
    }

    @Override
    final JSONObject toJson() {
        // Callers of toJson always receive null from this module and must cope with it.
        return null;
    }

    @Override
    final JSONObject buildEventJson(SdkTask task,
                                    ResponseValidator validator,
                                    SdkError exception) {
        // Also always null, whatever task, validator or error is passed.
        return null;
    }

    /**
     * Locking on the class object means concurrent first calls create only one instance; the
     * package-private constructor leaves code outside the package only this route.
     */
    public static InputFieldModule getInstance() {
        synchronized (InputFieldModule.class) {
            if (instance == null) instance = new InputFieldModule();
            return instance;
        }
    }

    static class Holder {
        private static Holder instance = null;
        private boolean debug = false;
        private boolean verbose = false;
        private boolean strict = false;
        private boolean trace = false;
        private boolean silent = false;

        private Holder() {
        }

        /**
         * Uses its own class lock, separate from the module's, so the two singletons are created
         * independently.
         */
        static Holder getInstance() {
            synchronized (Holder.class) {
                if (instance == null) instance = new Holder();
                return instance;
            }
        }
    }


}
