/*
 * Shows a text field that opens a popup menu of string choices. init inflates the layout, finds
 * the field and reads the hint, menu and entries resource IDs from XML attributes. setupMenu fills
 * a given Menu from the entries array, and setOnClickListener wires the field's clicks to a
 * PopupMenuClickListener built from this view, the item listener and the activity.
 */
package com.bp.mobile.bpme.commonlibrary.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bp.mobile.bpme.uk.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.widget.PopupMenu;
import o.PopupMenuClickListener;
import o.ResourceIds;

public class ViewWithPopupMenu extends ConstraintLayout {

    public int menuResId;
    private int entriesResId;
    private TextInputEditText valueView;

    public ViewWithPopupMenu(Context context) {
        super(context);
        init(null, 0);
    }

    public ViewWithPopupMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ViewWithPopupMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), 2131558818, this);

        valueView = findViewById(R.id.value_selected);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, ResourceIds.Attrs.VIEW_WITH_POPUP_MENU, defStyle, 0);

        String hintText = a.getString(ResourceIds.Attrs.HINT);

        menuResId = a.getResourceId(ResourceIds.Attrs.MENU, 0);
        // Without the attribute the ID stays 0, and setupMenu passes it to getStringArray as is.
        entriesResId = a.getResourceId(ResourceIds.Attrs.ENTRIES, 0);

        valueView.setHint(hintText);
        a.recycle();
    }

    public void setupMenu(Context context, Menu menu) {
        String[] entries = context.getResources().getStringArray(entriesResId);
        int menuItemNo = 0;
        // Item IDs follow array order from 0, so entries A and B get IDs 0 and 1, and a selected
        // item's ID is its index in the array.
        for (String entry : entries) {
            menu.add(Menu.NONE, menuItemNo, Menu.NONE, entry);
            menuItemNo++;
        }
    }

    public void setOnClickListener(FragmentActivity activity,
                                   PopupMenu.OnMenuItemClickListener onItemSelectedListener) {
        if (onItemSelectedListener != null) {
            valueView.setOnClickListener(new PopupMenuClickListener(this, onItemSelectedListener,
                    activity));
        } else {
            // A null listener clears any earlier click handling on the field.
            valueView.setOnClickListener(null);
        }
    }
}
