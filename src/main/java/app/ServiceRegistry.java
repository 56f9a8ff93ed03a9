package app;

/** The enrolment services; nothing registers them yet, so both stay null. */
public final class ServiceRegistry {
    public static ServiceRegistry instance;
    public EnrolmentLauncher enrolmentLauncher;
    public EnrolmentSession enrolmentSession;
}
