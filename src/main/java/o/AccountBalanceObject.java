/*
 * Detaches the manager from its bound service by logging, removing the death recipient from the
 * service binder, then clearing the service reference and the bound flag.
 */
package o;

final class AccountBalanceObject extends setAnnualMileage {
    private setZipCode zipCode;

    AccountBalanceObject(setZipCode zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public final void execute() {
        setNumberOfChildren logger = this.zipCode.manager.logger;
        Object[] args = new Object[0];
        if (android.util.Log.isLoggable("PlayCore", 4)) {
            setNumberOfChildren.logInfo(logger.tag, "unlinkToDeath", args);
        }
        // The unlink must run before service is set to null, because the binder is reached through
        // that field.
        this.zipCode.manager.service.asBinder().unlinkToDeath(this.zipCode.manager.deathRecipient, 0);
        this.zipCode.manager.service = null;
        this.zipCode.manager.bound = false;
    }
}
