package app;

import androidx.fragment.app.Fragment;

/**
 * A screen whose actions act on the activity that hosts it.
 */
public class HostFragment extends Fragment {
}
