/*
 * Callbacks for a registration flow that receive and store string pairs, launch with a context,
 * build request data, reset, take a single value and report an enabled flag.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.CodeRequestData;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RequestData;

public interface RegistrationCallbacks {
    void handleValues(String first, String second);

    void launch(Context context, String value);

    void storeValues(String first, String second);

    RequestData createRequestData(String first, String second, String third, String fourth, String fifth);

    void reset();

    /**
     * Takes the same five strings as createRequestData plus a boolean.
     */
    CodeRequestData createCodeRequestData(String first, String second, String third, String fourth, String fifth, boolean flag);

    void setValue(String value);

    boolean isEnabled();
}
