/*
 * Click listener that sets the holder's row tag to the key, "|" and the checkbox state, then
 * performs a click on that row. For example, key "a" with the box checked gives "a|true".
 */
package o;

import android.view.View;

public final class Rule implements View.OnClickListener {
    private RangedResolver holder;
    private String key;

    public Rule(RangedResolver rangedResolver, String str) {
        this.holder = rangedResolver;
        this.key = str;
    }

    @Override
    public final void onClick(View view) {
        this.holder.itemView.setTag(this.key + "|" + this.holder.checkBox.isChecked());
        this.holder.itemView.performClick();
    }
}
