package o;

/**
 * The fuel card update's error consumer (ExecutorDelivery.onSaveFuelCard): the request failed, so
 * progress goes and the generic failure is shown, as FuelCardUpdateHandler does for an error with
 * no body.
 */
final class Network implements ValueConsumer<Throwable> {
    private final ExecutorDelivery delivery;

    Network(ExecutorDelivery delivery) {
        this.delivery = delivery;
    }

    @Override
    public void accept(Throwable error) {
        this.delivery.view.hideProgress();
        this.delivery.showUpdateError(null);
    }
}
