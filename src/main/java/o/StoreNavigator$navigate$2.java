/*
 * Click listener holding a URL and an interaction; each click passes both to
 * Interaction.handleUrlClick, whichever view was clicked.
 */
package o;

import android.view.View;

public final class StoreNavigator$navigate$2 implements View.OnClickListener {
    private String url;
    private Interaction interaction;

    public StoreNavigator$navigate$2(String url, Interaction interaction) {
        this.url = url;
        this.interaction = interaction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Interaction.handleUrlClick(this.url, this.interaction);
    }
}
