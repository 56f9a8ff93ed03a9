package o;

import androidx.fragment.app.Fragment;

/** Base of the survey screen (SurveyViewModelFragment); guess: a plain fragment, as its subclass's name says. */
public class BaseSurveyFragment extends Fragment {
}
