package app;

/** The maintenance toast: a typed toast shows its message, any other hides it (as CardPresenter does). */
public final class MaintenanceToastConsumer implements ValueConsumer {
    private final ResponsePresenter presenter;

    public MaintenanceToastConsumer(ResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        com.bp.mobile.bpme.commonlibrary.api.model.LDToast toast = (com.bp.mobile.bpme.commonlibrary.api.model.LDToast) value;
        boolean show = toast.getType() != null && !toast.getType().isEmpty();
        presenter.view.showPaymentDownMessage(show, show ? toast.getMessage() : "");
    }
}
