package o;

import org.forgerock.android.auth.FRListener;

/**
 * One step of the sign-in SDK's token flow: it takes the previous step's output and hands its own
 * result to the chain, or its error to the chain's listener.
 */
public interface FlowStep {
    void process(Chain callback, Object input);

    interface Chain {
        void proceed(Object result);

        FRListener getListener();
    }
}
