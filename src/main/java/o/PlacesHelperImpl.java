/*
 * Helper that converts stream events into list items, list items into offer details, and summary
 * events into summaries. It also builds activation requests and validity text, sorts places by
 * start date, and sends analytics. The stored Context supplies string resources, the saved session
 * token and the tracking calls. The converters only copy fields, and the only ordering they need
 * is that a PlaceItem exists before its details or validity text are derived.
 */
package o;

import android.content.Context;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PlacesHelperImpl implements PlacesHelper {
    private final Context context;

    public PlacesHelperImpl(Context context) {
        this.context = context;
    }

    @Override
    public final String getValidityText(PlaceItem placeItem) {
        Number expiry = DateHelper.parse(placeItem.expiryDate, DateFormats
                .SERVER_DATE);
        Context context = this.context;
        boolean activated = placeItem.isActivated();
        // A missing expiry date gives an empty string, before the clock is read.
        if (expiry == null) {
            return "";
        }
        long longValue = DateHelper.now().longValue();
        // Within 30 days the remaining days are shown instead of the date
        if (expiry.longValue() - longValue <= 2592000000L) {
            // Integer division truncates, so an expiry 10.5 days away shows 10. An expiry already
            // in the past also takes this branch and gives zero or a negative count.
            long days = (expiry.longValue() - longValue) / 86400000;
            if (!activated) {
                // The plural resource depends on activation state. The day count is cast to int to
                // select the quantity form.
                return String.format(Locale.getDefault(), context.getResources().getQuantityString(2131755011, (int)
                        days), Long.valueOf(days));
            }
            return String.format(Locale.getDefault(), context.getResources().getQuantityString(2131755010, (int)
                    days), Long.valueOf(days));
        }
        // Beyond 30 days a calendar date is shown instead. For example, an offer 45 days out reads
        // "Valid until" plus the date if not activated, or "Expires on" plus the date if it is.
        String formattedDate = DateHelper.format(new
                Date(expiry.longValue()), "dd/MM/yyyy");
        if (!activated) {
            return String.format(Locale.getDefault(), "Valid until %s", formattedDate);
        }
        return String.format(Locale.getDefault(), "Expires on %s", formattedDate);
    }

    @Override
    public final OfferDetails toOfferDetails(PlaceItem placeItem) {
        // Only these two offer types carry code, activation fields, subtitle and priority into the
        // details. A null offerType throws here.
        if (placeItem.offerType.contentEquals(BroadcastHandler.BPme_MOBILE.value) || placeItem
                .offerType.contentEquals(BroadcastHandler.BPme_SUBSCRIPTION.value)) {
            OfferDetails.Builder builder = new OfferDetails
                                                   .Builder();
            builder.title = placeItem.title;
            builder.description = placeItem.description;
            builder.imageUrl = placeItem.imageUrl;
            builder.terms = placeItem.terms;
            builder.offerType = placeItem.offerType;
            builder.offerCode = placeItem.offerCode;
            builder.activationStatus = placeItem.activationStatus;
            builder.activationType = placeItem.activationType;
            builder.subtitle = placeItem.subtitle;
            builder.priority = placeItem.priority;
            return builder.build();
        }
        // Every other type gets only title, description, image and terms, and the builder leaves
        // the remaining fields at their defaults.
        OfferDetails.Builder builder2 = new OfferDetails
                                                .Builder();
        builder2.title = placeItem.title;
        builder2.description = placeItem.description;
        builder2.imageUrl = placeItem.imageUrl;
        builder2.terms = placeItem.terms;
        return builder2.build();
    }

    @Override
    public final PlaceItem toPlaceItem(PlaceEvent placeEvent) {
        // Terms are not copied from the event, so the item's terms stay null.
        PlaceItem placeItem = new PlaceItem();
        placeItem.title = placeEvent.title;
        placeItem.description = placeEvent.description;
        placeItem.imageUrl = placeEvent.imageUrl;
        placeItem.id = placeEvent.id;
        placeItem.expiryDate = placeEvent.expiryDate;
        placeItem.startDate = placeEvent.startDate;
        placeItem.offerCode = placeEvent.offerCode;
        placeItem.activationStatus = placeEvent.activationStatus;
        placeItem.activationType = placeEvent.activationType;
        placeItem.offerType = placeEvent.offerType;
        placeItem.subtitle = placeEvent.subtitle;
        placeItem.priority = placeEvent.priority;
        return placeItem;
    }

    @Override
    public final PlacesSummary toSummary(SummaryEvent summaryEvent) {
        PlacesSummary.Builder builder = new
                PlacesSummary.Builder();
        builder.title = summaryEvent.title;
        builder.message = summaryEvent
                .message;
        builder.imageUrl = summaryEvent.imageUrl;
        return new PlacesSummary(
                builder.title,
                builder.message,
                builder.imageUrl,
                (byte) 0);
    }

    @Override
    public final ActivateOfferRequest createActivationRequest(String offerCode) {
        ActivateOfferRequest request = new ActivateOfferRequest();
        // Card number, offer code and the stored session token together form the request.
        request.setCardNumber((ConfigurationReader.instance == null ? ConfigurationReader.instance = new ConfigurationReader() : ConfigurationReader.instance).userAccount.getCardNumber());
        request.setMarketingOfferCode(offerCode);
        request.setToken(PreferenceStore.getString(this.context, PreferenceStore.SESSION_KEY));
        return request;
    }

    @Override
    public final List<PlaceItem> sortByStartDate(List<PlaceItem> list) {
        // The caller's list is sorted in place, and the same list is returned rather than a copy.
        Collections.sort(list, PlaceDateComparator.INSTANCE);
        return list;
    }

    @Override
    public final void trackEvent(String str, String str2) {
        // The interaction hub is created on first use and sends the event to the analytics tracker.
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        EnjoymentDialogInteraction interaction = EnjoymentDialogInteraction.instance;
        Context context = this.context;
        interaction.trackEvent(context, str, str2);
    }

    @Override
    public final void trackScreen(String str) {
        // The shared interaction object is created on first use, as in trackEvent.
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        EnjoymentDialogInteraction interaction = EnjoymentDialogInteraction.instance;
        Context context = this.context;
        interaction.trackScreen(context, str);
    }

    @Override
    public final void trackAction(String str) {
        // The same lazy creation applies before the action is sent.
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        EnjoymentDialogInteraction interaction = EnjoymentDialogInteraction.instance;
        Context context = this.context;
        interaction.trackAction(context, str);
    }
}
