/*
 * Indexes the items of a getIdpID.RatingCompat by a derived key and builds a wrapper object on
 * each lookup. The constructor walks ratingCompat.items once. For each item it passes the item's
 * MediaBrowserCompat$ItemReceiver index to two calls on the setRbMonetaryValue and turns the
 * results into a key, then fills an insertion-ordered map. The map is not changed after
 * construction, and read(key) only consults it. A successful read combines the shared
 * setRbMonetaryValue and GiftingRadioButton, the found item, and the transform applied to the key.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class errorFor implements BraintreeClient$$ExternalSyntheticLambda7 {
    /**
     * Filled only in the constructor, in the order of ratingCompat.items; each value is the item
     * its key was derived from.
     */
    final Map<BPSecureTextInputEditText, getIdpID.IconCompatParcelizer> RemoteActionCompatParcelizer;
    private final setRbMonetaryValue write;
    private final GiftingRadioButton MediaBrowserCompat$CustomActionResultReceiver;
    private final Function1<BPSecureTextInputEditText, getUserProfile> read;

    public errorFor(getIdpID.RatingCompat ratingCompat, setRbMonetaryValue rbMonetaryValue, GiftingRadioButton giftingRadioButton, Function1<? super BPSecureTextInputEditText, ? extends getUserProfile> transform) {
        Intrinsics.checkNotNullParameter(ratingCompat, "");
        Intrinsics.checkNotNullParameter(rbMonetaryValue, "");
        Intrinsics.checkNotNullParameter(giftingRadioButton, "");
        Intrinsics.checkNotNullParameter(transform, "");
        this.write = rbMonetaryValue;
        this.MediaBrowserCompat$CustomActionResultReceiver = giftingRadioButton;
        this.read = (Function1<BPSecureTextInputEditText, getUserProfile>) transform;
        List<getIdpID.IconCompatParcelizer> parcelizerList = ratingCompat.items;
        Intrinsics.checkNotNullExpressionValue(parcelizerList, "");
        Iterable<getIdpID.IconCompatParcelizer> iterable = parcelizerList;
        Intrinsics.checkNotNullParameter(iterable, "");
        // Map capacity for the expected entry count, never below 16.
        int capacity = RTMDResponse.MediaBrowserCompat$CustomActionResultReceiver(iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10);
        LinkedHashMap<BPSecureTextInputEditText, getIdpID.IconCompatParcelizer> linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // If two items produce equal keys, put replaces the earlier item but keeps that key's
        // first position in iteration order.
        for (getIdpID.IconCompatParcelizer value : iterable) {
            setRbMonetaryValue monetaryValue = rbMonetaryValue;
            int index = value.MediaBrowserCompat$ItemReceiver;
            Intrinsics.checkNotNullParameter(monetaryValue, "");
            // The setRbMonetaryValue read and MediaBrowserCompat$CustomActionResultReceiver calls
            // both get the same index, so the key depends only on that index and on
            // rbMonetaryValue.
            BPSecureTextInputEditText key = BPSecureTextInputEditText.MediaBrowserCompat$CustomActionResultReceiver(monetaryValue.read(index), monetaryValue.MediaBrowserCompat$CustomActionResultReceiver(index));
            Intrinsics.checkNotNullExpressionValue(key, "");
            linkedHashMap.put(key, value);
        }
        this.RemoteActionCompatParcelizer = linkedHashMap;
    }

    @Override
    public final BraintreeClient$$ExternalSyntheticLambda9 read(BPSecureTextInputEditText key) {
        Intrinsics.checkNotNullParameter(key, "");
        getIdpID.IconCompatParcelizer value = this.RemoteActionCompatParcelizer.get(key);
        if (value == null) {
            return null;
        }
        return new BraintreeClient$$ExternalSyntheticLambda9(this.write, value, this.MediaBrowserCompat$CustomActionResultReceiver, this.read.invoke(key));
    }
}
