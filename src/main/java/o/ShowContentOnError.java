/*
 * Ignores the accepted value and passes the stored Context to ErrorScreens.addContentView.
 */
package o;

import android.content.Context;

public final class ShowContentOnError implements ValueConsumer {

    private Context context;

    public ShowContentOnError(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object o) {
        ErrorScreens.addContentView(this.context);
    }
}
