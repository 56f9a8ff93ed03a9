/*
 * Copies the title of the chosen popup item into the car usage field; UpdateUserInfoTask later
 * sends only its first letter.
 */
package o;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

public final class CarUsageMenuListener implements PopupMenu.OnMenuItemClickListener {

	private AboutYouPageFragment fragment;

	public CarUsageMenuListener(AboutYouPageFragment aboutYouPageFragment) {
		this.fragment = aboutYouPageFragment;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		fragment.carUsageEdit.setText(item.getTitle());
		return false;
	}
}
