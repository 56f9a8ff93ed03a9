/*
 * Tests MessageCenterPresenterImpl between a view that logs every call as a string and a data
 * source with fixed answers, so each test compares the ordered log. Selecting an item stores it
 * and updates its row, then either sends its tidied name and amount or shows the empty state.
 * Loading reads events from the static SelectionStore and asks the data source for each event's
 * icon.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImplTest.Screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class MessageCenterPresenterImplTest {

    /** Records what the presenter shows. */
    private static final class RecordingView extends Screen implements MessageCenterView {
        final List<String> calls = new ArrayList<>();

        @Override public void showEvents(List<MessageEvent> events, int type) { calls.add("events " + events.size() + " " + type); }
        @Override public void setCount(int selectedCount) { calls.add("count " + selectedCount); }
        @Override public void updateItem(MessageItem item) { calls.add("update " + item.id); }
        @Override public void showItem(MessageItem item) { calls.add("show " + item.id); }
        @Override public void sendMessage(String name, String amount) { calls.add("send " + name + " " + amount); }
        @Override public void showNothingSelected() { calls.add("nothing"); }
    }

    /** Data source with fixed answers, so only the presenter's own rules are under test. */
    private static final class FixedData implements MessageCenterDataSource {
        MessageItem selected;

        @Override public MessageItem getCurrentItem() { return selected; }
        @Override public int getSelectedCount() { return 2; }
        @Override public void select(MessageItem item) { selected = item; }
        @Override public int iconResource(int code) { return 100 + code; }
        /**
         * iconIndex answers size minus position and iconResource answers 100 plus its argument.
         * With two events, position 0 gives 2 and so resource 102, and position 1 gives 101.
         */
        @Override public int iconIndex(int size, int i) { return size - i; }
        @Override public String formatAmount(String amountText) { return "[" + amountText + "]"; }
    }

    private final RecordingView view = new RecordingView();
    private final FixedData data = new FixedData();
    private final MessageCenterPresenterImpl presenter = new MessageCenterPresenterImpl(data, view);

    @After
    public void clearStore() {
        // loadMessages reads SelectionStore's static events, so the events a test sets are cleared
        // before the next test.
        SelectionStore.setEvents(null);
    }

    @Test
    public void selectingAnItemStoresItThenSendsItsTidiedNameAndAmount() {
        // The name has leading, trailing and repeated spaces and reaches sendMessage as "Super
        // wash"; the amount goes through formatAmount, giving "[6]".
        MessageItem item = new MessageItem(new MessageEvent("1", "w1", "  Super   wash ", "6"), true);
        presenter.onItemClicked(item);
        assertSame(item, data.selected);
        assertEquals(Arrays.asList("update w1", "send Super wash [6]"), view.calls);
    }

    @Test
    public void anUnselectedItemShowsTheNothingSelectedState() {
        // The false flag marks the item as not selected, so after updating its row the presenter
        // shows the nothing-selected state.
        presenter.onItemClicked(new MessageItem(new MessageEvent("1", "w1", "Wash", "6"), false));
        assertEquals(Arrays.asList("update w1", "nothing"), view.calls);
    }

    @Test
    public void loadingGivesEachOptionTheIconOfItsPositionAndNothingWithoutOptions() {
        // With no events stored, the view is never called.
        presenter.loadMessages();
        assertEquals(new ArrayList<String>(), view.calls);

        MessageEvent first = new MessageEvent("1", "a", "A", "1");
        MessageEvent second = new MessageEvent("2", "b", "B", "2");
        SelectionStore.setEvents(Arrays.asList(first, second));
        presenter.loadMessages();
        assertEquals(102, first.iconRes);
        assertEquals(101, second.iconRes);
        assertEquals(Arrays.asList("events 2 2"), view.calls);
    }

    @Test
    public void confirmingWithoutACurrentItemDoesNothing() {
        // FixedData's selected item starts null, so loadProfile finds no current item and makes no
        // view call.
        presenter.loadProfile();
        assertEquals(new ArrayList<String>(), view.calls);
    }
}
