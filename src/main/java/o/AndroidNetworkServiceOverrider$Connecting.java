package o;

import androidx.fragment.app.Fragment;

/**
 * The fragment whose dialog o.AndroidUIService colours on show; nothing else about it is pinned
 * (guess: plain fragment).
 */
public class AndroidNetworkServiceOverrider$Connecting extends Fragment {
}
