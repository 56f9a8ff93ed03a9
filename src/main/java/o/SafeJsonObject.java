package o;

import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RequestData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SafeJsonObject
{
    boolean isAvailable();
    
    boolean isValid(final String p0);
    
    String getToken();
    
    boolean isRecoverable(final Throwable p0);
    
    /**
     * Builds RequestData from five strings in the order given.
     */
    RequestData buildRegisterRequest(final String p0, final String p1, final String p2, final String p3, final String p4);
    
    boolean canHandle(final String p0);
    
    /**
     * The implementation decides which of the two callbacks runs.
     */
    void load(final String p0, final Function0<Unit> p1, final Function0<Unit> p2);
    
    void store(final String p0, final String p1);
    
    boolean reset();
}
