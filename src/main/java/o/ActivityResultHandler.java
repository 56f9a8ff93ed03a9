/*
 * Callback taking an activity result's request code, result code and intent.
 */
package o;

import android.content.Intent;

public interface ActivityResultHandler {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
