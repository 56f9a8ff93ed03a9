/*
 * Deferred action for a conversation: when invoked, it casts the target fragment's base presenter
 * to ConversationPresenter and saves the stored conversation. invoke always returns null.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;

import kotlin.jvm.functions.Function0;

public final class ConversationSaveAction implements Function0 {
    private ConversationFragment target;
    private Conversation conversation;

    @Override
    public final Object invoke() {
        ((ConversationPresenter)((BaseFragment)this.target).getBasePresenter()).save(this.conversation);
        return null;
    }

    public ConversationSaveAction(final ConversationFragment target, final Conversation conversation) {
        this.target = target;
        this.conversation = conversation;
    }
}
