/*
 * Holds the collaborators passed to its constructor, including two separate setBalanceErrorMessage
 * instances, along with a Handler bound to the main looper and a static logger tagged
 * AssetPackManager. Four fields are package-visible so other classes in the package can read them;
 * the rest are private and are only assigned here.
 */
package o;

import android.os.Handler;
import android.os.Looper;

final class RequestVnrFactory {
    final setBalanceObject write;
    /**
     * Shared logger, which RequestVnrGeneral uses to report asset pack sync failures.
     */
    static final setNumberOfChildren RemoteActionCompatParcelizer = new setNumberOfChildren("AssetPackManager");
    final getLoyaltyPayment read;
    final setBalanceErrorMessage IconCompatParcelizer;
    final setBalanceErrorMessage MediaBrowserCompat$CustomActionResultReceiver;
    private final Address MediaBrowserCompat$MediaItem;
    private final getMarketingOfferName MediaBrowserCompat$MediaItem$1;
    private final setPlasticCardNumber MediaBrowserCompat$SearchResultReceiver;
    /**
     * Created during construction, so a main looper must exist; work posted to it runs on the main
     * thread.
     */
    private final Handler MediaMetadataCompat = new Handler(Looper.getMainLooper());
    private final setMarketingOfferList MediaMetadataCompat$1;
    private final ResponseVnrGeneral$ResponseVnrcr MediaBrowserCompat$ItemReceiver;
    private final isEligibleToGiftPoints MediaDescriptionCompat;

    RequestVnrFactory(getLoyaltyPayment loyaltyPayment, setBalanceErrorMessage balanceErrorMessage, setBalanceObject balanceObject, Address address, getMarketingOfferName marketingOfferName, setPlasticCardNumber plasticCardNumber, isEligibleToGiftPoints eligibleToGiftPoints, setBalanceErrorMessage secondBalanceErrorMessage, ResponseVnrGeneral$ResponseVnrcr responseVnrcr, setMarketingOfferList marketingOfferList) {
        this.read = loyaltyPayment;
        this.IconCompatParcelizer = balanceErrorMessage;
        this.write = balanceObject;
        this.MediaBrowserCompat$MediaItem = address;
        this.MediaBrowserCompat$MediaItem$1 = marketingOfferName;
        this.MediaBrowserCompat$SearchResultReceiver = plasticCardNumber;
        this.MediaDescriptionCompat = eligibleToGiftPoints;
        // The two setBalanceErrorMessage parameters fill different fields, so their order in the
        // call matters.
        this.MediaBrowserCompat$CustomActionResultReceiver = secondBalanceErrorMessage;
        this.MediaBrowserCompat$ItemReceiver = responseVnrcr;
        this.MediaMetadataCompat$1 = marketingOfferList;
    }
}
