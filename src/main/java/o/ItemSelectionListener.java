package o;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/** What o.VersionHistory answers as its screen's presenter. */
public interface ItemSelectionListener {
    void refreshSelection();

    void refreshState();

    void onItemSelected(int position, SelectableItem item, boolean checked, String text, List<TextInputLayout> fields);
}
