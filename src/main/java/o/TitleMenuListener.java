/*
 * Handles a title picked from the popup. It shows the title in the field, stores it on the
 * presenter, and reports it as a TITLE change against the user info's current title, or against an
 * empty string when there is no user info.
 */
package o;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

public final class TitleMenuListener implements PopupMenu.OnMenuItemClickListener {

	private AboutYouPageFragment fragment;

	public TitleMenuListener(AboutYouPageFragment aboutYouPageFragment) {
		fragment = aboutYouPageFragment;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		AboutYouPageFragment aboutYouPageFragment = fragment;
		aboutYouPageFragment.titleEdit.setText(item.getTitle());
		((AboutYouPresenter) aboutYouPageFragment.getBasePresenter()).setTitle(item.getTitle().toString());
		((AboutYouPresenter) aboutYouPageFragment.getBasePresenter()).onFieldChanged(((AboutYouPresenter) aboutYouPageFragment.getBasePresenter()).getUserInfo() == null ? "" :
						((AboutYouPresenter) aboutYouPageFragment.getBasePresenter()).getUserInfo().getTitle(),
				item.getTitle().toString(),
				ProfileField.TITLE);
		return false;
	}
}
