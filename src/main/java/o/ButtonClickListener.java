/*
 * Forwards each click to TextViewButton.requestLocationPermissions for the stored button, ignoring
 * which view was clicked.
 */
package o;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
	private TextViewButton button;

	public ButtonClickListener(TextViewButton textViewButton) {
		this.button = textViewButton;
	}

	@Override
	public final void onClick(View v) {
		TextViewButton.requestLocationPermissions(this.button);
	}
}
