/*
 * Serializes and deserializes IDTokenCustomAttributes as a JSON object using Gson's streaming
 * reader and writer. write() emits the properties in a fixed order, and the FieldNameWriter writes
 * each property name from an int id. read() asks the FieldNameReader to turn each incoming name
 * into an int id, and a switch on that id picks the field to fill. Eighteen fields are strings
 * read leniently from strings or booleans. Four are Booleans read through Gson's Boolean adapter.
 * The Gson instance and both name helpers are stored at construction and shared by every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;
import com.google.gson.stream.JsonToken;

/**
 * Extends the raw TypeAdapter, so values arrive and leave as Object and are cast to the model type
 * inside each method.
 */
public final class IDTokenCustomAttributesTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {

    /**
     * Used only to fetch the Boolean adapter in read(), which is looked up again for each Boolean
     * property rather than kept.
     */
    private Gson gson;
    /**
     * Turns each property name into the int id that read() switches on; an id matching no case
     * falls to the default branch.
     */
    private FieldNameReader adapter;
    /**
     * Writes a property name from an int id; every name emitted by write() goes through it.
     */
    private FieldNameWriter nameWriter;

    public IDTokenCustomAttributesTypeAdapter(Gson gson, FieldNameReader adapter, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.adapter = adapter;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null model becomes JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The cast throws ClassCastException for any other type, because the raw adapter accepts
        // any Object.
        com.bp.mobile.bpme.commonlibrary.api.model.IDTokenCustomAttributes iDTokenCustomAttributes = (com.bp.mobile.bpme.commonlibrary.api.model.IDTokenCustomAttributes) value;
        FieldNameWriter iFieldPersistence = this.nameWriter;
        writer.beginObject();
        // the object is compared with its own field by reference, so these fields are always written
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.addressLine) {
            // These ids belong to the writer's numbering and differ from the ones read() switches
            // on: addressLine is 106 here but 284 there, and birthdate is 233 here but 58 there.
            iFieldPersistence.writeName(writer, 106);
            // A null string goes through JsonWriter.value, which writes it as JSON null, or drops
            // the whole property when the writer is not set to serialize nulls.
            writer.value(iDTokenCustomAttributes.addressLine);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.birthdate) {
            iFieldPersistence.writeName(writer, 233);
            writer.value(iDTokenCustomAttributes.birthdate);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.countryOfApp) {
            iFieldPersistence.writeName(writer, 204);
            writer.value(iDTokenCustomAttributes.countryOfApp);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.favouriteStation) {
            iFieldPersistence.writeName(writer, 66);
            writer.value(iDTokenCustomAttributes.favouriteStation);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.generalMarketing) {
            iFieldPersistence.writeName(writer, 136);
            writer.value(iDTokenCustomAttributes.generalMarketing);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.isPhoneVerified) {
            iFieldPersistence.writeName(writer, 268);
            writer.value(iDTokenCustomAttributes.isPhoneVerified);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.loyaltyCard) {
            iFieldPersistence.writeName(writer, 88);
            writer.value(iDTokenCustomAttributes.loyaltyCard);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.mobileWallet) {
            iFieldPersistence.writeName(writer, 235);
            writer.value(iDTokenCustomAttributes.mobileWallet);
        }
        // otp has no guard at all, nor do password, privacyPolicyAccepted and
        // termsAndConditionsAccepted. These are the four fields that read() fills through the
        // Boolean adapter.
        iFieldPersistence.writeName(writer, 11);
        writer.value(iDTokenCustomAttributes.otp);
        iFieldPersistence.writeName(writer, 145);
        writer.value(iDTokenCustomAttributes.password);
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.personalMarketing) {
            iFieldPersistence.writeName(writer, 190);
            writer.value(iDTokenCustomAttributes.personalMarketing);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.phone) {
            iFieldPersistence.writeName(writer, 43);
            writer.value(iDTokenCustomAttributes.phone);
        }
        iFieldPersistence.writeName(writer, 26);
        writer.value(iDTokenCustomAttributes.privacyPolicyAccepted);
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.privacyPolicyApprovedVersion) {
            iFieldPersistence.writeName(writer, 30);
            writer.value(iDTokenCustomAttributes.privacyPolicyApprovedVersion);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.privacyPolicyLatestVersion) {
            iFieldPersistence.writeName(writer, 346);
            writer.value(iDTokenCustomAttributes.privacyPolicyLatestVersion);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.salesforceId) {
            iFieldPersistence.writeName(writer, 215);
            writer.value(iDTokenCustomAttributes.salesforceId);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.termsAccepted) {
            iFieldPersistence.writeName(writer, 336);
            writer.value(iDTokenCustomAttributes.termsAccepted);
        }
        iFieldPersistence.writeName(writer, 164);
        writer.value(iDTokenCustomAttributes.termsAndConditionsAccepted);
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.termsAndConditionsApprovedVersion) {
            iFieldPersistence.writeName(writer, 210);
            writer.value(iDTokenCustomAttributes.termsAndConditionsApprovedVersion);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.termsAndConditionsLatestVersion) {
            iFieldPersistence.writeName(writer, 197);
            writer.value(iDTokenCustomAttributes.termsAndConditionsLatestVersion);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.title) {
            iFieldPersistence.writeName(writer, 49);
            writer.value(iDTokenCustomAttributes.title);
        }
        if (iDTokenCustomAttributes != (Object) iDTokenCustomAttributes.vatReceiptRequired) {
            iFieldPersistence.writeName(writer, 10);
            writer.value(iDTokenCustomAttributes.vatReceiptRequired);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader homeAddress) throws IOException {
        // A JSON null is consumed with skipValue, so the reader has moved past it before null is
        // returned.
        if (homeAddress.peek() == JsonToken.NULL) {
            homeAddress.skipValue();
            return null;
        }
        // Starting from a fresh instance means that properties absent from the JSON, or an empty
        // object, leave whatever values the no-argument constructor sets.
        com.bp.mobile.bpme.commonlibrary.api.model.IDTokenCustomAttributes iDTokenCustomAttributes = new com.bp.mobile.bpme.commonlibrary.api.model.IDTokenCustomAttributes();
        Gson gson = this.gson;
        FieldNameReader adapter = this.adapter;
        homeAddress.beginObject();
        // Properties may come in any order. A repeated key overwrites the earlier value, since
        // each case assigns its field directly.
        while (homeAddress.hasNext()) {
            int nameId = adapter.readNameId(homeAddress);
            // hasValue is fixed before the switch from the token peeked here. The value itself is
            // still unread at this point.
            boolean hasValue = homeAddress.peek() != JsonToken.NULL;
            // Each case ends in one of two ways. It continues once it has consumed a value, or it
            // breaks on JSON null, which leaves the null token for the nextNull call after the
            // switch.
            switch (nameId) {
                case 8:
                    if (hasValue) {
                        // String fields accept a JSON boolean as well as a string, so true becomes
                        // "true". nextString also returns numbers as text, so 42 gives "42". An
                        // object or array makes nextString throw IllegalStateException.
                        iDTokenCustomAttributes.privacyPolicyLatestVersion = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.privacyPolicyLatestVersion = null;
                        break;
                    }
                case 14:
                    if (hasValue) {
                        // For a Boolean field, JSON null only breaks without assigning. otp
                        // therefore keeps its constructor value instead of being set to null.
                        iDTokenCustomAttributes.otp = gson.getAdapter(TypeToken.get(Boolean.class)).read(homeAddress);
                        continue;
                    } else {
                        break;
                    }
                case 41:
                    if (hasValue) {
                        iDTokenCustomAttributes.countryOfApp = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.countryOfApp = null;
                        break;
                    }
                case 58:
                    if (hasValue) {
                        iDTokenCustomAttributes.birthdate = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.birthdate = null;
                        break;
                    }
                case 64:
                    if (hasValue) {
                        iDTokenCustomAttributes.privacyPolicyApprovedVersion = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.privacyPolicyApprovedVersion = null;
                        break;
                    }
                case 96:
                    if (hasValue) {
                        iDTokenCustomAttributes.favouriteStation = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.favouriteStation = null;
                        break;
                    }
                case 108:
                    if (hasValue) {
                        iDTokenCustomAttributes.mobileWallet = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.mobileWallet = null;
                        break;
                    }
                case 131:
                    if (hasValue) {
                        iDTokenCustomAttributes.personalMarketing = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.personalMarketing = null;
                        break;
                    }
                case 156:
                    if (hasValue) {
                        iDTokenCustomAttributes.title = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.title = null;
                        break;
                    }
                case 163:
                    if (hasValue) {
                        iDTokenCustomAttributes.phone = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.phone = null;
                        break;
                    }
                case 165:
                    if (hasValue) {
                        iDTokenCustomAttributes.salesforceId = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.salesforceId = null;
                        break;
                    }
                case 179:
                    if (hasValue) {
                        // Same null rule as otp: privacyPolicyAccepted is left untouched when the
                        // JSON value is null.
                        iDTokenCustomAttributes.privacyPolicyAccepted = gson.getAdapter(TypeToken.get(Boolean.class)).read(homeAddress);
                        continue;
                    } else {
                        break;
                    }
                case 203:
                    if (hasValue) {
                        iDTokenCustomAttributes.termsAndConditionsAccepted = gson.getAdapter(TypeToken.get(Boolean.class)).read(homeAddress);
                        continue;
                    } else {
                        break;
                    }
                case 233:
                    if (hasValue) {
                        iDTokenCustomAttributes.isPhoneVerified = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.isPhoneVerified = null;
                        break;
                    }
                case 236:
                    if (hasValue) {
                        iDTokenCustomAttributes.termsAndConditionsApprovedVersion = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.termsAndConditionsApprovedVersion = null;
                        break;
                    }
                case 246:
                    if (hasValue) {
                        iDTokenCustomAttributes.vatReceiptRequired = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.vatReceiptRequired = null;
                        break;
                    }
                case 257:
                    if (hasValue) {
                        iDTokenCustomAttributes.termsAndConditionsLatestVersion = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.termsAndConditionsLatestVersion = null;
                        break;
                    }
                case 261:
                    if (hasValue) {
                        iDTokenCustomAttributes.loyaltyCard = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.loyaltyCard = null;
                        break;
                    }
                case 265:
                    if (hasValue) {
                        iDTokenCustomAttributes.termsAccepted = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.termsAccepted = null;
                        break;
                    }
                case 284:
                    if (hasValue) {
                        iDTokenCustomAttributes.addressLine = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.addressLine = null;
                        break;
                    }
                case 299:
                    if (hasValue) {
                        iDTokenCustomAttributes.password = gson.getAdapter(TypeToken.get(Boolean.class)).read(homeAddress);
                        continue;
                    } else {
                        break;
                    }
                case 334:
                    if (hasValue) {
                        iDTokenCustomAttributes.generalMarketing = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                        continue;
                    } else {
                        iDTokenCustomAttributes.generalMarketing = null;
                        break;
                    }
                default:
                    // Ids matching no case skip their whole value, null included, and continue, so
                    // the nextNull call below is never reached for them.
                    homeAddress.skipValue();
                    continue;
            }
            // a null value is consumed here
            homeAddress.nextNull();
        }
        homeAddress.endObject();
        return iDTokenCustomAttributes;
    }
}
