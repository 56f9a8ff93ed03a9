/*
 * Runnable that delivers one balance result to a listener when it runs, so the callback can be
 * posted to another thread or executor.
 */
package o;

public final class DispatchRunnable implements Runnable {
    private BalanceResultHolder exchangeRate;
    private QantasBalanceObject balance;

    public final void run() {
        BalanceResultHolder rate = this.exchangeRate;
        QantasBalanceObject qantasBalanceObject = this.balance;
        // A null holder, listener or balance throws NullPointerException here, at run time, not at
        // construction.
        rate.listener.onBalanceResult(qantasBalanceObject.points, qantasBalanceObject.status, qantasBalanceObject.message);
    }

    public DispatchRunnable(BalanceResultHolder exchangeRate, QantasBalanceObject balance) {
        this.exchangeRate = exchangeRate;
        this.balance = balance;
    }
}
