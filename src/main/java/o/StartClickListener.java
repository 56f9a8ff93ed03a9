/*
 * Click listener that starts its Player, whichever view was clicked.
 */
package o;

import android.view.View;

public final class StartClickListener implements View.OnClickListener
{
    private Player player;
    
    public StartClickListener(final Player player) {
        this.player = player;
    }
    
    @Override
    public final void onClick(final View view) {
        Player.start(this.player);
    }
}
