/*
 * Shows the user's linked loyalty card and handles its actions: viewing details, unlinking, adding
 * a card, removing one and opening a Google Pay pass link. onViewCreated builds a one-element list
 * around a LoyaltyCard whose URI comes from PreferenceStore, then hands it to the presenter
 * (initCard, loadCard, bindCards, start) and to a CardListAdapter. The other public methods
 * implement FreebeesCardView and CardListListener; setupCardList and showCardDetails switch
 * between the list and the detail views. ConfigurationReader.instance is a shared, lazily created
 * object checked for null before each use. onResume runs a reflective check that compares two int
 * values and reports when they differ; the static decode helpers build the member names that check
 * uses.
 */
package app;
import o.ConfigurationReader;
import o.DecodeState;
import o.IntegrityReport;
import o.IntegrityReporter;
import o.ListItemAnimator;
import o.LoyaltyCard;
import o.PreferenceStore;
import runtime.ReflectionCache;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton;
import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FreebeesCardFragment extends BaseFragment
    implements FreebeesCardView, CardListListener {

  public static final int KEY_OFFSET = 58;
  public static final int KEY_SEED = 163;
  public static final int KEY_LIMIT = 237;
  /**
   * Step table that decodeA reads; onResume also passes its elements 13 and 19 as decodeA
   * arguments.
   */
  public static final byte[] KEY_BYTES = {};

  /**
   * Step table read by decodeF.
   */
  public static final byte[] EMPTY_BYTES = {};

  /**
   * Source table for decodeString, which remaps each element through a reflected call into a copy,
   * leaving this array unchanged.
   */
  private static char[] charTable = {};

  /**
   * Step table read by decodeB; onResume derives decodeB's arguments from its element 5.
   */
  private static byte[] keyTable = {};

  /**
   * Passed through a reflected call in decodeString to get the seed subtracted from every decoded
   * char.
   */
  private static int intSeed = -1770523404;

  /**
   * Chooses decodeString's branch: when true the bytes argument is decoded and useChars is not
   * consulted.
   */
  private static boolean useBytes = true;

  /**
   * When useBytes is false, true selects the chars argument and false selects the offset argument.
   */
  private static boolean useChars = true;

  /**
   * Created in onViewCreated and null before that, which is why notifyCardsChanged and removeCard
   * test it first.
   */
  private CardListAdapter adapter;
  /**
   * Set only in setupCardList; refreshCardState hides it in its non-empty branch, so setupCardList
   * must run before removeCard reaches that branch.
   */
  private ConstraintLayout emptyHolder;
  private androidx.recyclerview.widget.RecyclerView recyclerView;


  private TextView paymentTitle;

  /**
   * Detail container shown by showCardDetails; the local list named cardList in onViewCreated
   * hides this field inside that method.
   */
  private View cardList;
  private AppCenterEventButton googlePayButton;

  /**
   * Attaches an empty Bundle so getArguments returns a Bundle rather than null.
   */
  public static FreebeesCardFragment newInstance() {
    final Bundle args = new Bundle();
    final FreebeesCardFragment fragment = new FreebeesCardFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Makes onCreateOptionsMenu run; showCardDetails and refreshCardState switch the menu off
    // again once a card is shown.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131558578, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    cardList = view.findViewById(R.id.fragment_wallet_rewards_card_list);
    googlePayButton = view.findViewById(R.id.fragment_wallet_google_pay_button);

    paymentTitle = view.findViewById(R.id.payment_method_title);

    recyclerView = view.findViewById(R.id.my_recycler_view);
    // The card starts empty: initCard runs before its URI is set, and loadCard only after the URI
    // is read from preferences.
    LoyaltyCard cardTest= new LoyaltyCard();


    ((FreebeesCardPresenter) basePresenter).initCard(cardTest);

    CardSession.getInstance();
    // Reads the stored loyalty account URI; refreshCardState treats an empty value there as having
    // no card.
    cardTest.setCardUri(PreferenceStore
        .getString(getActivity(), PreferenceStore.KEY_LOYALTY_ACCOUNT_URI));
    ((FreebeesCardPresenter) basePresenter).loadCard(cardTest);
    // The same single-card list goes to both the adapter and bindCards.
    List<LoyaltyCard> cardList = new ArrayList<LoyaltyCard>();
    cardList.add(cardTest);

    adapter = new CardListAdapter(getActivity(), cardList, this);

    final FreebeesCardPresenter presenter = (FreebeesCardPresenter) basePresenter;

    // bindCards runs before start, so the view and list are bound before the presenter starts.
    presenter.bindCards(view, cardList);
    presenter.start();
  }


  /**
   * Switches from the list to the detail view: the menu is removed, the detail container shown and
   * the RecyclerView hidden.
   */
  @Override
  public final void showCardDetails(View view, List<LoyaltyCard> cardList) {
    // Remove menu bar.
    setHasOptionsMenu(false);

    // Show card detail page.
    this.cardList.setVisibility(View.VISIBLE);


    // Hide view of card list.
    recyclerView.setVisibility(View.GONE);
    paymentTitle.setText(getString(2131886854));

    googlePayButton.setVisibility(View.VISIBLE);

    {
      final AppCenterEventButton button = googlePayButton;
      // The listener holds this fragment, so the click acts on this fragment's view methods.
      final GooglePayClickListener action = new GooglePayClickListener(this);
      button.setOnClickListener(action);
    }

    final TextView cardNumberTextView = view.findViewById(R.id.freebees_card_v2_card_number);
    // Each read of ConfigurationReader.instance is preceded by this lazy creation, so none of the
    // reads below sees null.
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }
    cardNumberTextView.setText(ConfigurationReader.instance.userAccount.getCardNumber());

    final ImageView cardIconImageView = view.findViewById(R.id.freebees_card_v2_card_icon);
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }
    cardIconImageView.setImageResource(ConfigurationReader.instance.brandAssets.getCardIcon());


    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }
    ((ImageView) view.findViewById(R.id.freebees_card_v2_card_logo)).setImageResource(
        ConfigurationReader.instance.brandAssets.getCardLogo());

    ((Button) view.findViewById(R.id.fragment_wallet_unlink_card)).setOnClickListener(
        new UnlinkCardClickListener(this, cardList));
  }

  /**
   * Needs recyclerView and adapter from onViewCreated; it finishes with refreshCardState, which
   * picks the empty or the list state.
   */
  @Override
  public final void setupCardList(final View rootView) {
    emptyHolder = rootView.findViewById(R.id.empty_text_holder);

    final LinearLayoutManager layoutManager =
        new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(new ListItemAnimator());
    recyclerView.setAdapter(adapter);

    refreshCardState();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Inflates the menu holding action_add_card, which onOptionsItemSelected handles.
    inflater.inflate(2131623944, menu);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Sets the screen name on attach, before any view exists.
    setScreenName("freebees_loyalty_card_screen");
  }

  // Runs the runtime integrity check and reports a mismatch before resuming.
  @Override
  public void onResume() {
    try {
      Object[] checkValues;
      // Two labelled blocks: leaving refresh normally means cached values were reused, while
      // breaking out of refresh recomputes them; both paths reach the comparison after resolved.
      resolved:
      {
        refresh:
        {
          try {
            // Color.blue(0) is 0 and AudioTrack.getMinVolume() returns 0.0, whose sign is 0, so
            // this loads with id 160, key from the fling velocity and length 22.
            int classId = 160 - Color.blue(0);
            char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            Class holderClass = (Class) ReflectionCache.loadClass(classId, classKey,
                22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            Object[] fieldName = new Object[1];
            decodeA((byte) -KEY_BYTES[13], (byte) KEY_BYTES[19], (byte) KEY_BYTES[13], fieldName);
            // Reads a static long stamp; a value of -1 means nothing is cached yet and forces the
            // recompute path.
            long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
            if (storedValue == -1L) {
              break refresh;
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int nameTable = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] valueClassName = new Object[1];
            decodeString(null, new byte[]{}, null, nameTable, valueClassName);
            Class<?> valueClass = Class.forName((String) valueClassName[0]);
            int methodTable = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
            Object[] valueMethodName = new Object[1];
            decodeString(null, new byte[]{}, null, methodTable, valueMethodName);
            // The cache is reused only while stored plus 2035 is not below the current value, for
            // example stored 10000 with current 12000 reuses it (12035 is not below 12000), but
            // current 12100 recomputes.
            if (storedValue + 2035L < ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0])
                .invoke(null)).longValue()) {
              break refresh;
            }
          } catch (Exception e) {
            // Any reflective failure here turns into a bare RuntimeException without the original
            // cause.
            throw new RuntimeException();
          }
          Class cacheClass = (Class) ReflectionCache.loadClass(
              160 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
              (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
              22 - (ViewConfiguration.getJumpTapTimeout() >> 16));
          byte first = (byte) KEY_BYTES[19];
          byte second = (byte) -KEY_BYTES[13];
          Object[] cacheFieldName = new Object[1];
          decodeA(first, second, (byte) (second | 0x2a), cacheFieldName);
          // Cached path: takes the stored pair of check arrays and jumps straight to the
          // comparison.
          checkValues = (Object[]) cacheClass.getField((String) cacheFieldName[0]).get(null);
          break resolved;
        }
        int contextTable = View.combineMeasuredStates(0, 0) + 127;
        Object[] contextClassName = new Object[1];
        decodeString(null, new byte[]{}, null, contextTable, contextClassName);
        Class<?> contextClass = Class.forName((String) contextClassName[0]);
        float maxVolume = AudioTrack.getMaxVolume();
        int contextMethodTable = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] contextMethodName = new Object[1];
        decodeString(null, new byte[]{}, null, contextMethodTable, contextMethodName);
        // Gets a Context from a reflected static no-argument method, then uses its application
        // context.
        Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
            .invoke(null, (Object[]) null);
        if (context != null) {
          context = context.getApplicationContext();
        }
        // Without a Context the check is skipped entirely and the fragment resumes normally.
        if (context == null) {
          super.onResume();
          hideKeyboard();
          return;
        }
        int instanceCode;
        try {
          Object[] codeArgs = {this};
          byte classSeed = (byte) -keyTable[5];
          byte classLength = (byte) (classSeed - 1);
          Object[] codeClassName = new Object[1];
          decodeB(classSeed, classLength, classLength, codeClassName);
          Class<?> codeClass = Class.forName((String) codeClassName[0]);
          byte methodSeed = (byte) (keyTable[5] + 1);
          byte methodLength = (byte) -keyTable[5];
          Object[] codeMethodName = new Object[1];
          decodeB(methodSeed, methodSeed, methodLength, codeMethodName);
          // Invokes a static method with this fragment as its only argument and uses its Integer
          // result as the second argument of the next call.
          instanceCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class)
              .invoke(null, codeArgs);
        } catch (Throwable e) {
          // Reflection wraps errors thrown by the invoked method; rethrowing the cause when there
          // is one surfaces the original error.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          Object[] args = new Object[2];
          args[1] = instanceCode;
          args[0] = context;
          // The Method is looked up once and kept in methodCache under this key, so later resumes
          // skip the lookup.
          Object method = ReflectionCache.methodCache.get(-1480188594);
          if (method == null) {
            int classId = 160 - View.resolveSize(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            Class targetClass = (Class) ReflectionCache.loadClass(classId,
                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), Color.alpha(0) + 22);
            Object[] methodName = new Object[1];
            decodeA((byte) -KEY_BYTES[13], (byte) KEY_BYTES[19], (byte) KEY_BYTES[13], methodName);
            method = targetClass.getMethod((String) methodName[0], Context.class, int.class);
            ReflectionCache.methodCache.put(-1480188594, method);
          }
          // Recomputes the pair of check arrays from the context and the code.
          checkValues = (Object[]) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int cacheClassId = 160 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char cacheClassKey = (char) (android.os.Process.myPid() >> 22);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Class cacheClass = (Class) ReflectionCache.loadClass(cacheClassId, cacheClassKey,
            22 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        byte first = (byte) KEY_BYTES[19];
        byte second = (byte) -KEY_BYTES[13];
        Object[] cacheFieldName = new Object[1];
        decodeA(first, second, (byte) (second | 0x2a), cacheFieldName);
        // Stores the new pair under the same field name the cached path reads, so the next resume
        // within the window reuses it.
        cacheClass.getField((String) cacheFieldName[0]).set(null, checkValues);
        long currentValue;
        try {
          int nameTable = ImageFormat.getBitsPerPixel(0) + 128;
          Object[] valueClassName = new Object[1];
          decodeString(null, new byte[]{}, null, nameTable, valueClassName);
          Class<?> valueClass = Class.forName((String) valueClassName[0]);
          int methodTable = 127 - View.MeasureSpec.getSize(0);
          Object[] valueMethodName = new Object[1];
          decodeString(null, new byte[]{}, null, methodTable, valueMethodName);
          currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0])
              .invoke(null)).longValue();
        } catch (Exception e) {
          throw new RuntimeException();
        }
        // Saves the current value as the new stamp, using the same name arguments as the stamp
        // read, which restarts the reuse window.
        Long stamp = currentValue;
        int stampClassId = 160 - KeyEvent.keyCodeFromString("");
        char stampClassKey = (char) ExpandableListView.getPackedPositionGroup(0L);
        long uptimeMillis = SystemClock.uptimeMillis();
        Class stampClass = (Class) ReflectionCache.loadClass(stampClassId, stampClassKey,
            23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] stampFieldName = new Object[1];
        decodeA((byte) -KEY_BYTES[13], (byte) KEY_BYTES[19], (byte) KEY_BYTES[13], stampFieldName);
        stampClass.getField((String) stampFieldName[0]).set(null, stamp);
      }
      // Element 1 holds the expected value and element 0 the actual one; each is the first entry
      // of an int array.
      int expected = ((int[]) checkValues[1])[0];
      int actual = ((int[]) checkValues[0])[0];
      if (actual != expected) {
        // On a mismatch the report is recorded locally before being sent on through the reflected
        // calls below.
        IntegrityReport report = new IntegrityReport(actual, expected, 512);
        IntegrityReporter.record(report);
        // Keeps the upper 32 bits of the packed code and sets bits 32 to 34: a packed code whose
        // upper half is 5 gives 5, then 0x700000005.
        long code = report.getPackedCode() >> 32 & 0xffffffffL | 0x700000000L;
        Object reportTarget;
        try {
          Object method = ReflectionCache.methodCache.get(-1673901625);
          if (method == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1676,
                (char) (64205 - ExpandableListView.getPackedPositionChild(0L)),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23)).getMethod("read", null);
            ReflectionCache.methodCache.put(-1673901625, method);
          }
          // The static no-argument method named read supplies the object on which the reporting
          // method is invoked.
          reportTarget = ((Method) method).invoke(null, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        List<String> details = report.details;
        try {
          Object[] args = new Object[4];
          args[3] = null;
          args[2] = details;
          args[1] = code;
          // Arguments follow the int, long, List, String signature looked up below; the String is
          // passed as null.
          args[0] = 900323078;
          Object method = ReflectionCache.methodCache.get(-735957005);
          if (method == null) {
            int classId = 1651 - (android.os.Process.myPid() >> 22);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            method = ((Class) ReflectionCache.loadClass(classId,
                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25))
                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                    String.class);
            ReflectionCache.methodCache.put(-735957005, method);
          }
          ((Method) method).invoke(reportTarget, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      super.onResume();

      hideKeyboard();
    } catch (Throwable thrown) {
      // Rethrows any checked throwable from the reflective steps unchanged, without declaring it.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // Returning true marks the add-card item as handled, so the base class does not see it.
    if (id == R.id.action_add_card) {
      ((FreebeesCardPresenter) basePresenter).onAddCardClicked();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void showNoCardState() {
    // Creates the shared ConfigurationReader if needed before its brand assets are read.
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }
    BrandAssets brandAssets = ConfigurationReader.instance.brandAssets;
    final CardState state = CardState.NONE;
    getActivity();
  }

  private void refreshCardState() {
    CardSession.getInstance();

    // An empty stored URI means no card is linked; otherwise the list is shown and the empty
    // placeholder hidden.
    if (PreferenceStore
        .getString(getActivity(), PreferenceStore.KEY_LOYALTY_ACCOUNT_URI)
        .contentEquals("")) {
      if (ConfigurationReader.instance == null) {
        ConfigurationReader.instance = new ConfigurationReader();
      }
      BrandAssets brandAssets = ConfigurationReader.instance.brandAssets;
      final CardState state = CardState.NONE;
      getContext();
    } else {
      emptyHolder.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);

      // With a card present the add-card menu is removed.
      setHasOptionsMenu(false);
    }
  }

  @Override
  public final void setupToolbar() {
    // The toolbar is reached through the shared ConfigurationReader, so it is created here if
    // missing.
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }
  ConfigurationReader.instance.toolbar.setToolbar(getString(2131886854),
        R.drawable.ic_back,
        R.drawable.gradient_background);
  }

  @Override
  public final void showMessage(final String message) {
    // Only shows the toast while attached, since getContext is only used once isAdded holds.
    if (isAdded()) {
      Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public final void notifyCardsChanged() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Does nothing before onViewCreated has created the adapter.
   */
  @Override
  public final void removeCard(final LoyaltyCard cardTest) {
    if (adapter != null) {
      // Removes the card from the adapter by URI first, so refreshCardState and the session check
      // see the list after removal.
      deleteCard(cardTest.getCardUri());
      refreshCardState();

      if (null != CardSession.getInstance().cards) {
        // Once the session's card list is empty, the has-cards flag is cleared; a null list leaves
        // the flag alone.
        if (CardSession.getInstance().cards.size() == 0) {
          CardSession.getInstance().setHasCards(getActivity(), false);
        }
      }
    }
  }

  private void deleteCard(String cardToDelete) {
    // Removing through the iterator avoids a ConcurrentModificationException while walking the
    // list.
    final Iterator<LoyaltyCard> cardIterator = adapter.cards.iterator();

    while (cardIterator.hasNext()) {
      final LoyaltyCard card = cardIterator.next();

      // Every card with a matching URI is removed, so duplicates go together; given URIs a, b, a
      // and target a, only b remains.
      if ((card.getCardUri().contentEquals(cardToDelete))) {
        cardIterator.remove();
      }
    }
  }

  @Override
  public final void onCardAction(final LoyaltyCard cardTest) {
    // Wraps the card in a CardRequestTask and hands it to doIfHasInternetConnectivity.
    doIfHasInternetConnectivity(new CardRequestTask(this, cardTest));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Progress is hidden after the base class has finished destroying the fragment.
    hideProgress();
  }

  @Override
  public final void openGooglePass(GooglePassResponse response) {

    // Opens the pass link with ACTION_VIEW, leaving it to whichever app on the device handles that
    // URI.
    final Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(response.getLink()));
    getContext().startActivity(intent);
  }

  @Override
  public final void showError(Context context) {
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }
  // Shows a fixed title and message through the shared dialogs object rather than the message
  // passed in.
  ConfigurationReader.instance.dialogs.showDialog("Error", "Sorry, something went wrong. Please try again.");
  }

  @Override
  public BasePresenter getPresenter() {
    // Builds a new presenter on each call, with the activity, this fragment as its view and a new
    // CardRepository.
    return new FreebeesCardPresenterImpl(getActivity(),
        this,
        new CardRepository(),
        o.SchedulerProvider.getInstance()); // guess: the presenter's schedulers, as ReferralCodeFragment passes them
  }

  // Decodes an obfuscated string into result[0].
  private static void decodeString(int[] offset,
                                   byte[] bytes,
                                   char[] chars,
                                   int table,
                                   Object[] result) {
    try {
      // The decoder's index and length are shared with the reflected step call, which moves the
      // index forward.
      final DecodeState decoder = new DecodeState();

      char[] bb = charTable;
      // With a null table the remapping is skipped and bb stays null.
      if (bb != null) {
        final int limit = bb.length;
        char[] temp = new char[limit];
        for (int i = 0; i < limit; i++) {
          char original = bb[i];
          char mapped;
          try {
            Object[] args = {(int) original};
            Object method = ReflectionCache.methodCache.get(-645405004);
            if (method == null) {
              Class mapperClass = (Class) ReflectionCache.loadClass(670 - TextUtils.lastIndexOf("", '0'),
                  (char) (63401 - TextUtils.lastIndexOf("", '0')), 22 - TextUtils.indexOf("", '0'));
              byte nameSeed = (byte) 0;
              Object[] methodName = new Object[1];
              decodeF(nameSeed, nameSeed, nameSeed, methodName);
              method = mapperClass.getMethod((String) methodName[0], int.class);
              ReflectionCache.methodCache.put(-645405004, method);
            }
            // Each table char is passed as an int and replaced by the Character the reflected
            // method returns.
            mapped = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          temp[i] = mapped;
        }
        bb = temp;
      }

      int seed;
      try {
        Object[] args = {intSeed};
        Object method = ReflectionCache.methodCache.get(-1741223160);
        if (method == null) {
          float scrollFriction = ViewConfiguration.getScrollFriction();
          method = ((Class) ReflectionCache.loadClass(1432
                  - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
              (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
              38 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class);
          ReflectionCache.methodCache.put(-1741223160, method);
        }
        // The seed is derived from intSeed once per call and then subtracted from every output
        // char.
        seed = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      if (useBytes) {
        decoder.length = bytes.length;
        final char[] temp = new char[decoder.length];
        decoder.index = 0;
        // The index is advanced by the reflected call.
        while (decoder.index < decoder.length) {
          // Output is filled from the end of the input backwards, with table added to each input
          // value: bytes {2, 5} and table 10 give temp[0] = bb[15] - seed and temp[1] = bb[12] -
          // seed.
          temp[decoder.index] = (char) (bb[bytes[decoder.length - 1 - decoder.index] + table] - seed);
          try {
            Object[] args = new Object[2];
            args[1] = decoder;
            args[0] = decoder;
            Object method = ReflectionCache.methodCache.get(-821048835);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass(3031 - TextUtils.lastIndexOf("", '0'),
                  (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                  49 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-821048835, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        result[0] = new String(temp);
      } else if (useChars) {
        decoder.length = chars.length;
        final char[] temp = new char[decoder.length];
        decoder.index = 0;
        // The index is advanced by the reflected call.
        while (decoder.index < decoder.length) {
          // Same reversed fill as the bytes branch, but table is subtracted from each char before
          // indexing.
          temp[decoder.index] = (char) (bb[chars[decoder.length - 1 - decoder.index] - table] - seed);
          try {
            Object[] args = new Object[2];
            args[1] = decoder;
            args[0] = decoder;
            Object method = ReflectionCache.methodCache.get(-821048835);
            if (method == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              method = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                      : elapsedRealtimeNanos == 0L ? 0 : 1) + 3031, (char) TextUtils.indexOf("", "", 0),
                  Color.blue(0) + 49)).getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-821048835, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        result[0] = new String(temp);
      } else {
        // Fallback branch: advances its own index instead of calling out through reflection.
        decoder.length = offset.length;
        final char[] temp = new char[decoder.length];
        for (decoder.index = 0;
             decoder.index < decoder.length;
             decoder.index++) {
          temp[decoder.index] = (char) (bb[offset[decoder.length - 1 - decoder.index] - table] - seed);
        }
        result[0] = new String(temp);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Decodes a name from KEY_BYTES into result[0].
  private static void decodeA(final byte table,
                              final int key,
                              final int tablen,
                              final Object[] result) {
    // Output length grows by 25 per unit of table, for example table 0 gives 20 bytes.
    final int tlen = table * 25 + 20;
    int j = tablen + 4;
    int idx = 77 - key * 4;

    final byte[] kbytes = KEY_BYTES;
    final byte[] rr = new byte[tlen];

    int i = 0;

    if (kbytes == null) {
      idx = j + -idx - 15;
    }

    while (true) {
      final int next = i + 1;
      rr[i] = (byte) idx;
      // j moves forward before the step is read, so the first step comes from KEY_BYTES[tablen +
      // 5].
      j++;
      if (next == tlen) {
        // The hibyte-0 String constructor maps each byte to a char in the range 0 to 255.
        result[0] = new String(rr, 0);
        return;
      }
      // Each next byte is the previous one minus the step minus 15, wrapping to a byte when
      // stored.
      idx = idx + -kbytes[j] - 15;
      i = next;
    }
  }

  // Decodes a name from EMPTY_BYTES into result[0].
  private static void decodeF(final byte table,
                              final short key,
                              final int tablen,
                              final Object[] result) {
    // With table 0, as decodeString passes it, the length is 1, so only the first byte is written
    // and EMPTY_BYTES is never read.
    final int tlen = 1 - table * 2;
    final byte[] kbytes = EMPTY_BYTES;
    int idx = tablen * 4 + 119;
    int j = 4 - key * 2;

    final byte[] rr = new byte[tlen];

    int i = 0;

    if (kbytes == null) {
      j++;
      idx = tlen + idx;
    }

    while (true) {
      final int next = i + 1;
      rr[i] = (byte) idx;
      if (next == tlen) {
        result[0] = new String(rr, 0);
        return;
      }
      // Steps are read before j moves forward, and each is added to the running value.
      final byte step = kbytes[j];
      j++;
      i = next;
      idx = step + idx;
    }
  }

  // Decodes a name from keyTable into result[0].
  private static void decodeB(final int table,
                              final int key,
                              final byte tlen,
                              final Object[] result) {
    int j = 19 - tlen * 15;
    // Output length is key * 2 + 16, for example key 0 gives 16 bytes.
    final int tlen2 = key * 2 + 16;

    final byte[] kbytes = keyTable;
    int idx = table + 105;
    final byte[] rr = new byte[tlen2];

    final int limit = tlen2 - 1;
    int i = 0;

    if (kbytes == null) {
      idx = j + limit + 2;
      j++;
    }

    while (true) {
      rr[i] = (byte) idx;
      // Stops after writing the last index, so the step after the final byte is never read.
      if (i == limit) {
        result[0] = new String(rr, 0);
        return;
      }
      i++;
      // Each next byte is the previous one plus the step plus 2; the step index is read before it
      // moves forward.
      idx = idx + kbytes[j] + 2;
      j++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is; the return type only
    // lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
