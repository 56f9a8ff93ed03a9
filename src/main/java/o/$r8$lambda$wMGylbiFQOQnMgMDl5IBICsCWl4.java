package o;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Opens the details of the transaction the pre-order page names, once the wallet's transactions
 * have loaded.
 */
public final class $r8$lambda$wMGylbiFQOQnMgMDl5IBICsCWl4 implements Consumer<InteractionData<List<DefaultConversationRepository>>> {
    private final PreorderFragment.PreorderJsBridge bridge;
    private final String transactionId;

    public $r8$lambda$wMGylbiFQOQnMgMDl5IBICsCWl4(PreorderFragment.PreorderJsBridge bridge, String transactionId) {
        this.bridge = bridge;
        this.transactionId = transactionId;
    }

    @Override
    public void accept(InteractionData<List<DefaultConversationRepository>> transactions) {
        DefaultConversationRepository receipt = bridge.findConversation(transactions, transactionId);
        if (receipt == null) {
            return;
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Transition and close-menu flag are not fixed by the code: no animation, no close button.
        ConfigurationReader.instance.accountService.openTransactionDetails(receipt.getPaydiantReferenceId(), receipt, TransitionType.NONE, false);
    }
}
