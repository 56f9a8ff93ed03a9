/*
 * Lays out a text row with an icon and a switch by inflating a layout into itself. Every
 * constructor ends in init, which finds the three child views and sets their text, icon, text
 * style and checked state from XML attributes.
 */
package com.bp.mobile.bpme.commonlibrary.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bp.mobile.bpme.uk.R;

import o.ResourceIds;

public class DetailsRawWithSwitch extends ConstraintLayout {

    private String text;
    private boolean checked;
    private Drawable icon;
    private int textAppearance;

    private TextView rawDetails;
    private ImageView iconView;
    private Switch switchButton;

    public DetailsRawWithSwitch(Context context) {
        super(context);
        init(null, 0);
    }

    public DetailsRawWithSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DetailsRawWithSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflation must come first, because the findViewById calls below look up the children it
        // adds.
        inflate(getContext(), 2131558518, this);

        rawDetails = findViewById(R.id.raw_details);
        iconView = findViewById(R.id.icon);
        switchButton = findViewById(R.id.switch_button);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, ResourceIds.Attrs.DETAILS_RAW_WITH_SWITCH, defStyle, 0);

        text = a.getString(ResourceIds.Attrs.TEXT);
        // Attributes left unset give null text and icon, an unchecked switch and a text appearance
        // of 0.
        checked = a.getBoolean(ResourceIds.Attrs.CHECKED, false);
        icon = a.getDrawable(ResourceIds.Attrs.ICON);
        textAppearance = a.getResourceId(ResourceIds.Attrs.TEXT_APPEARANCE, 0);

        // The values are already copied into fields, so the array can be recycled before they are
        // applied.
        a.recycle();

        rawDetails.setText(text);
        switchButton.setChecked(checked);
        iconView.setImageDrawable(icon);
        rawDetails.setTextAppearance(textAppearance);
    }

    /**
     * Changes only the switch; the checked field keeps the value read from attributes.
     */
    public void setChecked(boolean checked) {
        switchButton.setChecked(checked);
    }
}
