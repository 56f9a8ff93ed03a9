package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The popups of the signed-in app: a popup due is shown by the screen that registers it, once a session. */
public class LandingActionTest {

    @Test
    public void duePopupIsShownByItsScreenAndThenBlocksTheRatingPrompt() {
        List<String> shown = new ArrayList<>();
        assertFalse(LandingAction.isRatingDialogShown());

        // Due before any screen registers it: it waits, announced under its title.
        LandingAction.track(LandingAction.Type.STAMP_CARD);
        assertEquals(Integer.valueOf(R.string.landing_action_stamp_card), LandingAction.pendingTitleRes());
        LandingAction.register(new LandingAction.Entry(LandingAction.Type.STAMP_CARD, () -> {
            shown.add("stamp card");
            LandingAction.markShown(LandingAction.Type.STAMP_CARD);
            return Unit.INSTANCE;
        }));
        assertEquals(List.of("stamp card"), shown);
        assertNull(LandingAction.pendingTitleRes());
        assertTrue(LandingAction.isRatingDialogShown());

        // Shown once: due again, it is not shown again.
        LandingAction.track(LandingAction.Type.STAMP_CARD);
        assertEquals(List.of("stamp card"), shown);
        assertNull(LandingAction.pendingTitleRes());
    }
}
