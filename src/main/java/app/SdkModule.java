package app;

import org.json.JSONObject;

/**
 * Base of the SDK modules (InputFieldModule): a task hook and two JSON builders, with only the
 * members InputFieldModule overrides (guess: nothing else in the tree pins more).
 */
abstract class SdkModule {
    abstract void onTaskEvent(int event, SdkTask task);

    abstract JSONObject toJson();

    abstract JSONObject buildEventJson(SdkTask task, ResponseValidator validator, SdkError exception);
}
