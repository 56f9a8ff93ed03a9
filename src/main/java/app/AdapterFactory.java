/*
 * Supplies Gson with a dedicated TypeAdapter for each of a fixed set of model, payment, store, map
 * and flag classes, in place of Gson's default handling of them. When Gson needs an adapter, it
 * calls create with itself and the requested type. The method first declines any Gson whose naming
 * strategy is not IDENTITY, then tests the type's raw class against a chain of branches and builds
 * the adapter paired with the first match. Each adapter gets the calling Gson plus the same two
 * static helpers, so every adapter built here shares those helpers. A null result sends Gson on to
 * its other factories.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.api.model.AccountBalanceObject;
import o.PayloadResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.EnhancedDowntimeResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.IDTokenCustomAttributes;
import com.bp.mobile.bpme.commonlibrary.api.model.IDTokenPayloadAddress;
import com.bp.mobile.bpme.commonlibrary.api.model.JOSEHeader;
import com.bp.mobile.bpme.commonlibrary.api.model.LDToast;
import com.bp.mobile.bpme.commonlibrary.api.model.LDUnsupportedPaymentMethodsResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.LdPumpUnlockResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.bp.mobile.bpme.commonlibrary.api.model.VerifyOTPResponse;
import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites;
import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime;
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime;
import com.bp.mobile.bpme.commonlibrary.model.station.Loc;
import com.bp.mobile.bpme.commonlibrary.model.station.Now;
import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavaScriptNavigation;
import com.bp.mobile.bpme.commonlibrary.ui.javascript.LogMicroSiteEvent;
import com.bp.mobile.bpme.commonlibrary.ui.javascript.Trigger;
import com.bp.mobile.bpme.mbasslibrary.cardinal.ExtendedData;
import com.bp.mobile.bpme.mbasslibrary.cardinal.Payload;
import com.bp.mobile.bpme.mbasslibrary.cardinal.Payment;
import com.bp.mobile.bpme.mbasslibrary.cardinal.ServerJwt;
import com.bp.mobile.bpme.mbasslibrary.model.AcceptanceLocation;
import com.bp.mobile.bpme.mbasslibrary.model.AcceptanceLocationRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.AddFuelCardResponse;
import com.bp.mobile.bpme.mbasslibrary.model.AddPayPalAccountResponse;
import com.bp.mobile.bpme.mbasslibrary.model.AdditionalEnrollmentData;
import com.bp.mobile.bpme.mbasslibrary.model.CancelPaymentAccountEnrollmentResponse;
import com.bp.mobile.bpme.mbasslibrary.model.CancelPhoneVerificationResponse;
import com.bp.mobile.bpme.mbasslibrary.model.EnrollmentInformation;
import com.bp.mobile.bpme.mbasslibrary.model.ErrorDetails;
import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse;
import com.bp.mobile.bpme.mbasslibrary.model.ExternalEvent;
import com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType;
import com.bp.mobile.bpme.mbasslibrary.model.FuelPump;
import com.bp.mobile.bpme.mbasslibrary.model.FuelTicketDetailRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.MetaData;
import com.bp.mobile.bpme.mbasslibrary.model.MobileReceivedPaymentProcessedMetaData;
import com.bp.mobile.bpme.mbasslibrary.model.PaymentAccount;
import com.bp.mobile.bpme.mbasslibrary.model.PaymentInstrumentRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.PaymentResultRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.ProcessedPreAuthPaymentResultsRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.RTMDResponse;
import com.bp.mobile.bpme.mbasslibrary.model.RetrieveMobileTransactionMetadataRequest;
import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse;
import com.bp.mobile.bpme.mbasslibrary.model.SiteResource;
import com.bp.mobile.bpme.mbasslibrary.model.StartPaymentAccountEnrollmentResponse;
import com.bp.mobile.bpme.mbasslibrary.model.Status;
import com.bp.mobile.bpme.mbasslibrary.model.StatusDetail;
import com.bp.mobile.bpme.mbasslibrary.model.SupportedPaymentTendersRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TenderType;
import com.bp.mobile.bpme.mbasslibrary.model.TenderTypeDetails;
import com.bp.mobile.bpme.mbasslibrary.model.TenderTypeRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TicketRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TransactionAmountSummaryRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TransactionDetailRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TransactionMetaDataRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TransactionStatus;
import com.bp.mobile.bpme.mbasslibrary.model.UpdateCustomerCardResponse;
import com.bp.mobile.bpme.mbasslibrary.model.UpdateFuelCardResponse;
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardResponse;
import com.bp.mobile.bpme.mbasslibrary.model.store.Address;
import com.bp.mobile.bpme.mbasslibrary.model.store.CheckIn;
import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes;
import com.bp.mobile.bpme.mbasslibrary.model.store.Providers;
import com.bp.mobile.bpme.mbasslibrary.model.store.Services;
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse;
import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse.CheckoutToken;
import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse.MobileFuelTransactionResponse;
import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse.ProcessedPreAuthPaymentResults;
import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse.TransactionDetail;
import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse.UpdateMobileTransactionResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.launchdarkly.sdk.android.DataModel.Flag;

/**
 * Holds no instance fields, only the two static helpers. One instance can therefore be registered
 * with any number of GsonBuilder objects, and create gives the same answer for the same Gson
 * settings and type whichever instance is asked.
 */
public final class AdapterFactory implements TypeAdapterFactory {

	/**
	 * Built once when the class is loaded and passed to every adapter that create returns, for
	 * every Gson that uses this factory. Any state it keeps is shared across all those adapters
	 * and every thread that uses them, so a change to it affects every branch at once.
	 */
	private static final ReflectionHelper reflectionHelper = new ReflectionHelper();
	/**
	 * Follows the same rule as reflectionHelper: a single instance, made at class load, is handed
	 * to each adapter together with the calling Gson.
	 */
	private static final FieldNamingHelper fieldNamingHelper = new FieldNamingHelper();
  /**
   * Gson caches the adapter a factory returns for each type within one Gson instance, so a given
   * type normally passes through here once per Gson even though each branch constructs a fresh
   * adapter. The casts to TypeAdapter<T> are unchecked, and the annotation silences that warning.
   * The compiler does not tie an adapter to T, so only the pairing written in each branch keeps
   * them matched. A mismatch would surface as a ClassCastException where the value is later used,
   * not here.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // These adapters are only supplied for a Gson instance using the IDENTITY setting.
    if (gson.fieldNamingStrategy() != FieldNamingPolicy.IDENTITY) return null;
    // The check above compares the strategy object by reference, so a Gson built with any other
    // FieldNamingPolicy or a custom FieldNamingStrategy gets null for every type. From here on,
    // most branches compare getRawType with ==, which ignores generic arguments and matches only
    // the exact class, so a subclass of a listed class is not claimed. No class appears in two ==
    // branches, so their order does not change the result. Only the two isAssignableFrom checks
    // can claim a type before a later branch that names it.
    if (type.getRawType() == LogMicroSiteEvent.class) {
      return (TypeAdapter<T>) new o.LogMicroSiteEventAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == o.RatingDialogInteractionFactory.class) {
      return (TypeAdapter<T>) new o.RatingDialogInteractionAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == PaymentResultRTMD.class) {
      return (TypeAdapter<T>) new PaymentResultRTMDAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == AddFuelCardResponse.class) {
      return (TypeAdapter<T>) new AddFuelCardResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == UpdatePaymentCardResponse.class) {
      return (TypeAdapter<T>) new UpdatePaymentCardResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == AccountBalanceObject.class) {
      return (TypeAdapter<T>) new o.AccountBalanceObjectTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == Trigger.class) {
      return (TypeAdapter<T>) new o.TriggerAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // Unlike the exact checks, this one accepts ExternalEventType and any class extending or
    // implementing it, so all of them share one adapter. Because it sits early in the chain, such
    // a subtype is claimed here even if a later branch names it directly. The unqualified
    // ExternalEventTypeAdapter has no import, so it resolves to the class in this package. That is
    // a different class from o.ExternalEventTypeAdapter, which is used for ExternalEvent further
    // down.
    if (ExternalEventType.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) new ExternalEventTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == Providers.class) {
      return (TypeAdapter<T>) new ProvidersAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == TicketRTMD.class) {
      return (TypeAdapter<T>) new o.AttachmentBottomSheet(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == CheckIn.class) {
      return (TypeAdapter<T>) new CheckInTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == VerifyOTPResponse.class) {
      return (TypeAdapter<T>) new o.VerifyOTPResponseTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == ErrorResponse.class) {
      return (TypeAdapter<T>) new ErrorResponseTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == FuelTicketDetailRTMD.class) {
      return (TypeAdapter<T>) new o.MessageViewData(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == ActiveConversation.class) {
      return (TypeAdapter<T>) new ActiveConversationAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == SectionDowntime.class) {
      return (TypeAdapter<T>) new SectionDowntimeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // Only LatLng itself matches here. LatLngBounds has its own branch near the end, because the
    // exact comparison would never route it to this adapter.
    if (type.getRawType() == LatLng.class) {
      return (TypeAdapter<T>) new LatLngAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // Three distinct classes named AdditionalData are handled, and each is written with its full
    // package so the branches stay apart: this one from the transactions package, then the
    // commonlibrary API model one and the mbasslibrary model one further down. Because the test is
    // class identity, an object of one of them never reaches another's adapter.
    if (type.getRawType() == com.bp.mobile.bpme.mbasslibrary.model.transactions.AdditionalData.class) {
      return (TypeAdapter<T>) new TransactionAdditionalDataAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == CancelPhoneVerificationResponse.class) {
      return (TypeAdapter<T>) new CancelPhoneVerificationResponseTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == UpdateFuelCardResponse.class) {
      return (TypeAdapter<T>) new UpdateFuelCardResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == LDUnsupportedPaymentMethodsResponse.class) {
      return (TypeAdapter<T>) new LDUnsupportedPaymentMethodsResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == o.InteractionDataConverter.class) {
      return (TypeAdapter<T>) new InteractionDataConverterAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == UpdateCustomerCardResponse.class) {
      return (TypeAdapter<T>) new UpdateCustomerCardResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == payments.RiskData.class) {
      return (TypeAdapter<T>) new o.MparticleIdTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == FuelPump.class) {
      return (TypeAdapter<T>) new o.FuelPumpTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == MetaData.class) {
      return (TypeAdapter<T>) new MetaDataAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == LdPumpUnlockResponse.class) {
      return (TypeAdapter<T>) new o.ConversationRepository(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == o.PlaceDetails.class) {
      return (TypeAdapter<T>) new o.PlaceTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // UserPreferencesObject is unqualified and not imported here, so it names the class of that
    // name in this package. That is not the commonlibrary UserPreferencesObject matched by its
    // full name further down. Only the nested CustomActionResultReceiver is matched by this
    // branch.
    if (type.getRawType() == UserPreferencesObject.CustomActionResultReceiver.class) {
      return (TypeAdapter<T>) new CustomActionResultReceiverAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == ExtendedData.class) {
      return (TypeAdapter<T>) new ExtendedDataAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // NullableIntegrationConfigItem and IntegrationConfigItem, matched further down, each get
    // their own adapter. Both tests use ==, so neither branch covers the other's class, whatever
    // relation the two classes have.
    if (type.getRawType() == NullableIntegrationConfigItem.class) {
      return (TypeAdapter<T>) new NullableIntegrationConfigItemAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == o.PersonRecord.class) {
      return (TypeAdapter<T>) new o.PersonAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData.class) {
      return (TypeAdapter<T>) new AdditionalDataTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == Payment.class) {
      return (TypeAdapter<T>) new o.PaymentTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // TenderType, TenderTypeDetails and TenderTypeRTMD are three classes with three branches. For
    // example, a request for TenderTypeRTMD fails this == test and every other one until its own
    // branch near the end, where TenderTypeRTMDAdapter is built.
    if (type.getRawType() == TenderType.class) {
      return (TypeAdapter<T>) new TenderTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == RewardsSectionDowntime.class) {
      return (TypeAdapter<T>) new RewardsSectionDowntimeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == JOSEHeader.class) {
      return (TypeAdapter<T>) new JoseHeaderTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == SdkRecord.class) {
      return (TypeAdapter<T>) new MessageCenterConfigurationAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == Now.class) {
      return (TypeAdapter<T>) new o.StationNowAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == o.PlaceListHolder.class) {
      return (TypeAdapter<T>) new o.PlaceListTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == RTMDResponse.class) {
      return (TypeAdapter<T>) new RTMDResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // This TransactionDetail is the class nested in UnlockingPumpResponse. It is imported
    // alongside CheckoutToken, MobileFuelTransactionResponse, ProcessedPreAuthPaymentResults and
    // UpdateMobileTransactionResponse, and each of those has its own branch. TransactionDetailRTMD
    // is a different class with a separate adapter.
    if (type.getRawType() == TransactionDetail.class) {
      return (TypeAdapter<T>) new o.TransactionDetailAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // Flag is the nested DataModel class from the LaunchDarkly SDK. A Gson that uses this factory
    // reads and writes flag objects through o.FlagTypeAdapter instead of Gson's default handling.
    if (type.getRawType() == Flag.class) {
      return (TypeAdapter<T>) new o.FlagTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == o.EngagementRecords.class) {
      return (TypeAdapter<T>) new InteractionResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == InteractionRecords.class) {
      return (TypeAdapter<T>) new o.EngagementRecordAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == EnhancedDowntimeResponse.class) {
      return (TypeAdapter<T>) new o.EnhancedDowntimeResponseTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // This is the second of the two checks that use isAssignableFrom. A request for
    // TransactionStatus, or for any class extending or implementing it, reaches
    // TransactionStatusAdapter if no earlier branch matched. A subtype that a later branch names
    // exactly is still claimed here first.
    if (TransactionStatus.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) new TransactionStatusAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == UpdateMobileTransactionResponse.class) {
      return (TypeAdapter<T>) new o.UpdateResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == PaymentInstrumentsDetails.class) {
      return (TypeAdapter<T>) new o.PaymentInstrumentsDetailsTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == IDTokenCustomAttributes.class) {
      return (TypeAdapter<T>) new o.IDTokenCustomAttributesTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == TransactionAmountSummaryRTMD.class) {
      return (TypeAdapter<T>) new o.ProfileAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == CheckoutToken.class) {
      return (TypeAdapter<T>) new internal.CheckoutTokenAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == PaymentAccount.class) {
      return (TypeAdapter<T>) new PaymentAccountAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == RatingDialogViewModel.class) {
      return (TypeAdapter<T>) new RatingDialogViewModelAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == MobileReceivedPaymentProcessedMetaData.class) {
      return (TypeAdapter<T>) new o.MessageViewHolder(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == StartPaymentAccountEnrollmentResponse.class) {
      return (TypeAdapter<T>) new o.EnrollmentResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == com.bp.mobile.bpme.mbasslibrary.model.AdditionalData.class) {
      return (TypeAdapter<T>) new AdditionalDataAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == o.PersonEventRecord.class) {
      return (TypeAdapter<T>) new o.EventPersonAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == ErrorDetails.class) {
      return (TypeAdapter<T>) new o.ErrorDetailsTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == RatingDialog.class) {
      return (TypeAdapter<T>) new RatingDialogAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == CustomStoreAttributes.class) {
      return (TypeAdapter<T>) new CustomStoreAttributesAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == UnsupportedPaymentMethod.class) {
      return (TypeAdapter<T>) new o.UnsupportedPaymentMethodTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == TransactionMetaDataRTMD.class) {
      return (TypeAdapter<T>) new TransactionMetaDataRTMDAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == LDToast.class) {
      return (TypeAdapter<T>) new o.LDToastTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == Loc.class) {
      return (TypeAdapter<T>) new LocAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == PayloadResponse.class) {
      return (TypeAdapter<T>) new PayloadResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == StatusDetail.class) {
      return (TypeAdapter<T>) new StatusDetailAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == AcceptanceLocationRTMD.class) {
      return (TypeAdapter<T>) new AcceptanceLocationRTMDAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == RetrieveMobileTransactionMetadataRequest.class) {
      return (TypeAdapter<T>) new RetrieveMobileTransactionMetadataRequestAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == o.ConversationSubject.class) {
      return (TypeAdapter<T>) new o.ConversationSubjectTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // Matched by its full name because the unqualified UserPreferencesObject in this file is a
    // different class, the one whose nested CustomActionResultReceiver is handled earlier. This
    // commonlibrary class goes to o.ConversationSerializer.
    if (type.getRawType() == com.bp.mobile.bpme.commonlibrary.api.model.UserPreferencesObject.class) {
      return (TypeAdapter<T>) new o.ConversationSerializer(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == Services.class) {
      return (TypeAdapter<T>) new o.ServicesTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // ExternalEvent is matched exactly and uses o.ExternalEventTypeAdapter. Subtypes of
    // ExternalEventType were already taken much earlier by the same-named adapter from this
    // package, and the two adapters are distinct classes.
    if (type.getRawType() == ExternalEvent.class) {
      return (TypeAdapter<T>) new o.ExternalEventTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == IntegrationConfigItem.class) {
      return (TypeAdapter<T>) new IntegrationConfigItemAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == JavaScriptNavigation.class) {
      return (TypeAdapter<T>) new o.JavaScriptNavigationAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == AdditionalEnrollmentData.class) {
      return (TypeAdapter<T>) new internal.AdditionalEnrollmentDataAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == AddPayPalAccountResponse.class) {
      return (TypeAdapter<T>) new AddPayPalAccountResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == PaymentInstrumentRTMD.class) {
      return (TypeAdapter<T>) new o.PaymentInstrumentTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == StoreResponse.class) {
      return (TypeAdapter<T>) new StoreResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == o.MessageCenterConfigRecord.class) {
      return (TypeAdapter<T>) new o.EventMessageConfigAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // This Payload is the imported cardinal class. The webAppCommunication Payload from the
    // preorder package is a separate class, matched a little further down by its full name, so the
    // two Payload classes go to different adapters.
    if (type.getRawType() == Payload.class) {
      return (TypeAdapter<T>) new o.PayloadTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == MobileFuelTransactionResponse.class) {
      return (TypeAdapter<T>) new MobileFuelTransactionResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == o.SurveyCancelConfirmationDisplay.class) {
      return (TypeAdapter<T>) new o.TermsResultTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == ServerJwt.class) {
      return (TypeAdapter<T>) new o.ServerJwtTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == TenderTypeDetails.class) {
      return (TypeAdapter<T>) new TenderTypeDetailsAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == SiteResource.class) {
      return (TypeAdapter<T>) new SiteResourceAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == Address.class) {
      return (TypeAdapter<T>) new AddressAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == TenderTypeRTMD.class) {
      return (TypeAdapter<T>) new TenderTypeRTMDAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // AcceptanceLocation and AcceptanceLocationRTMD are separate classes with separate adapters.
    // The adapter for this one is taken from the common package by its qualified name.
    if (type.getRawType() == AcceptanceLocation.class) {
      return (TypeAdapter<T>) new common.AcceptanceLocationJsonAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == com.bp.mobile.bpme.preorder.model.webAppCommunication.Payload.class) {
      return (TypeAdapter<T>) new WebAppCommunicationPayloadAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == o.RandomSamplingRecord.class) {
      return (TypeAdapter<T>) new o.RandomSamplingAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // This is the ProcessedPreAuthPaymentResults nested in UnlockingPumpResponse.
    // ProcessedPreAuthPaymentResultsRTMD, near the end, is a different class and uses
    // o.ProcessedPreAuthTypeAdapter instead.
    if (type.getRawType() == ProcessedPreAuthPaymentResults.class) {
      return (TypeAdapter<T>) new o.ProcessedPreAuthPaymentResultsAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == LatLngBounds.class) {
      return (TypeAdapter<T>) new LatLngBoundsAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == CancelPaymentAccountEnrollmentResponse.class) {
      return (TypeAdapter<T>) new CancelPaymentAccountEnrollmentResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == Status.class) {
      return (TypeAdapter<T>) new StatusAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == GlobalAppPilotSites.class) {
      return (TypeAdapter<T>) new GlobalAppPilotSitesAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == SiteDetailsResponse.class) {
      return (TypeAdapter<T>) new SiteDetailsResponseAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == TransactionDetailRTMD.class) {
      return (TypeAdapter<T>) new TransactionDetailRTMDAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == ProcessedPreAuthPaymentResultsRTMD.class) {
      return (TypeAdapter<T>) new o.ProcessedPreAuthTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == IDTokenPayloadAddress.class) {
      return (TypeAdapter<T>) new o.IDTokenPayloadAddressTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == EnrollmentInformation.class) {
      return (TypeAdapter<T>) new o.EnrollmentInformationTypeAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    if (type.getRawType() == SupportedPaymentTendersRTMD.class) {
      return (TypeAdapter<T>) new SupportedPaymentTendersRTMDAdapter(gson, reflectionHelper, fieldNamingHelper);
    }
    // Reached for every type that no branch claims, and for all types when the naming check fails.
    // Returning null rather than throwing lets Gson try its next registered factory and finally
    // its built-in reflective adapter, so unlisted types are still handled.
    return null;
  }
}
