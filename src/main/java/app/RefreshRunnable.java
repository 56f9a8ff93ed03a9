/*
 * Runnable that refreshes the message-center view model given at construction; a null view model
 * throws when run, not when built.
 */
package app;

import common.Preconditions;

public final class RefreshRunnable implements Runnable {
    private MessageCenterViewModel viewModel;

    public RefreshRunnable(final MessageCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        final MessageCenterViewModel messageCenterViewModel = this.viewModel;
        Preconditions.checkNotNull(messageCenterViewModel, "");
        messageCenterViewModel.refresh();
    }
}
