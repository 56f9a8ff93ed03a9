package o;

public final class AudienceHitSchema implements io.reactivex.functions.Consumer {
    /**
     * Stateless, so one shared instance serves every subscription.
     */
    public static final AudienceHitSchema INSTANCE = new AudienceHitSchema();

    private AudienceHitSchema() {
    }

    // Values emitted by the save chain are ignored
    @Override
    public final void accept(Object it) throws Exception {
        AudiencePresenterImpl.noOp();
    }
}
