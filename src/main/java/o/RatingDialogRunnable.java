/*
 * When run, installs a fresh interaction converter on the receiver's fragment, then builds and
 * shows an AlertDialog from the view model's payload title, message and actions. Each button's
 * listener gets the converter and its action's title. The created dialog is stored on the
 * converter.
 */
package o;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.Reference;

public final class RatingDialogRunnable implements Runnable {
    private PreorderFragment.PreorderJsBridge receiver;
    private RatingDialogViewModel viewModel;

    @Override
    public final void run() {
        // The converter is installed and its callback is set before it is read back, so the button
        // listeners receive the same instance that the fragment holds.
        PreorderFragment.setInteractionConverter(this.receiver.getFragment(), RatingDialogInteractionTypeConverter.newInstance());
        PreorderFragment.getInteractionConverter(this.receiver.getFragment()).callback = this.receiver;
        RatingDialogInteractionTypeConverter converter = PreorderFragment.getInteractionConverter(this.receiver.getFragment());
        try {
            // Creates the shared ConfigurationReader lazily on first use.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            Reference reference = ConfigurationReader.instance.activityReference;
            // The activity is null when no reference is set or its referent has been cleared.
            BaseActivity activity = reference != null ? (BaseActivity) reference.get() : null;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(this.viewModel.getPayload().getTitle());
            builder.setMessage(this.viewModel.getPayload().getMessage());
            // Only one, two or three actions produce a dialog. Any other count shows nothing.
            int size = this.viewModel.getPayload().getActions().size();
            // With a single action, it becomes the positive button.
            if (size == 1) {
                builder.setPositiveButton(this.viewModel.getPayload().getActions().get(0).getTitle(), new PositiveClickListener(converter, this.viewModel.getPayload().getActions().get(0).getTitle()));
                AlertDialog create = builder.create();
                // The dialog is stored on the converter before it is shown.
                converter.dialog = create;
                create.show();
            } else if (size == 2) {
                builder.setPositiveButton(this.viewModel.getPayload().getActions().get(1).getTitle(), new PositiveClickListener(converter, this.viewModel.getPayload().getActions().get(1).getTitle()));
                builder.setNegativeButton(this.viewModel.getPayload().getActions().get(0).getTitle(), new NegativeClickListener(converter, this.viewModel.getPayload().getActions().get(0).getTitle()));
                AlertDialog create2 = builder.create();
                converter.dialog = create2;
                create2.show();
            } else if (size == 3) {
                builder.setPositiveButton(this.viewModel.getPayload().getActions().get(0).getTitle(), new PositiveClickListener(converter, this.viewModel.getPayload().getActions().get(0).getTitle()));
                builder.setNeutralButton(this.viewModel.getPayload().getActions().get(1).getTitle(), new NeutralClickListener(converter, this.viewModel.getPayload().getActions().get(1).getTitle()));
                builder.setNegativeButton(this.viewModel.getPayload().getActions().get(2).getTitle(), new NegativeClickListener(converter, this.viewModel.getPayload().getActions().get(2).getTitle()));
                AlertDialog create3 = builder.create();
                converter.dialog = create3;
                create3.show();
            }
        } catch (Exception e) {
            // Any failure while building or showing the dialog is printed and swallowed, so run
            // never throws.
            e.printStackTrace();
        }
    }

    public RatingDialogRunnable(PreorderFragment.PreorderJsBridge customActionResultReceiver, RatingDialogViewModel ratingDialogViewModel) {
        this.receiver = customActionResultReceiver;
        this.viewModel = ratingDialogViewModel;
    }
}
