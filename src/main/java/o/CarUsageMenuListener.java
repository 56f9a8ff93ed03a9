package o;

import android.view.MenuItem;

public final class CarUsageMenuListener implements PopupMenuListener.OnItemSelected {

	private AboutYouPageFragment fragment;

	public CarUsageMenuListener(AboutYouPageFragment aboutYouPageFragment) {
		this.fragment = aboutYouPageFragment;
	}

	@Override
	public final boolean onItemSelected(MenuItem item) {
		// Only the field text changes here; car usage reaches the presenter only at submit time.
		fragment.carUsageEdit.setText(item.getTitle());
		return false;
	}
}
