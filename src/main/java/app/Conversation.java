package app;

import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.commonlibrary.enums.GeneratorLabel;

import io.reactivex.subjects.PublishSubject;

/**
 * The screen a set of generated views is built for (transaction summary or receipt details): its
 * generator label, its pauses (the parent FragmentManager on each), and the place a generator
 * reports an error message to. TransactionDetailsFragment implements it.
 */
public interface Conversation {
    GeneratorLabel getGenerationLabel();

    PublishSubject<FragmentManager> subscribeToOnPause();

    void onErrorThrown(String message);
}
