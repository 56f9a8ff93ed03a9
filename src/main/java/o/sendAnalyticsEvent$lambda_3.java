/*
 * Declares operations keyed by a revokeToken: two return lists of reportCrash, two take a
 * reportCrash with a collection of updatePhoneOrEmail, and one takes a list of
 * CipAccessTokenRepository.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface sendAnalyticsEvent$lambda_3 {
    /**
     * Shared holder singleton exposed on the interface.
     */
    write RemoteActionCompatParcelizer = write.IconCompatParcelizer;

    List<reportCrash> IconCompatParcelizer(revokeToken conversationId);

    List<reportCrash> MediaBrowserCompat$CustomActionResultReceiver(revokeToken conversationId);

    void MediaBrowserCompat$CustomActionResultReceiver(revokeToken conversationId, reportCrash message, Collection<updatePhoneOrEmail> collection);

    void read(revokeToken conversationId, List<CipAccessTokenRepository> list);

    void read(revokeToken conversationId, reportCrash message, Collection<updatePhoneOrEmail> collection);

    final class write {
        static final write IconCompatParcelizer = new write();
        /**
         * Built once when write is initialized, so every write() call returns the same instance,
         * made from PaymentResultRTMD's list.
         */
        private static final $r8$lambda$uXb_Q2SC3tZeqa7FJDcACDNy02I DEFAULT = new $r8$lambda$uXb_Q2SC3tZeqa7FJDcACDNy02I((List) PaymentResultRTMD.MediaBrowserCompat$CustomActionResultReceiver);

        private write() {
        }

        public static $r8$lambda$uXb_Q2SC3tZeqa7FJDcACDNy02I write() {
            return DEFAULT;
        }
    }
}
