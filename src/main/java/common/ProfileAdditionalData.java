/*
 * Extends the base card-form list of key/value AdditionalData entries with the billing details
 * taken from a PayloadResponse. buildAdditionalData first gets the parent's entries, then appends
 * seven more. Each new entry is keyed by the resource entry name of a view ID and takes the
 * matching response field as its value. The keys follow the view ID names, so renaming such an ID
 * changes the key that is produced.
 */
package common;

import android.content.Context;

import o.PayloadResponse;

import java.util.List;
import java.util.Set;

public final class ProfileAdditionalData extends o.CardFormValidator implements o.CardValidator {
    public ProfileAdditionalData(Context context) {
        super(context);
        Preconditions.checkNotNull(context, "");
    }

    @Override
    public final List<com.bp.mobile.bpme.mbasslibrary.model.AdditionalData> buildAdditionalData(PayloadResponse response, Set<String> keys) {
        Preconditions.checkNotNull(response, "");
        Preconditions.checkNotNull(keys, "");
        List<com.bp.mobile.bpme.mbasslibrary.model.AdditionalData> list = super.buildAdditionalData(response, keys);
        com.bp.mobile.bpme.mbasslibrary.model.AdditionalData firstNameData = new com.bp.mobile.bpme.mbasslibrary.model.AdditionalData();
        // getResourceEntryName returns only the name part of the ID, so an ID declared as
        // FIRST_NAME yields the key "FIRST_NAME", with no package or type prefix.
        String entryName = this.getContext().getResources().getResourceEntryName(com.bp.mobile.bpme.uk.R.id.FIRST_NAME);
        Preconditions.checkNotNullValue(entryName, "");
        firstNameData.setKey(entryName);
        // Values are taken as returned, so a field the response lacks still adds an entry, holding
        // whatever null or empty value the getter gives.
        firstNameData.setValue(response.getFirstName());
        list.add(firstNameData);
        com.bp.mobile.bpme.mbasslibrary.model.AdditionalData lastNameData = new com.bp.mobile.bpme.mbasslibrary.model.AdditionalData();
        entryName = this.getContext().getResources().getResourceEntryName(com.bp.mobile.bpme.uk.R.id.LAST_NAME);
        Preconditions.checkNotNullValue(entryName, "");
        lastNameData.setKey(entryName);
        lastNameData.setValue(response.getLastName());
        list.add(lastNameData);
        com.bp.mobile.bpme.mbasslibrary.model.AdditionalData addressData = new com.bp.mobile.bpme.mbasslibrary.model.AdditionalData();
        entryName = this.getContext().getResources().getResourceEntryName(com.bp.mobile.bpme.uk.R.id.ADDRESS_LINE1);
        Preconditions.checkNotNullValue(entryName, "");
        addressData.setKey(entryName);
        addressData.setValue(response.getAddressLine1());
        list.add(addressData);
        com.bp.mobile.bpme.mbasslibrary.model.AdditionalData cityData = new com.bp.mobile.bpme.mbasslibrary.model.AdditionalData();
        entryName = this.getContext().getResources().getResourceEntryName(com.bp.mobile.bpme.uk.R.id.CITY);
        Preconditions.checkNotNullValue(entryName, "");
        cityData.setKey(entryName);
        cityData.setValue(response.getCity());
        list.add(cityData);
        com.bp.mobile.bpme.mbasslibrary.model.AdditionalData countryData = new com.bp.mobile.bpme.mbasslibrary.model.AdditionalData();
        entryName = this.getContext().getResources().getResourceEntryName(com.bp.mobile.bpme.uk.R.id.COUNTRY);
        Preconditions.checkNotNullValue(entryName, "");
        countryData.setKey(entryName);
        countryData.setValue(response.getCountry());
        list.add(countryData);
        com.bp.mobile.bpme.mbasslibrary.model.AdditionalData phoneData = new com.bp.mobile.bpme.mbasslibrary.model.AdditionalData();
        entryName = this.getContext().getResources().getResourceEntryName(com.bp.mobile.bpme.uk.R.id.BILLING_PHONE);
        Preconditions.checkNotNullValue(entryName, "");
        phoneData.setKey(entryName);
        // The phone entry takes the response's mobile phone number under the billing-phone key.
        phoneData.setValue(response.getMobilePhone());
        list.add(phoneData);
        com.bp.mobile.bpme.mbasslibrary.model.AdditionalData emailData = new com.bp.mobile.bpme.mbasslibrary.model.AdditionalData();
        entryName = this.getContext().getResources().getResourceEntryName(com.bp.mobile.bpme.uk.R.id.BILLING_EMAIL);
        Preconditions.checkNotNullValue(entryName, "");
        emailData.setKey(entryName);
        emailData.setValue(response.getEmail());
        list.add(emailData);
        return list;
    }
}
