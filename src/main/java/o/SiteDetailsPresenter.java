package o;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public interface SiteDetailsPresenter extends Presenter {
    /**
     * Checks whether site details are enabled and updates the view to match.
     */
    void show(Context context, FragmentManager fragmentManager);
}
