/*
 * Provider that picks between two other providers each time it is called. It reads a Context
 * through the first provider and adapts each of the other two to setBalanceErrorMessage, wrapping
 * them in setAccountBalance when they are not already one. It returns the default provider's
 * result when setCustomerIdpID finds nothing for the context, and the alternate's result
 * otherwise. A null context or a null result fails fast with NullPointerException.
 */
package o;

import android.content.Context;

import java.util.Objects;

public final class RequestWithReferralVnrcip implements AddCreditCardDetails {
    private final AddCreditCardDetails RemoteActionCompatParcelizer;
    private final AddCreditCardDetails read;
    private final AddCreditCardDetails write;

    public RequestWithReferralVnrcip(AddCreditCardDetails contextProvider, AddCreditCardDetails defaultProvider, AddCreditCardDetails alternateProvider) {
        this.write = contextProvider;
        this.RemoteActionCompatParcelizer = defaultProvider;
        this.read = alternateProvider;
    }

    @Override // o.AddCreditCardDetails
    public final Object RemoteActionCompatParcelizer() {
        ResponseVnrGeneral$ResponseVnrcip result;
        // Requires the first provider to be a setReferralCodeCip; any other type throws
        // ClassCastException here.
        Context context = ((setReferralCodeCip) this.write).read.write;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        AddCreditCardDetails defaultProvider = this.RemoteActionCompatParcelizer;
        setBalanceErrorMessage defaultMessage;
        // Adaptation happens on every call, so no wrapper is kept between calls.
        if (defaultProvider instanceof setBalanceErrorMessage) {
            defaultMessage = (setBalanceErrorMessage) defaultProvider;
        } else {
            Objects.requireNonNull(defaultProvider);
            defaultMessage = new setAccountBalance(defaultProvider);
        }
        AddCreditCardDetails alternateProvider = this.read;
        setBalanceErrorMessage alternateMessage;
        if (alternateProvider instanceof setBalanceErrorMessage) {
            alternateMessage = (setBalanceErrorMessage) alternateProvider;
        } else {
            Objects.requireNonNull(alternateProvider);
            alternateMessage = new setAccountBalance(alternateProvider);
        }
        // The lookup is repeated on each call, so different calls can pick different providers.
        if (setCustomerIdpID.IconCompatParcelizer(context) == null) {
            result = (ResponseVnrGeneral$ResponseVnrcip) defaultMessage.RemoteActionCompatParcelizer();
        } else {
            result = (ResponseVnrGeneral$ResponseVnrcip) alternateMessage.RemoteActionCompatParcelizer();
        }
        // The cast above runs first, so a provider that returns another type fails with
        // ClassCastException before this null check.
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
