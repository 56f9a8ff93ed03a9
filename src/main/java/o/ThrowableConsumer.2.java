/*
 * Error consumer that casts its argument to Throwable and then calls write(null) on the
 * ExecutorDelivery given at construction.
 */
package o;

public final class ThrowableConsumer implements getCachedJWT$lambda_14 {
    @Override
    public final void accept(Object error) {
        ExecutorDelivery delivery = this.delivery;
        ((Throwable) error).getMessage();
        delivery.write(null);
    }

    public ThrowableConsumer(ExecutorDelivery delivery) {
        super();
        this.delivery = delivery;
    }

    private ExecutorDelivery delivery;
}
