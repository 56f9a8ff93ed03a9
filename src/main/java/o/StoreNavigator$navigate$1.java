/*
 * Click listener that passes every click to Interaction.handleClick with the interaction captured
 * at construction; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class StoreNavigator$navigate$1 implements View.OnClickListener {
    private Interaction interaction;

    public StoreNavigator$navigate$1(Interaction interaction) {
        this.interaction = interaction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Interaction.handleClick(this.interaction);
    }
}
