package o;

/**
 * An invitation the user can engage with; EngageClickListener forwards the click here.
 */
public interface ConvertInvocation {
    void engage();

    static void engage(ConvertInvocation invocation) {
        invocation.engage();
    }
}
