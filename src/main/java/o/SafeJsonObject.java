/*
 * Interface that combines input checks for names and notification values, classifying a Throwable
 * as a conflict, building RequestData from five strings, showing a message with two Function0
 * callbacks, logging events, and checks for connectivity and enabled state.
 */
package o;

import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RequestData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SafeJsonObject
{
    boolean isEnabled();
    
    boolean isValidNotificationCommunication(final String p0);
    
    String getOtherResponse();
    
    boolean isConflict(final Throwable p0);
    
    RequestData createRequestData(final String p0, final String p1, final String p2, final String p3, final String p4);
    
    boolean isValidName(final String p0);
    
    void showMessage(final String p0, final Function0<Unit> p1, final Function0<Unit> p2);
    
    void logEvent(final String p0, final String p1);
    
    boolean isConnected();
}
