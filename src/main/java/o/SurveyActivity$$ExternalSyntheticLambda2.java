package o;

import java.util.function.Predicate;

/**
 * Matches the transaction whose reference id is the one the pre-order page sent.
 */
public final class SurveyActivity$$ExternalSyntheticLambda2 implements Predicate<DefaultConversationRepository> {
    private final PreorderFragment.PreorderJsBridge bridge;
    private final String transactionId;

    public SurveyActivity$$ExternalSyntheticLambda2(PreorderFragment.PreorderJsBridge bridge, String transactionId) {
        this.bridge = bridge;
        this.transactionId = transactionId;
    }

    @Override
    public boolean test(DefaultConversationRepository receipt) {
        // The page's payload is taken to be the transaction's reference id.
        return receipt.getPaydiantReferenceId().equals(transactionId);
    }
}
