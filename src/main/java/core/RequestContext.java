/*
 * Groups one request's values in public mutable fields; the static instance field starts null, and
 * nothing in this class assigns it.
 */
package core;

public final class RequestContext {
    public static RequestContext instance;

    /**
     * Only label starts non-null; every other field stays null until assigned.
     */
    public String label = "";

    public String userAgent;

    public DeviceInfo device;

    public Envelope envelope;

    public RequestHeader header;
    public RequestBody body;

    public String sessionId;

    public String token;
}
