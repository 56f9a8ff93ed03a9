/*
 * Click listener that stops its Player, whichever view was clicked.
 */
package o;

import android.view.View;

public final class StopClickListener implements View.OnClickListener
{
    private Player player;
    
    public StopClickListener(final Player player) {
        this.player = player;
    }
    
    @Override
    public final void onClick(final View view) {
        Player.stop(this.player);
    }
}
