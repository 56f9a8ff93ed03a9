/*
 * Tracks whether each contact field is valid in a map keyed by the field's toString, and after
 * each change marks the field's error on the view and enables the finish action only when every
 * recorded state is true. setCountryIndex seeds that map from a stored payload, and
 * onCountrySelected re-runs the checks that depend on the country. submit looks up the same
 * payload, sends a card update through the repository on the io scheduler and handles the result
 * on the ui scheduler. The result ends in either the success callback or an error dialog.
 */
package o;

import io.reactivex.Scheduler;
import android.content.Context;

import com.bp.mobile.bpme.mbasslibrary.model.Payload.PaymentCardUpdated;
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError.HttpError;
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardRequest;
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardResponse;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import app.AddCardPresenter;
import app.AddCardView;

/**
 * Presenter validating the additional contact fields of a payment card and submitting the card update.
 */
public class ContactFieldPresenter
        extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl<AddCardView>
        implements AddCardPresenter {

    /**
     * Insertion-ordered validity per field; it stays empty until setCountryIndex seeds it, and
     * values are only ever put as primitive booleans, so none is null.
     */
    private final Map<String, Boolean> fieldStates;
    private final Context context;
    private final AddCardView view;
    private final PaymentCardRepository interactor;
    private final com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider schedulerProvider;
    private final String TAG = "BaseEditCardAdditionalDataPresenterImpl";

    /**
     * Map of each field and its state: valid and invalid.
     *
     * @return Map of field states.
     */
    protected final Map<String, Boolean> getFieldStates() {
        return fieldStates;
    }

    /**
     * Sets all field states to false.
     */
    protected void initFieldStates() {
        // Resets every ContactField, COUNTRY included, to false, overwriting any state already
        // stored.
        for (ContactField field : ContactField.values()) {
            fieldStates.put(field.toString(), false);
        }
    }

    @Override
    public final void onFieldChanged(final String text, ContactField field) {
        // Postcode and both phone parts use stricter repository checks only when the view's
        // selected country matches one of two string resources; for any other country a non-empty
        // text is enough. A null text throws NullPointerException at length().
        boolean isValid;
        switch (field) {
            case POSTCODE:
                if (ParameterChecks.areEqual(view.selectedCountry(), view.getStringRes(2131888247))
                        || ParameterChecks.areEqual(view.selectedCountry(), view.getStringRes(2131887333))) {
                    // For the two matched countries an empty postcode fails before the repository
                    // is asked.
                    isValid = text.length() > 0 && interactor.isValidPostcode(text);
                } else {
                    isValid = text.length() > 0;
                }
                break;
            case PHONE_NUMBER:
                if (ParameterChecks.areEqual(view.selectedCountry(), view.getStringRes(2131888247))
                        || ParameterChecks.areEqual(view.selectedCountry(), view.getStringRes(2131887333))) {
                    // Uses the repository's length check with 15 as its limit, with no separate
                    // empty check here.
                    isValid = interactor.isValidPhoneLength(text, 15);
                } else {
                    isValid = text.length() > 0;
                }
                break;
            case PHONE_PREFIX:
                if (ParameterChecks.areEqual(view.selectedCountry(), view.getStringRes(2131888247))
                        || ParameterChecks.areEqual(view.selectedCountry(), view.getStringRes(2131887333))) {
                    isValid = interactor.isPhoneNumber(text);
                } else {
                    isValid = text.length() > 0;
                }
                break;
            case EMAIL:
                // Email is checked the same way whatever the country.
                isValid = interactor.isValidEmail(text);
                break;
            default:
                isValid = text.length() > 0;
                break;
        }

        // The state is stored before the finish button is recomputed, so allFieldsValid sees this
        // field's new value.
        fieldStates.put(field.toString(), isValid);
        if (!isValid) {
            view.showFieldError(field);
        } else {
            view.clearFieldError(field);
        }

        // With, say, eight stored fields and one false, the finish action is disabled; an empty
        // map counts as valid.
        view.setFinishEnabled(allFieldsValid());
    }

    @Override
    public final void onCountrySelected(String phonePrefix, String phoneNumber, String postcode) {
        //country field is always valid
        fieldStates.put(ContactField.COUNTRY.toString(), true);

        //revalidate the fields whose rules depend on the selected country
        onFieldChanged(phonePrefix, ContactField.PHONE_PREFIX);
        // Each call below also recomputes the finish state, so the last one, for the postcode,
        // leaves the button matching all three new results; COUNTRY is set first so it is already
        // included.
        onFieldChanged(phoneNumber, ContactField.PHONE_NUMBER);
        onFieldChanged(postcode, ContactField.POSTCODE);
    }

    @Override
    public final void submit(int payloadId) {
        // Progress is shown before the lookup so that both the null-payload branch and the async
        // callbacks hide it again.
        view.showProgress();
        view.hideKeyboard();

        PayloadResponse paymentData = interactor.getPaymentResponse(payloadId);

        if (paymentData != null) {
            // The request is built by the repository, while the account URI passed with it comes
            // from the payload looked up by payloadId.
            UpdatePaymentCardRequest updateCardRequest = interactor.buildUpdateRequest();

            // Update payment card from payload data and update card request
            String guardMessage = interactor.getPaymentAccountUri(paymentData);
            // Adding the subscription to the base presenter's composite lets it be disposed along
            // with the presenter's other subscriptions.
            CompositeDisposable subscription = getSubscription();
            Single updateCard = interactor.updatePaymentCard(guardMessage, updateCardRequest);
            Scheduler subscribeScheduler = schedulerProvider.io();
            Objects.requireNonNull(subscribeScheduler, "scheduler is null");
            // The update is subscribed on the io scheduler, and the line below moves delivery to
            // the ui scheduler so the view calls in the callbacks run there.
            Single subscribedUpdate = RxHooks.onAssembly(new SubscribeOnSingle(updateCard, subscribeScheduler));
            Scheduler observeScheduler = schedulerProvider.ui();
            Objects.requireNonNull(observeScheduler, "scheduler is null");
            ContactFieldPresenter presenter = this;
            subscription.add(RxHooks.onAssembly(new ObserveOnSingle(subscribedUpdate, observeScheduler))
                    .subscribe(result -> {
                                ParameterChecks.checkNotNullParameter(presenter, "");

                                if (result instanceof PaymentCardUpdated) {
                                    final UpdatePaymentCardResponse paymentCardResponse = ((PaymentCardUpdated) result).getResponse();
                                    presenter.view.hideProgress();
                                    presenter.view.onPaymentCardUpdated();
                                    // A PaymentCardUpdated result always notifies the view of the
                                    // update, but reports success only when the response code is
                                    // valid; otherwise the error dialog is shown.
                                    if (paymentCardResponse.isSuccessCodeValid()) {
                                        presenter.view.onSubmitSuccess(paymentData, payloadId);
                                    } else {
                                        presenter.view.showErrorDialog();
                                    }

                                } else if (result instanceof HttpError) {
                                    // An HttpError result is shown as the generic error dialog.
                                    presenter.view.hideProgress();
                                    presenter.view.showErrorDialog();
                                }

                            },
                            error -> {
                                ParameterChecks.checkNotNullParameter(presenter, "");
                                String s = presenter.TAG;
                                String message = ((Throwable) error).getMessage();
                                // Any error signalled by the Single ends the same way as an
                                // HttpError: progress hidden and the error dialog shown.
                                presenter.view.hideProgress();
                                presenter.view.showErrorDialog();
                            }));

        } else {
            view.hideProgress();
            view.showErrorDialog();
        }
    }

    /**
     * Returns true for an empty map, else false at the first false entry; for example
     * {FIRST_NAME=true, EMAIL=false} gives false.
     */
    private boolean allFieldsValid() {
        Map<String, Boolean> states = fieldStates;
        if (states.isEmpty()) return true;

        for (Map.Entry<String, Boolean> element : states.entrySet()) {
            if (!element.getValue()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setCountryIndex(int payloadId) {
        // With a null payload nothing happens: the view is not populated and the finish state is
        // not touched.
        PayloadResponse payloadResponse = interactor.getPaymentResponse(payloadId);

        if (payloadResponse != null) {
            view.populate(payloadResponse);
            ParameterChecks.checkNotNullParameter(payloadResponse, "");

            // The map is seeded only on the first call, so later calls keep states the user has
            // already changed; COUNTRY stays false until onCountrySelected.
            if (fieldStates.isEmpty()) {
                initFieldStates();

                //Mark fields prefilled from the payload response as valid
                String firstName = payloadResponse.getFirstName();
                if (firstName != null && firstName.length() > 0) {
                    fieldStates.put(ContactField.FIRST_NAME.toString(), true);
                }
                String lastName = payloadResponse.getLastName();
                if (lastName != null && lastName.length() > 0) {
                    fieldStates.put(ContactField.LAST_NAME.toString(), true);
                }

                String phoneNumber = payloadResponse.getMobilePhone();
                if (phoneNumber != null && phoneNumber.length() > 0) {
                    // One stored mobile number marks both the prefix and the number as valid.
                    fieldStates.put(ContactField.PHONE_PREFIX.toString(), true);
                    fieldStates.put(ContactField.PHONE_NUMBER.toString(), true);
                }
                String email = payloadResponse.getEmail();
                if (email != null && email.length() > 0) {
                    fieldStates.put(ContactField.EMAIL.toString(), true);
                }
                String address = payloadResponse.getAddressLine1();
                if (address != null && address.length() > 0) {
                    fieldStates.put(ContactField.ADDRESS.toString(), true);
                }
                String city = payloadResponse.getCity();
                if (city != null && city.length() > 0) {
                    fieldStates.put(ContactField.CITY.toString(), true);
                }
                String zipCode = payloadResponse.getPostalCode();
                if (zipCode != null && zipCode.length() > 0) {
                    fieldStates.put(ContactField.POSTCODE.toString(), true);
                }
            }
            // The finish state is computed from the seeded map before the view is told the fields
            // were prefilled.
            view.setFinishEnabled(allFieldsValid());
            view.onFieldsPrefilled();
        }
    }

    @Override
    public final void openDetails() {
        // The more-details link opens the screen's details page (AddCardView.openUrl).
        view.openUrl();
    }

    @Override
    public final void onPickerRequested() {
        // Focus is cleared and the keyboard hidden before the picker opens, so no text field keeps
        // input while it is shown.
        view.clearFieldFocus();
        view.hideKeyboard();
        view.showPicker();
    }

    @Override
    public final void onMobilePhoneChanged(String phonePrefix) {
        // The repository turns the context and prefix into a pair whose first and second parts go
        // to setPhoneNumber in that order.
        Pair<String, String> countryCodeAndDialingCode =
                interactor.parseExpiry(context, phonePrefix);

        view.setPhoneNumber(countryCodeAndDialingCode.getFirst(), countryCodeAndDialingCode.getSecond());
    }

    public ContactFieldPresenter(Context context, AddCardView view, PaymentCardRepository interactor,
                                 com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider schedulerProvider) {
        super();
        // Each argument is checked with ParameterChecks before being stored; the field-state map
        // starts empty, so allFieldsValid reports true until it is seeded.
        ParameterChecks.checkNotNullParameter(context, "");
        ParameterChecks.checkNotNullParameter(view, "");
        ParameterChecks.checkNotNullParameter(interactor, "");
        ParameterChecks.checkNotNullParameter(schedulerProvider, "");
        this.context = context;
        this.view = view;
        this.interactor = interactor;
        this.schedulerProvider = schedulerProvider;
        this.fieldStates = new LinkedHashMap();
    }

}
