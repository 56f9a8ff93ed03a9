/*
 * Builds a fixed graph of value providers once, in the constructor, starting from the customer id
 * passed in, and later hands one resulting value to an AssetPackExtractionService. Most nodes are
 * wrapped in setAccountBalance and get their dependencies as constructor arguments, so each node
 * must be built after everything it takes. Two setBalanceAsOfDate placeholders are handed out
 * before their targets exist and are bound near the end of the constructor. This lets providers
 * that depend on each other in a cycle be wired together. The constructor must finish before the
 * injection method is called.
 */
package o;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

import java.util.Objects;

/**
 * Holds every provider in a final field, so the whole graph lives as long as this component does.
 */
public final class ReferralPointsMonthlyComponent implements getBalances {
  private final AddCreditCardDetails amountProvider;

  private final AddCreditCardDetails balanceProvider;

  /**
   * Placeholder that starts with no target; it is bound to the forecast provider after
   * yearlyProvider has already captured it.
   */
  private final AddCreditCardDetails balanceAsOfDate;

  /**
   * Placeholder that starts with no target and is bound to the vnrcip provider late in the
   * constructor; many providers built earlier capture it before that binding.
   */
  private final AddCreditCardDetails balanceAsOfDateProvider;

  private final AddCreditCardDetails cipProvider;

  private final AddCreditCardDetails codeProvider;

  private final AddCreditCardDetails customerIdpProvider;

  private final AddCreditCardDetails dataProvider;

  private final AddCreditCardDetails endDateProvider;

  private final AddCreditCardDetails idpTokenProvider;

  private final AddCreditCardDetails listProvider;

  private final AddCreditCardDetails membershipProvider;

  private final AddCreditCardDetails messageProvider;

  private final AddCreditCardDetails monthProvider;

  private final AddCreditCardDetails nameProvider;

  private final ReferralPointsMonthlyComponent self = this;

  private final AddCreditCardDetails startDateProvider;

  private final AddCreditCardDetails numberProvider;

  private final AddCreditCardDetails pointsProvider;

  private final AddCreditCardDetails preferenceProvider;

  private final AddCreditCardDetails rateProvider;

  private final AddCreditCardDetails readMessageProvider;

  private final AddCreditCardDetails readProvider;

  private final AddCreditCardDetails referralCodeCip;

  private final AddCreditCardDetails referralProvider;

  private final AddCreditCardDetails scopeProvider;

  private final AddCreditCardDetails termsProvider;

  private final AddCreditCardDetails usageProvider;

  private final AddCreditCardDetails vnrcrProvider;

  private final AddCreditCardDetails yearlyProvider;

  /**
   * The statements follow the dependency graph: referralCodeCip comes first because nearly every
   * provider needs it, and the idpToken and month providers follow because most later providers
   * read them.
   */
  ReferralPointsMonthlyComponent(setCustomerIdpID customerIdpId) {
    this.referralCodeCip = new setReferralCodeCip(customerIdpId);
    this.idpTokenProvider = new setAccountBalance(new getIdpToken(this.referralCodeCip));
    this.monthProvider = new setAccountBalance(new getNumberOfGiftsPerMonth(this.referralCodeCip, this.idpTokenProvider));
    // A shared static provider is wrapped only if it is not already a setAccountBalance, so an
    // existing wrapper is reused rather than nested; requireNonNull throws NullPointerException at
    // once if the static field is null.
    AddCreditCardDetails instance = setIdpToken.RemoteActionCompatParcelizer;
    Objects.requireNonNull(instance);
    this.codeProvider = (instance instanceof setAccountBalance) ? (AddCreditCardDetails)instance : (AddCreditCardDetails)new setAccountBalance(instance);
    instance = getIsLoyaltyPaymentEnabled.RemoteActionCompatParcelizer;
    Objects.requireNonNull(instance);
    this.usageProvider = (instance instanceof setAccountBalance) ? (AddCreditCardDetails)instance : (AddCreditCardDetails)new setAccountBalance(instance);
    this.termsProvider = new setAccountBalance(new setTermsAndCondition(this.monthProvider, this.idpTokenProvider, this.usageProvider));
    this.pointsProvider = new setAccountBalance(new setBpPoints(this.referralCodeCip, this.codeProvider, this.termsProvider));
    this.referralProvider = new setAccountBalance(new getRequestWithReferral(this.referralCodeCip));
    this.balanceAsOfDateProvider = new setBalanceAsOfDate();
    instance = getCustomerCipID.IconCompatParcelizer;
    Objects.requireNonNull(instance);
    this.customerIdpProvider = (instance instanceof setAccountBalance) ? (AddCreditCardDetails)instance : (AddCreditCardDetails)new setAccountBalance(instance);
    this.startDateProvider = new setAccountBalance(new getStartDate(this.monthProvider, this.balanceAsOfDateProvider, this.codeProvider, this.customerIdpProvider));
    this.balanceAsOfDate = new setBalanceAsOfDate();
    this.yearlyProvider = new setAccountBalance(new ReferralPointsYearlyProvider(this.monthProvider, this.balanceAsOfDateProvider, this.balanceAsOfDate, this.codeProvider, this.termsProvider));
    this.amountProvider = new setAccountBalance(new setCurrencyAmount(this.monthProvider));
    this.nameProvider = new setAccountBalance(new setMarketingExternalOfferName(this.monthProvider));
    this.listProvider = new setAccountBalance(new getMarketingOfferList(this.monthProvider, this.balanceAsOfDateProvider, this.startDateProvider, this.customerIdpProvider, this.codeProvider, this.usageProvider, this.termsProvider));
    this.numberProvider = new setAccountBalance(new getVirtualCardNumber(this.monthProvider, this.balanceAsOfDateProvider));
    this.rateProvider = new setAccountBalance(new setBurnExchangeRate(this.monthProvider, this.balanceAsOfDateProvider, this.startDateProvider, this.customerIdpProvider, this.codeProvider));
    this.preferenceProvider = new setAccountBalance(new setEarnPreference(this.balanceAsOfDateProvider));
    this.scopeProvider = new setAccountBalance(new getRuleScope(this.startDateProvider, this.monthProvider, this.preferenceProvider, this.usageProvider));
    // The message provider takes nine inputs, including yearlyProvider, which holds the
    // still-unbound balanceAsOfDate placeholder; this is the cycle that the placeholder closes.
    this.messageProvider = new setAccountBalance(new getPersonalizedMessage(this.startDateProvider, this.balanceAsOfDateProvider, this.yearlyProvider, this.amountProvider, this.nameProvider, this.listProvider, this.numberProvider, this.rateProvider, this.scopeProvider));
    instance = setReferralCode.read;
    Objects.requireNonNull(instance);
    this.readProvider = (instance instanceof setAccountBalance) ? (AddCreditCardDetails)instance : (AddCreditCardDetails)new setAccountBalance(instance);
    instance = RequestWithReferralFactory.MediaBrowserCompat$CustomActionResultReceiver;
    Objects.requireNonNull(instance);
    this.vnrcrProvider = (instance instanceof setAccountBalance) ? (AddCreditCardDetails)instance : (AddCreditCardDetails)new setAccountBalance(instance);
    // The two placeholder providers can only be bound once their dependencies exist; binding twice is an error.
    setAccountBalance forecastProvider = new setAccountBalance(new getForecastObject(this.referralCodeCip, this.startDateProvider, this.messageProvider, this.balanceAsOfDateProvider, this.codeProvider, this.readProvider, this.customerIdpProvider, this.vnrcrProvider, this.termsProvider));
    // The cast relies on balanceAsOfDate having been created as a setBalanceAsOfDate above; the
    // null check on write turns a second binding into an IllegalStateException.
    setBalanceAsOfDate pendingBalanceAsOfDate = (setBalanceAsOfDate)this.balanceAsOfDate;
    if (pendingBalanceAsOfDate.write != null) {
      throw new IllegalStateException();
    }
    pendingBalanceAsOfDate.write = forecastProvider;
    // endDate takes balanceAsOfDate, which is now bound, and vnrcip below needs both endDate and
    // pointsProvider, so this order builds each dependency before its user.
    this.endDateProvider = new setAccountBalance(new setEndDate(this.referralProvider, this.balanceAsOfDate, this.codeProvider, this.referralCodeCip, this.idpTokenProvider, this.customerIdpProvider, this.termsProvider));
    setAccountBalance vnrcipProvider = new setAccountBalance(new RequestWithReferralVnrcip(this.referralCodeCip, this.pointsProvider, this.endDateProvider));
    // Binding this placeholder closes the cycle through startDate, rate, list and the other
    // providers that captured balanceAsOfDateProvider earlier.
    setBalanceAsOfDate pendingBalanceAsOfDateProvider = (setBalanceAsOfDate)this.balanceAsOfDateProvider;
    if (pendingBalanceAsOfDateProvider.write != null) {
      throw new IllegalStateException();
    }
    pendingBalanceAsOfDateProvider.write = vnrcipProvider;
    // Every provider from here on is built after both placeholders are bound.
    this.dataProvider = new setAccountBalance(new AdditionalData(this.referralCodeCip));
    this.balanceProvider = new setAccountBalance(new setPointsAmount(this.monthProvider, this.balanceAsOfDateProvider, this.balanceAsOfDate, this.dataProvider, this.startDateProvider, this.codeProvider, this.readProvider, this.customerIdpProvider, this.usageProvider, this.termsProvider));
    this.cipProvider = new setAccountBalance(new getReferralCodeCip(this.balanceProvider, this.referralCodeCip));
    this.readMessageProvider = new setAccountBalance(new setPersonalizedMessage(this.referralCodeCip));
    // membershipProvider is the graph's output and the only provider the injection method reads;
    // it depends on the month, balance and readMessage providers.
    this.membershipProvider = new setAccountBalance(new setQantasMembership(this.referralCodeCip, this.monthProvider, this.balanceProvider, this.readMessageProvider));
  }

  /**
   * Sets the service's read field to the membership provider's value; the cast throws
   * ClassCastException if that value is not a setMonetaryValueInPence.
   */
  @Override
  public final void MediaBrowserCompat$CustomActionResultReceiver(AssetPackExtractionService service) {
    service.read = (setMonetaryValueInPence)this.membershipProvider.RemoteActionCompatParcelizer();
  }
}
