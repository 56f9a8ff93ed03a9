/*
 * Builds a new getOPTED_TO_BURN_POINTS each time it is asked. The month, code and terms providers
 * are resolved immediately, while the two balance-as-of-date sources are passed on unresolved as
 * setBalanceErrorMessage handles.
 */
package o;

import java.util.Objects;

public final class ReferralPointsYearlyProvider implements AddCreditCardDetails {
  private final AddCreditCardDetails monthProvider;

  private final AddCreditCardDetails balanceAsOfDateProvider;

  private final AddCreditCardDetails balanceAsOfDate;

  private final AddCreditCardDetails codeProvider;

  private final AddCreditCardDetails termsProvider;

  public ReferralPointsYearlyProvider(AddCreditCardDetails monthProvider, AddCreditCardDetails balanceAsOfDateProvider, AddCreditCardDetails balanceAsOfDate, AddCreditCardDetails codeProvider, AddCreditCardDetails termsProvider) {
    this.monthProvider = monthProvider;
    this.balanceAsOfDateProvider = balanceAsOfDateProvider;
    this.balanceAsOfDate = balanceAsOfDate;
    this.codeProvider = codeProvider;
    this.termsProvider = termsProvider;
  }

  @Override
  public final Object RemoteActionCompatParcelizer() {
    // Providers are resolved in the order month, code, terms; RemoteActionCompatParcelizer is
    // never called on the two balance sources here.
    Object loyaltyPayment = this.monthProvider.RemoteActionCompatParcelizer();
    AddCreditCardDetails firstSource = this.balanceAsOfDateProvider;
    setBalanceErrorMessage firstLazy;
    // A source that is already a setBalanceErrorMessage is used as it is; otherwise it is wrapped
    // in setAccountBalance, and requireNonNull throws NullPointerException for a null source.
    if (firstSource instanceof setBalanceErrorMessage) {
      firstLazy = (setBalanceErrorMessage)firstSource;
    } else {
      Objects.requireNonNull(firstSource);
      firstLazy = new setAccountBalance(firstSource);
    }
    AddCreditCardDetails secondSource = this.balanceAsOfDate;
    setBalanceErrorMessage secondLazy;
    if (secondSource instanceof setBalanceErrorMessage) {
      secondLazy = (setBalanceErrorMessage)secondSource;
    } else {
      Objects.requireNonNull(secondSource);
      secondLazy = new setAccountBalance(secondSource);
    }
    Object plasticCardNumber = this.codeProvider.RemoteActionCompatParcelizer();
    Object marketingOfferList = this.termsProvider.RemoteActionCompatParcelizer();
    // Each cast throws ClassCastException if a provider returns a value of a different type.
    return new getOPTED_TO_BURN_POINTS((getLoyaltyPayment)loyaltyPayment, firstLazy, secondLazy, (setPlasticCardNumber)plasticCardNumber, (setMarketingOfferList)marketingOfferList);
  }
}
