package o;

import io.reactivex.Scheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bp.mobile.bpme.commonlibrary.utils.snackbar.SnackBarUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;

/**
 * Abstract base of the station map screen; newInstance supplies the concrete StationFinderHost. It
 * serves as the presenter's StationFinderView and also as the listener for view clicks, the child
 * search fragment, filter changes and map readiness, so most of its entry points are callbacks
 * from other objects rather than calls made from inside the class.
 */
public abstract class StationFinderFragment<P extends app.NavigationPresenter> extends com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment<P> implements OnMapReadyCallback, StationFinderView, View.OnClickListener, DetailsCallback, RefreshCallback, SearchResultListener, FilterChangeListener {

    /**
     * Source characters for decryptChars, read at offset plus index; the static initializer fills
     * it through initDecodeKeys before any method can run.
     */
    private static char[] encodedChars;
    /**
     * Long key passed unchanged to the per-character mixing call in decryptChars, the same value
     * for every character.
     */
    private static long charKey;
    /**
     * Byte source for decryptBytes; the integrity checks also read single entries of it to build
     * the arguments they pass to that method.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedOffset;
    /**
     * Byte source for decryptTable, which walks it from start * 15 + 4 onward.
     */
    private static byte[] decodeTable;
    public static final int decodeSeed;
    /**
     * Log tag handed to both TaggedConsumer instances in loadStations and returned by tagName.
     */
    private static final String TAG;

    private RelativeLayout hoursContainer;
    /**
     * Location of the latest search or chosen place. onCameraIdle receives it, loadStations
     * persists it, and it is compared by reference with selectedLocation to decide whether an
     * extra plain marker is drawn and whether the location button re-searches or only recentres.
     */
    protected Location currentLocation;
    /**
     * Child map used for the selected station; showStation and addStation request it
     * asynchronously, while the main station map comes from the map_view fragment in onCreateView.
     */
    SupportMapFragment mapFragment;
    android.widget.Button searchThisAreaButton;
    private TextView completeAddressView;
    private FrameLayout badgeLayout;
    private TextView filterCount;
    private TextView addressView;
    /**
     * Coordinates of the location passed to the latest loadStations call; showStationMarkers adds
     * it to the marker bounds, so the searched point stays on screen together with the stations.
     */
    private LatLng selectedLatLng;
    /**
     * Device location delivered through onDeviceLocation; it stays null until a fix arrives, which
     * makes the location button request one instead of moving the camera.
     */
    private Location selectedLocation;
    private LinearLayout detailedHoursContainer;
    private LinearLayout facilitySection;
    private FloatingActionButton filterFab;
    private ImageView expandHoursIcon;
    private RadioButton favRadioButton;
    private TextView fridayView;
    /**
     * Set to true by applyLocation, showMessage and markSearchedLocation, and back to false by
     * searchAt. While it is true, onResume and onMapReady skip the automatic location request, and
     * showStationMarkers moves the camera to frame every marker.
     */
    private boolean locationUnavailable;
    boolean mapLoaded;
    private GoogleMap googleMap;
    private TextView callButtonText;
    FloatingActionButton locationFab;
    private TextView mondayView;
    /**
     * Search text passed with every presenter station search; read from a string resource in
     * onCreate.
     */
    private String searchTerm;
    /**
     * Badge number last shown by showFilterBadge; hideFilterBadge resets it to 0 and
     * getFilterCountValue exposes it.
     */
    private int filterCountValue;
    private SearchScreen searchFragment;
    private TextView saturdayView;
    private LinearLayout productSection;
    private TextView otherFacilities;
    private TextView productsView;
    private ImageView filterExpandedIcon;
    private TextView filterBpmeTextView;
    private RadioButton filterAllRadio;
    private TextView filterAllText;
    private RadioButton filterBpmeRadio;
    private TextView subtitleView;
    private LinearLayout filterSelectorLayout;
    private LinearLayout filterExpandedLayout;
    private ImageView filterSelectedIcon;
    RelativeLayout mapViewLayout;
    private TextView filterSelectedTitle;
    private TextView thursdayView;
    /**
     * Resolved from the theme in onCreateView; applyHeaderColors uses it for header text over the
     * white background and secondaryTextColor over the gradient.
     */
    private int primaryTextColor;
    private TextView sundayView;
    private int secondaryTextColor;
    private TextView titleView;
    private TextView tuesdayView;
    private TextView wednesdayView;
    private View rootView;
    private LinearLayout topHeaderContainer;
    com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheetBehavior;
    /**
     * Coordinates of the station whose details are shown. It is the key into recordsByLatLng for
     * the favourite toggle and getSelectedStation, and the destination of both navigation intents,
     * so showStationDetails sets it before anything reads it.
     */
    LatLng centerLatLng;
    androidx.core.widget.NestedScrollView detailsView;
    String stationKey; // guess: StationSheetCallback passes it to loadStation; nothing sets it
    /**
     * Stations keyed by marker coordinates, filled by showStationMarkers and addStation. LatLng
     * compares by value, so two stations at identical coordinates share one entry and the one
     * written later wins.
     */
    HashMap<LatLng, Station> recordsByLatLng = new HashMap<>();
    /**
     * Stops a second location request while one is pending: every caller of requestLocation here
     * sets it first, and onStop clears it so the next start may ask again. Example: onResume sets
     * it, so a later onMapReady sees true and does not request again.
     */
    private boolean locationRequested = false;
    /**
     * Holds the station search subscriptions created in loadStations; disposing them in onDestroy
     * stops further results from reaching a destroyed fragment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * No method in this class sets it; showStation and addStation return early while it is false.
     */
    boolean mapReady = false;
    /**
     * Keeps onCreateView from showing the full-screen progress again when the same fragment
     * instance builds its view a second time.
     */
    private boolean progressShown = false;
    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires; Matcher(this)
     * receives the permission results started by requestLocationPermissions.
     */
    private final androidx.activity.result.ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new Matcher(this));

    static {
        encodedOffset = 167;
        decodeTable = new byte[]{};
        decodeSeed = 136;
        // The static block runs in textual order, so decodeTable and, through initDecodeKeys,
        // encodedChars and charKey hold their values before any decrypt method can be called.
        initDecodeKeys();
        TAG = "StationFinderFragment";
    }

    /**
     * Returns the concrete StationFinderHost because this class is abstract; the empty Bundle
     * gives the fragment non-null arguments.
     */
    public static StationFinderFragment newInstance() {
        Bundle args = new Bundle();
        StationFinderFragment fragment = new StationFinderHost();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true);
        searchTerm = getString(2131887067);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            rootView = inflater.inflate(2131558774, container, false);
            if (!progressShown) {
                showProgressWithBackground();
                progressShown = true;
            }
            // Found in the just-inflated layout via the child fragment manager; when it is null
            // the listener wiring and the checksum comparison below are skipped entirely.
            SearchScreen searchScreen = (SearchScreen) getChildFragmentManager().findFragmentById(com.bp.mobile.bpme.uk.R.id.fragment_search);
            this.searchFragment = searchScreen;
            if (searchScreen != null) {
                // The search fragment reports chosen places to onPlaceSelected and search results
                // to this same fragment.
                searchScreen.placesListener = this;
                this.searchFragment.cancelListener = this;
                SearchScreen searchFragment = this.searchFragment;
                // Integrity check: compares a stored checksum with a freshly computed one and reports a mismatch.
                Object[] checksum;
                // The labelled blocks produce a checksum array either from a cached static field
                // or by recomputing it; break resolved jumps straight to the comparison with the
                // cached array, while break stale falls through to the recompute code after the
                // inner block.
                resolved:
                {
                    byte keyByte;
                    stale:
                    {
                        try {
                            // The three arguments come from platform calls given zero or empty
                            // inputs, so each evaluates to a fixed number at run time; the
                            // returned object is used as a Class that holds the cached timestamp
                            // and checksum fields.
                            Class stateClass = (Class) DynamicLoader.load(ExpandableListView.getPackedPositionChild(0L) + 134,
                                    (char) (Color.green(0) + 50533), View.combineMeasuredStates(0, 0) + 3);
                            byte firstByte = (byte) encodedBytes[19];
                            byte secondByte = (byte) -encodedBytes[31];
                            keyByte = (byte) 74;
                            Object[] fieldName = new Object[1];
                            decryptBytes(firstByte, secondByte, keyByte, fieldName);
                            long timestamp = stateClass.getField((String) fieldName[0]).getLong(null);
                            // A stored timestamp of -1 means nothing has been cached yet, so
                            // control leaves the inner block and recomputes.
                            if (timestamp == -1L) {
                                break stale;
                            }
                            // The cached checksum is reused only while timestamp + 1994 is not
                            // below the value returned by the reflected clock method; example: a
                            // timestamp of 10000 stays valid up to a clock value of 11994.
                            long expiry = timestamp + 1994L;
                            char[] encodedClassName = {};
                            int classNameOffset = 274 - (ViewConfiguration.getEdgeSlop() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int classNameLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19;
                            int classNameKey = View.MeasureSpec.getSize(0) + 22;
                            Object[] className = new Object[1];
                            SearchScreen.decodeString(encodedClassName, classNameOffset, classNameLength, true, classNameKey, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            char[] encodedMethodName = {};
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int methodNameOffset = 279 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int methodNameLength = TextUtils.lastIndexOf("", '0') + 9;
                            int methodNameKey = Color.blue(0) + 15;
                            Object[] methodName = new Object[1];
                            SearchScreen.decodeString(encodedMethodName, methodNameOffset, methodNameLength, false, methodNameKey, methodName);
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break stale;
                            }
                        } catch (Exception e) {
                            // Any reflective failure while checking freshness surfaces as a bare
                            // RuntimeException without a cause.
                            throw new RuntimeException();
                        }
                        Class stateClass = (Class) DynamicLoader.load((ViewConfiguration.getLongPressTimeout() >> 16) + 133,
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 50533),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 3);
                        byte[] bytes = encodedBytes;
                        byte firstByte = (byte) -bytes[37];
                        byte secondByte = (byte) -bytes[79];
                        Object[] fieldName = new Object[1];
                        decryptBytes(firstByte, (byte) 9, secondByte, fieldName);
                        // The cached Object[] is taken as is and compared below without
                        // recomputing.
                        checksum = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                    Object verifier;
                    try {
                        // DynamicLoader.cache memoises reflective lookups by an int key, so the
                        // class lookup and getDeclaredConstructor run only on the first call and
                        // later calls reuse the stored Constructor.
                        Object constructor = DynamicLoader.cache.get(-445052333);
                        if (constructor == null) {
                            int classIndex = TextUtils.lastIndexOf("", '0', 0) + 211;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            constructor = ((Class) DynamicLoader.load(classIndex,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 54589), android.os.Process.getGidForName("") + 25)).getDeclaredConstructor(null);
                            DynamicLoader.cache.put(-445052333, constructor);
                        }
                        verifier = ((Constructor) constructor).newInstance(null);
                    } catch (Throwable e) {
                        // Reflective invoke wraps the target's exception in an
                        // InvocationTargetException, so the cause is rethrown to propagate the
                        // original exception; a failure with no cause is rethrown itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expected;
                    try {
                        Object[] args = {verifier};
                        Object method = DynamicLoader.cache.get(237810413);
                        if (method == null) {
                            int classIndex = 133 - Drawable.resolveOpacity(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class stateClass = (Class) DynamicLoader.load(classIndex,
                                    (char) (50534
                                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    3 - TextUtils.getTrimmedLength(""));
                            byte firstByte = (byte) encodedBytes[19];
                            byte secondByte = (byte) -encodedBytes[31];
                            Object[] methodName = new Object[1];
                            // keyByte was assigned in the freshness block above, so the same
                            // method name is produced here as the field name read there.
                            decryptBytes(firstByte, secondByte, keyByte, methodName);
                            method = stateClass.getMethod((String) methodName[0],
                                    (Class) DynamicLoader.load(136 - TextUtils.indexOf("", "", 0, 0),
                                            (char) ((android.os.Process.myPid() >> 22) + 65432),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 24));
                            DynamicLoader.cache.put(237810413, method);
                        }
                        // The reflected static method receives the new verifier object and returns
                        // the int that becomes the expected checksum.
                        expected = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Slot 0 holds the actual value and slot 1 the expected one, each wrapped in a
                    // one-element int array; on this path the actual slot is 0, so the comparison
                    // below differs exactly when the returned int is nonzero.
                    checksum = new Object[]{new int[1], new int[1]};
                    ((int[]) checksum[0])[0] = 0;
                    ((int[]) checksum[1])[0] = expected;
                    int classIndex = 133 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 50533);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class stateClass = (Class) DynamicLoader.load(classIndex, classKey,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2);
                    byte[] bytes = encodedBytes;
                    byte firstByte = (byte) -bytes[37];
                    byte secondByte = (byte) -bytes[79];
                    Object[] fieldName = new Object[1];
                    decryptBytes(firstByte, (byte) 9, secondByte, fieldName);
                    // Writes the fresh array back to the static field so the next call within the
                    // freshness window reuses it.
                    stateClass.getField((String) fieldName[0]).set(null, checksum);
                    long now;
                    try {
                        char[] encodedClassName = {};
                        int classNameOffset = Color.green(0) + 274;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classNameLength = 19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int classNameKey = 21 - ImageFormat.getBitsPerPixel(0);
                        Object[] className = new Object[1];
                        SearchScreen.decodeString(encodedClassName, classNameOffset, classNameLength, true, classNameKey, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] encodedMethodName = {};
                        int methodNameOffset = 277 - ImageFormat.getBitsPerPixel(0);
                        int methodNameLength = 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int methodNameKey = TextUtils.indexOf("", '0', 0) + 16;
                        Object[] methodName = new Object[1];
                        SearchScreen.decodeString(encodedMethodName, methodNameOffset, methodNameLength, false, methodNameKey, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Stores the current clock value as the new cache timestamp, restarting the
                    // freshness window checked above.
                    Long timestamp = now;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class timeClass = (Class) DynamicLoader.load((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 132,
                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50533),
                            ImageFormat.getBitsPerPixel(0) + 4);
                    byte[] timeBytes = encodedBytes;
                    byte timeFirst = (byte) timeBytes[19];
                    byte timeSecond = (byte) -timeBytes[31];
                    Object[] timeField = new Object[1];
                    decryptBytes(timeFirst, timeSecond, keyByte, timeField);
                    timeClass.getField((String) timeField[0]).set(null, timestamp);
                }
                // Both paths meet here with checksum holding two one-element int arrays.
                int expectedValue = ((int[]) checksum[1])[0];
                int actualValue = ((int[]) checksum[0])[0];
                if (actualValue != expectedValue) {
                    // The third argument distinguishes this check site from the one in
                    // refreshMapVisibility, which passes 4.
                    IntegrityReport report = new IntegrityReport(actualValue, expectedValue, 4096);
                    IntegrityReporter.record(report);
                    // Keeps the high 32 bits of the report code and tags bits 32 and up with 0xb;
                    // example: a code of 0x0000000700000001 gives 0x7, then 0xb00000007.
                    long code = report.getCode() >> 32 & 0xffffffffL | 0xb00000000L;
                    Object reporter;
                    try {
                        Object method = DynamicLoader.cache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) DynamicLoader.load(1677 - Color.alpha(0),
                                    (char) (TextUtils.indexOf("", "") + 64206),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 23)).getMethod("read", null);
                            DynamicLoader.cache.put(-1673901625, method);
                        }
                        // Static method invoked with no arguments; its result is the receiver for
                        // the report call below.
                        reporter = ((Method) method).invoke(null, null);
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
                        // Arguments in order: a fixed int, the tagged code, the report's detail
                        // strings and a null String, matching the int, long, List, String
                        // signature looked up below.
                        args[0] = 1576116415;
                        Object method = DynamicLoader.cache.get(-735957005);
                        if (method == null) {
                            method = ((Class) DynamicLoader.load((ViewConfiguration.getLongPressTimeout() >> 16) + 1651,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                            String.class);
                            DynamicLoader.cache.put(-735957005, method);
                        }
                        ((Method) method).invoke(reporter, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Set after the checksum comparison, so any exception thrown by it leaves this
                // listener unset and reaches sneakyThrow.
                searchFragment.resultListener = this;
            }
            // Two child maps: map_view is the main station map wired to onMapReady,
            // station_details_map is the selected-station map used by showStation and addStation.
            SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(com.bp.mobile.bpme.uk.R.id.map_view);
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(com.bp.mobile.bpme.uk.R.id.station_details_map);
            detailsView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.bottom_sheet);

            topHeaderContainer = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.top_header_container);

            titleView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.title_station);
            addressView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.address_station);
            subtitleView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.subtitle_station);

            detailedHoursContainer = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.detailed_hours_container);
            expandHoursIcon = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.expand_hours_icon);
            hoursContainer = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.hours_container);

            completeAddressView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.complete_address_station);

            otherFacilities = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.other_facilities);
            productsView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.products);
            productSection = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.product_section);


            favRadioButton = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.fav_radio_button);
            facilitySection = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.facility_section);

            mondayView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.monday_hours);
            tuesdayView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.tuesday_hours);
            wednesdayView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.wednesday_hours);
            thursdayView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.thursday_hours);
            fridayView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.friday_hours);
            saturdayView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.saturday_hours);
            sundayView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.sunday_hours);

            callButtonText = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.call_button);

            LinearLayout callLayout = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.call_layout);

            // Every clickable view registers this fragment, so onClick dispatches on the view id.
            hoursContainer.setOnClickListener(this);
            callButtonText.setOnClickListener(this);
            callLayout.setOnClickListener(this);
            favRadioButton.setOnClickListener(this);

            // BottomSheetBehavior.from requires the bottom_sheet view to be a direct child of a
            // CoordinatorLayout with this behaviour set, otherwise it throws.
            bottomSheetBehavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(detailsView);
            bottomSheetBehavior.setHideable(true); // guess: the sheet is set hidden (5) below

            filterAllRadio = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.filter_station_all_stations_radiobutton);
            filterAllRadio.setOnClickListener(this);
            filterAllText = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.filter_station_all_stations_textview);
            filterAllText.setOnClickListener(this);

            filterBpmeRadio = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.filter_station_bpme_enabled_radiobutton);
            filterBpmeRadio.setOnClickListener(this);
            filterBpmeTextView = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.filter_station_bpme_enabled_textview);
            filterBpmeTextView.setOnClickListener(this);

            filterSelectorLayout = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.filter_selector_layout);
            filterSelectorLayout.setOnClickListener(this);

            filterExpandedLayout = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.filter_expanded_layout);
            filterExpandedIcon = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.filter_station_expanded_icon);
            filterSelectedTitle = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.filter_station_selected_title);
            filterSelectedIcon = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.filter_station_selected_icon);

            locationFab = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.fab_location);
            filterFab = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.fab_filter);
            locationFab.setOnClickListener(this);
            filterFab.setOnClickListener(this);

            // Delivers the GoogleMap later through onMapReady; until then googleMap stays null and
            // the methods that check for null skip their map work.
            if (supportMapFragment != null) {
                supportMapFragment.getMapAsync(this);
            }

            filterCount = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.filter_count);
            badgeLayout = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.badge_layout);

            searchThisAreaButton = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.search_this_area_button);
            searchThisAreaButton.setOnClickListener(this);

            mapViewLayout = rootView.findViewById(com.bp.mobile.bpme.uk.R.id.map_view_layout);

            // Resolved against the activity theme once, here, before applyHeaderColors can run.
            primaryTextColor = ThemeColorResolver.resolveColor(android.R.attr.textColorPrimary, getActivity());
            secondaryTextColor = ThemeColorResolver.resolveColor(android.R.attr.textColorPrimaryInverse, getActivity());

            // Makes the window resize when the soft keyboard opens so the lower part of the layout
            // stays visible above it; onDestroyView switches the mode back.
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            return rootView;
        } catch (Throwable e) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping it, so
            // reflective failures escape onCreateView unchanged.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is initialised before the sheet callback is added and before start, so it
        // is ready for callbacks fired by the state change and by start.
        basePresenter.initialize();
        ScreenTracker.setScreen("station_finder");

        // State 6 is BottomSheetBehavior.STATE_HALF_EXPANDED, the resting state that onPause,
        // applyLocation and searchAt also return to.
        bottomSheetBehavior.setState(6);
        com.google.android.material.bottomsheet.BottomSheetBehavior behavior = bottomSheetBehavior;
        StationSheetCallback sheetCallback = new StationSheetCallback(this);
        behavior.addBottomSheetCallback(sheetCallback);
        basePresenter.start();

        // Hides the station details map until showMap calls refreshMapVisibility(true).
        refreshMapVisibility(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Turns off the base fragment's flag; screen views are sent from setupFinderToolbar and
        // setupDetailsToolbar.
        setTriggerScreenAnalyticsEventOnOpen(false);
    }

    /**
     * Runs the same cached-or-recomputed checksum comparison as onCreateView, with its own
     * timestamp field and report tag, then shows or hides the details map's view. If no
     * application Context can be obtained during a recompute, the comparison is skipped and only
     * the visibility change runs.
     */
    private void refreshMapVisibility(boolean isVisible) {
        try {
            // Integrity check: compares a stored checksum with a freshly computed one and reports a mismatch.
            check:
            {
                Object[] checksum;
                resolved:
                {
                    stale:
                    {
                        // Freshness test for this site's cache: the window is timestamp + 1982
                        // against a clock method whose class and method names decryptChars builds.
                        try {
                            int classIndex = 160 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class stateClass = (Class) DynamicLoader.load(classIndex,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte firstByte = (byte) -encodedBytes[78];
                            byte secondByte = (byte) (encodedBytes[28] + 1);
                            Object[] fieldName = new Object[1];
                            decryptBytes(firstByte, (byte) firstByte, secondByte, fieldName);
                            long timestamp = stateClass.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break stale;
                            }
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classNameOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                            int classNameLength = Color.green(0) + 22;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char classNameKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            Object[] className = new Object[1];
                            decryptChars(classNameOffset, classNameLength, classNameKey, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodNameOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
                            float minVolume = AudioTrack.getMinVolume();
                            int methodNameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
                            char methodNameKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] methodName = new Object[1];
                            decryptChars(methodNameOffset, methodNameLength, methodNameKey, methodName);
                            if (timestamp + 1982L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break stale;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Cached path: the stored Object[] is read and control jumps to the
                        // comparison.
                        int classIndex = 160 - Gravity.getAbsoluteGravity(0, 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class stateClass = (Class) DynamicLoader.load(classIndex,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 22 - TextUtils.getTrimmedLength(""));
                        byte[] bytes = encodedBytes;
                        byte firstByte = (byte) -bytes[37];
                        byte secondByte = (byte) -bytes[79];
                        Object[] fieldName = new Object[1];
                        decryptBytes(firstByte, (byte) 9, secondByte, fieldName);
                        checksum = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                    // Recompute path: a static method of a reflectively named class supplies a
                    // Context, which is narrowed to its application context.
                    int classNameOffset = 37 - KeyEvent.getDeadChar(0, 0);
                    int classNameLength = 25 - MotionEvent.axisFromString("");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char classNameKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                    Object[] className = new Object[1];
                    decryptChars(classNameOffset, classNameLength, classNameKey, className);
                    Class<?> appClass = Class.forName((String) className[0]);
                    int methodNameOffset = 111 - AndroidCharacter.getMirror('0');
                    int methodNameLength = TextUtils.indexOf("", "", 0, 0) + 18;
                    char methodNameKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] methodName = new Object[1];
                    decryptChars(methodNameOffset, methodNameLength, methodNameKey, methodName);
                    Context context = (Context) appClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // Without a Context the whole labelled check block is left, so no checksum
                        // is stored and no report is made.
                        break check;
                    }
                    int expected;
                    try {
                        // The expected value comes from a static method of a class whose name
                        // decryptTable rebuilds, given this fragment as its only argument.
                        Object[] args = {this};
                        byte firstByte = (byte) -decodeTable[5];
                        byte secondByte = (byte) -decodeTable[5];
                        Object[] hashClassName = new Object[1];
                        decryptTable(firstByte, (byte) (firstByte - 1), secondByte, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte hashByte = (byte) (decodeTable[5] + 1);
                        byte hashSeed = (byte) hashByte;
                        Object[] hashMethodName = new Object[1];
                        decryptTable(hashByte, hashSeed, (byte) hashSeed, hashMethodName);
                        expected = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = expected;
                        args[0] = context;
                        Object method = DynamicLoader.cache.get(704987995);
                        if (method == null) {
                            Class stateClass = (Class) DynamicLoader.load(160 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    View.resolveSizeAndState(0, 0, 0) + 22);
                            byte firstByte = (byte) encodedBytes[19];
                            Object[] checkMethodName = new Object[1];
                            decryptBytes((byte) 25, firstByte, (byte) firstByte, checkMethodName);
                            method = stateClass.getMethod((String) checkMethodName[0], Context.class, int.class);
                            DynamicLoader.cache.put(704987995, method);
                        }
                        // Unlike onCreateView, here the reflected method builds the whole checksum
                        // array itself from the Context and the expected int.
                        checksum = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 160;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class stateClass = (Class) DynamicLoader.load(classIndex,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 22);
                    byte[] bytes = encodedBytes;
                    byte firstByte = (byte) -bytes[37];
                    byte secondByte = (byte) -bytes[79];
                    Object[] fieldName = new Object[1];
                    decryptBytes(firstByte, (byte) 9, secondByte, fieldName);
                    // Caches the new array, and the lines below store the current clock value as
                    // its timestamp.
                    stateClass.getField((String) fieldName[0]).set(null, checksum);
                    long now;
                    try {
                        int clockNameOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                        int clockNameLength = 21 - ImageFormat.getBitsPerPixel(0);
                        char clockNameKey = (char) View.combineMeasuredStates(0, 0);
                        Object[] clockName = new Object[1];
                        decryptChars(clockNameOffset, clockNameLength, clockNameKey, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        int nowNameOffset = Color.red(0) + 22;
                        int nowNameLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char nowNameKey = (char) (TextUtils.indexOf("", '0') + 1);
                        Object[] nowName = new Object[1];
                        decryptChars(nowNameOffset, nowNameLength, nowNameKey, nowName);
                        now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeClass = (Class) DynamicLoader.load(View.getDefaultSize(0, 0) + 160,
                            (char) (TextUtils.indexOf("", '0') + 1), Color.rgb(0, 0, 0) + 16777238);
                    byte[] timeBytes = encodedBytes;
                    byte timeFirst = (byte) -timeBytes[78];
                    byte timeSecond = (byte) (timeBytes[28] + 1);
                    Object[] timeField = new Object[1];
                    decryptBytes(timeFirst, (byte) timeFirst, timeSecond, timeField);
                    timeClass.getField((String) timeField[0]).set(null, timestamp);
                }
                int expectedValue = ((int[]) checksum[1])[0];
                int actualValue = ((int[]) checksum[0])[0];
                if (actualValue != expectedValue) {
                    // Tag 4 marks this check site; onCreateView uses 4096.
                    IntegrityReport report = new IntegrityReport(actualValue, expectedValue, 4);
                    IntegrityReporter.record(report);
                    // Same high-32-bit extraction as in onCreateView, tagged with 0x5; example:
                    // 0x0000000700000001 becomes 0x500000007.
                    long code = report.getCode() >> 32 & 0xffffffffL | 0x500000000L;
                    Object reporter;
                    try {
                        Object method = DynamicLoader.cache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) DynamicLoader.load(1677
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (Color.red(0) + 64206), 22 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("read", null);
                            DynamicLoader.cache.put(-1673901625, method);
                        }
                        reporter = ((Method) method).invoke(null, null);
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
                        args[0] = 521045919;
                        Object method = DynamicLoader.cache.get(-735957005);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int classIndex = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1650;
                            char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) DynamicLoader.load(classIndex, classKey,
                                    27 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                            String.class);
                            DynamicLoader.cache.put(-735957005, method);
                        }
                        ((Method) method).invoke(reporter, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // getView is null before the child map fragment has created its view, in which case
            // nothing changes.
            if (mapFragment.getView() != null) {
                // NO_HIDE_DESCENDANTS hides the map and all of its children from accessibility
                // services whether it is shown or not.
                mapFragment.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                if (isVisible) {
                    mapFragment.getView().setVisibility(View.VISIBLE);
                    return;
                }
                mapFragment.getView().setVisibility(View.INVISIBLE);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ConfigurationReader.instance is created lazily; every access in this class re-checks it,
        // so a null instance is replaced before its members are read.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if (ConfigurationReader.instance.featureManager != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // Runs only when a feature manager exists; both calls go to the same instance.
            ConfigurationReader.instance.featureManager.resume();
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.featureManager.refresh();
        }
        // Requests the device location only when no place has been chosen, no fix has arrived yet
        // and no request is pending; example: after onPlaceSelected locationUnavailable is true,
        // so no request is made.
        if (!locationUnavailable && selectedLocation == null && !locationRequested) {
            locationRequested = true;
            basePresenter.requestLocation();
        }
        basePresenter.resume();
        basePresenter.refresh();
        // Syncs the filter radio buttons with the stored filter set before the screen is shown.
        updateMobileFilter();

        basePresenter.getSelectedFilters();
        LandingAction.onScreenOpened(LandingAction.Screen.STATION_FINDER);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Returning the sheet to half-expanded and hiding the progress keeps the screen from
        // resuming in an expanded or loading state.
        bottomSheetBehavior.setState(6);
        hideProgress();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag lets onResume request a fresh location after the fragment is started
        // again.
        locationRequested = false;
        basePresenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check guards the final field; disposed subscriptions no longer deliver results
        // to the destroyed fragment.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Drops the listener openRequestProfile may have set, so the navigator does not keep
        // calling into a destroyed view.
        ConfigurationReader.instance.navigator.setListener(null);
        // Restores the soft input mode changed in onCreateView.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * appear true gives a white header with primary text; false restores the gradient with the
     * inverse text colour. Ignored when the fragment is detached, since the views and colours may
     * be unusable then.
     */
    final void applyHeaderColors(boolean appear) {
        if (isAdded()) {
            if (appear) {
                topHeaderContainer.setBackgroundColor(Color.WHITE);
                titleView.setTextColor(primaryTextColor);
                addressView.setTextColor(primaryTextColor);
                subtitleView.setTextColor(primaryTextColor);
            } else {
                topHeaderContainer.setBackgroundResource(com.bp.mobile.bpme.uk.R.drawable.gradient_background_no_transparency);
                titleView.setTextColor(secondaryTextColor);
                addressView.setTextColor(secondaryTextColor);
                subtitleView.setTextColor(secondaryTextColor);
            }
        }
    }

    /**
     * Chooses the filter button's accessibility label; the Boolean is unboxed, so callers pass
     * true or false.
     */
    private void updateFilterDescription(Boolean carFilterEnabled) {
        if (carFilterEnabled) {
            filterFab.setContentDescription(getString(2131887317));
        } else {
            filterFab.setContentDescription(getString(2131886800));
        }
    }

    /**
     * Restores the plain filter icon and tint on the shared filter button, which showCarIcon and
     * showAlternateCarIcon also repaint.
     */
    final void showFilterIcon() {
        filterFab.setImageResource(com.bp.mobile.bpme.uk.R.drawable.ic_filter);
        filterFab.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getActivity(), 2131100764)));
        filterFab.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the filter button into the car icon used when a navigation app is installed; skipped
     * while detached because the colour lookup needs the activity.
     */
    private void showCarIcon() {
        if (isAdded()) {
            ColorStateList states = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getActivity(), 2131099728));
            filterFab.setImageResource(com.bp.mobile.bpme.uk.R.drawable.ic_directions_car);
            filterFab.setBackgroundTintList(states);
            filterFab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu that holds the station list and favourites actions handled below.
        inflater.inflate(2131623948, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.bp.mobile.bpme.uk.R.id.action_station_list) {
            // new Handler() binds to the calling thread's looper, the main thread here, so the
            // action runs on the UI thread 100 ms after the menu is handled.
            new Handler().postDelayed(() -> {
                Analytics.logEvent(getString(2131888083), requireContext());
                if (StationRepository.instance == null) {
                    StationRepository.instance = new StationRepository();
                }
                // The station list opens only when a search has stored a non-null, non-empty list;
                // otherwise a snackbar message is shown.
                if (StationRepository.instance.stations != null) {
                    if (StationRepository.instance == null) {
                        StationRepository.instance = new StationRepository();
                    }
                    if (!StationRepository.instance.stations.isEmpty()) {
                        StationListFragment fragment = StationListFragment.newInstance();
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = new ConfigurationReader();
                        }
                        ConfigurationReader.instance.navigator
                                .navigate(fragment, true, false,
                                        TransitionType.SLIDE_RIGHT);
                        return;
                    }
                }
                SnackBarUtils.longSnackbar(rootView, getString(2131888097)).show();
            }, 100);
            // Returning true marks the item as handled so the activity does not process it too.
            return true;
        } else if (item.getItemId() == com.bp.mobile.bpme.uk.R.id.action_favourites) {
            new Handler().postDelayed(() -> openFavourites(this), 100);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        // Stored so the camera, marker and search methods can use the map; until this runs those
        // that null-check it skip their map work.
        googleMap = gMap;
        // Same guard as in onResume: whichever of the two runs first asks for the location, the
        // other sees locationRequested and skips.
        if (!locationUnavailable && selectedLocation == null && !locationRequested) {
            locationRequested = true;
            ((app.NavigationPresenter) basePresenter).requestLocation();
        }
        filterFab.setVisibility(View.VISIBLE);
        // Marker and map clicks are handled by helper classes given this fragment.
        gMap.setOnMarkerClickListener(new MatcherContains(this));
        gMap.setOnMapClickListener(new MatcherEquals(this));

        // The lambda reads currentLocation when the camera stops, not at registration, so the
        // presenter gets the latest searched location.
        gMap.setOnCameraIdleListener(() ->
                ((app.NavigationPresenter) basePresenter).onCameraIdle(gMap, currentLocation));

        gMap.setOnMapLoadedCallback(new MapVariant(this));
        app.NavigationPresenter presenter = (app.NavigationPresenter) basePresenter;
        getContext();
        getActivity();
        // Hands the map to the presenter; the getContext and getActivity calls before it have no
        // effect on the result.
        presenter.setMap(gMap);

        ((app.NavigationPresenter) basePresenter).setShowRationale(shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Override
    public final void showSearchThisAreaButton() {
        // The presenter shows the button after the camera moves; a click searches at the camera
        // target.
        searchThisAreaButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideSearchThisAreaButton() {
        searchThisAreaButton.setVisibility(View.GONE);
    }

    @Override
    public final void setupFinderToolbar() {
        // Two toolbar layouts. With a session token and either no feature manager or an active
        // one, setToolbar shows the menu icon. Without a token, or with an inactive feature
        // manager, setupToolbar shows the back icon with LocalStorageService(this) as its handler.
        // In both the title switches to the alternative resource when the user is not logged in.
        if (isAdded()) {
            Analytics.setScreenName("station_finder_screen");
            Analytics.sendScreenView(requireContext());
            // getToken must return a non-null string here, since isEmpty is called on it directly.
            boolean noToken = SessionUtils.getToken(getContext()).isEmpty();
            int titleId = 2131888115;
            menuToolbar:
            {
                if (!noToken) {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    if (ConfigurationReader.instance.featureManager != null) {
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = new ConfigurationReader();
                        }
                        if (!ConfigurationReader.instance.featureManager.isActive()) {
                            // An inactive feature manager sends control to the back-icon toolbar
                            // below.
                            break menuToolbar;
                        }
                    }
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    if (!ConfigurationReader.instance.userRepository.isLoggedIn()) {
                        titleId = 2131888116;
                    }
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    ConfigurationReader.instance.navigator
                            .setToolbar(getString(titleId), com.bp.mobile.bpme.uk.R.drawable.ic_menu_grey,
                                    com.bp.mobile.bpme.uk.R.drawable.gradient_background);
                    // Returns so the back-icon toolbar is not set up as well.
                    return;
                }
            }
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            if (!ConfigurationReader.instance.userRepository.isLoggedIn()) {
                titleId = 2131888116;
            }
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.navigator
                    .setupToolbar(getString(titleId), com.bp.mobile.bpme.uk.R.drawable.ic_back,
                            com.bp.mobile.bpme.uk.R.drawable.gradient_background, new LocalStorageService(this), 0);
        }
    }


    @Override
    public final void setupDetailsToolbar() {
        // Sends the details screen view, then installs a back-icon toolbar whose handler is
        // LocalStorageService$DataStore(this).
        Analytics.setScreenName("station_details_screen");
        Analytics.sendScreenView(requireContext());
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.navigator
                .setupToolbar(getString(2131888109), com.bp.mobile.bpme.uk.R.drawable.ic_back, com.bp.mobile.bpme.uk.R.drawable.gradient_background, new LocalStorageService$DataStore(this), 0);
    }

    public final void hideStationDetails() {
        // State 5 is BottomSheetBehavior.STATE_HIDDEN; the hideable flag set in onCreateView
        // allows this state.
        bottomSheetBehavior.setState(5);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.navigator.setListener(null);
    }

    private void updateMobileFilter() {
        // Checked means the stored filter set contains "mobile_enabled"; a missing set counts as
        // unchecked.
        if (PreferenceStore.getStringSet(requireContext(), PreferenceStore.FILTERS_KEY) != null) {
            boolean mobileFilterEnabled = Boolean.TRUE.equals(
                    PreferenceStore.getStringSet(requireContext(), PreferenceStore.FILTERS_KEY).contains("mobile_enabled"));
            setFilterChecked(mobileFilterEnabled);
        } else {
            setFilterChecked(false);
        }
    }


    /**
     * Searches stations around location: shows progress, syncs the filter UI, splits the selected
     * filters into product and facility lists and subscribes to the presenter's request. Results
     * arrive later on the main thread; currentLocation and the persisted coordinates are updated
     * right away, before any response.
     */
    private void loadStations(Location location) {
        showProgressWithBackground();
        updateMobileFilter();

        // The presenter derives both lists from the same selection, so products and facilities
        // always come from one consistent snapshot.
        ArrayList<String> filtersList = ((app.NavigationPresenter) basePresenter).getSelectedFilters();
        List<String> productsList = basePresenter.getProductFilters(filtersList);
        List<String> facilitiesList = basePresenter.getFacilityFilters(filtersList);


        // Recorded before the request so showStationMarkers can include the searched point in the
        // camera bounds.
        selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        LocationPermissions.getInstance();
        // The map is cleared and the my-location layer enabled only when requestFineLocation(this)
        // returns true and the map exists; the built-in location button is turned off because
        // fab_location takes its place.
        if (LocationPermissions.requestFineLocation(this)) {
            if (googleMap != null) {
                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                googleMap.clear();
            }
        }

        app.NavigationPresenter presenter = (app.NavigationPresenter) basePresenter;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Builds the request Observable; nothing runs until the subscribe call below.
        io.reactivex.Observable stationsRequest = presenter.searchStations(location, searchTerm, facilitiesList, productsList);
        CompositeDisposable disposable = disposables;
        // Subscribe on the background scheduler and observe on the main thread.
        Scheduler backgroundScheduler = BackgroundSchedulers.get();
        Objects.requireNonNull(backgroundScheduler, "scheduler is null");
        // Equivalent to subscribeOn(backgroundScheduler): the upstream request is subscribed on
        // that scheduler, with RxJavaPlugins.onAssembly applying any installed assembly hook.
        io.reactivex.Observable subscribedRequest = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableSubscribeOn(stationsRequest, backgroundScheduler));
        Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        int bufferSize = io.reactivex.Observable.bufferSize();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        // Equivalent to observeOn(mainThread()) with delayError false, so an error reaches the
        // consumer as soon as it arrives, ahead of queued items, and the view is only touched on
        // the main thread.
        io.reactivex.Observable observedRequest = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribedRequest,
                mainScheduler, false, bufferSize));
        String tag = TAG;
        StationFinderFragment fragment = this;
        // Four-part subscribe: response handler, error handler, completion action and an empty
        // onSubscribe; the returned Disposable joins disposables so onDestroy can cancel it.
        disposable.add(observedRequest.subscribe(new TaggedConsumer(tag) {
                    @Override
                    public final void accept(Object value) {
                        retrofit2.Response response = (retrofit2.Response) value;
                        super.accept(response);
                        StationFinderFragment.tagName();
                        // A successful HTTP status with a non-empty body replaces the shared
                        // station list and redraws markers; a null or empty body is treated as no
                        // stations.
                        if (response.isSuccessful()) {
                            List stationsList = (List) response.body();
                            if (stationsList != null && !stationsList.isEmpty()) {
                                if (StationRepository.instance == null) {
                                    StationRepository.instance = new StationRepository();
                                }
                                StationRepository.instance.stations = stationsList;
                                StationFinderFragment.showStationMarkers(fragment);
                            } else {
                                ((app.NavigationPresenter) basePresenter)
                                        .onNoStationsFound();
                                // With no stations, the presenter is told and the camera moves to
                                // the searched point, and a count of "0" is logged.
                                StationFinderFragment.moveCameraTo(fragment, location);
                                if (StationAnalytics.instance == null) {
                                    StationAnalytics.instance = new StationAnalytics();
                                }
                                StationAnalytics.instance.logStationCount(fragment.getContext(), "0");
                            }
                            // Progress is hidden on every path of this handler before it returns.
                            fragment.hideProgress();
                            return;
                        }
                        // Non-success HTTP status: the error is reported with the response code as
                        // its last field.
                        StationFinderFragment.tagName();
                        fragment.hideProgress();
                        ((app.NavigationPresenter) basePresenter)
                                .onStationsError();
                        StationFinderFragment.moveCameraTo(fragment, location);
                        if (StationAnalytics.instance == null) {
                            StationAnalytics.instance = new StationAnalytics();
                        }
                        // getConfigString serialises the current configuration values for the
                        // error event.
                        StationAnalytics.instance.logStationsError(fragment.getContext(), StationFinderFragment.getConfigString(), Formatters.versionName(), String.valueOf(response.code()));
                    }
                }, new TaggedConsumer(tag) {
                    @Override
                    public final void accept(Object value) {
                        // Transport failure: same handling as an unsuccessful response, but the
                        // logged reason is a fixed message instead of an HTTP code.
                        super.accept((Throwable) value);
                        StationFinderFragment.tagName();
                        fragment.hideProgress();
                        ((app.NavigationPresenter) basePresenter)
                                .onStationsError();
                        StationFinderFragment.moveCameraTo(fragment, location);
                        if (StationAnalytics.instance == null) {
                            StationAnalytics.instance = new StationAnalytics();
                        }
                        StationAnalytics.instance.logStationsError(fragment.getContext(), StationFinderFragment.getConfigString(), Formatters.versionName(), "Error connecting to server");
                    }
                }, new MatcherGreaterThan(this), io.reactivex.internal.functions.Functions.emptyConsumer()));

        // Set before any response arrives, so onCameraIdle and later searches already see the new
        // location.
        currentLocation = location;

        // Stores latitude and longitude as decimal strings under two separate keys.
        PreferenceStore.putString(getContext(), "last_known_location_lat",
                String.valueOf(currentLocation.getLatitude()));
        PreferenceStore.putString(getContext(), "last_known_location_long",
                String.valueOf(currentLocation.getLongitude()));
    }



    /**
     * Clears the stored filter set, re-runs the search at currentLocation through applyLocation
     * and dismisses the dialog; a null currentLocation makes applyLocation request the device
     * location instead.
     */
    public final void resetFilters(DialogInterface dialog) {
        PreferenceStore.putString(getActivity(), PreferenceStore.FILTERS_KEY, (String) null);
        basePresenter.getSelectedFilters();
        applyLocation(currentLocation);
        dialog.dismiss();
    }

    /**
     * Negative-button action: dismisses without changing any filter.
     */
    static void dismissResetDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public final void showNoticeDialog() {
        // Skipped while detached, since getString needs an attached fragment.
        if (isAdded()) {
            showSimpleDialogWithDismissOnPositiveButton(getString(2131888088), getString(2131888087),
                    getString(android.R.string.ok));
        }
    }

    /**
     * Each view id matches at most one of the independent checks below, so one click runs one
     * branch.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == com.bp.mobile.bpme.uk.R.id.fab_location) {
            Analytics.logEvent(getString(2131886576), requireContext());
            searchThisAreaButton.setVisibility(View.GONE);
            // With no device fix yet, a location request is sent and its result arrives through
            // onDeviceLocation.
            if (selectedLocation == null) {

                locationRequested = false;
                if (!locationRequested) {
                    locationRequested = true;
                    basePresenter.requestLocation();
                }
            } else {
                // Reference comparison: after onPlaceSelected or a camera search, currentLocation
                // is a different object, so the button searches again at the device location; when
                // they are the same object only the camera moves.
                if (currentLocation != selectedLocation) {
                    onDeviceLocation(selectedLocation);
                } else {
                    if (googleMap != null) {
                        // Zoom level 16, the same level onDeviceLocation uses.
                        CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                                CameraPosition.fromLatLngZoom(
                                        new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude())
                                        , 16));
                        googleMap.moveCamera(update);
                    }
                }
            }
        }

        if (v.getId() == com.bp.mobile.bpme.uk.R.id.hours_container) {
            // Toggles the full week of hours and flips the arrow icon to match.
            if (detailedHoursContainer.getVisibility() == View.GONE) {
                detailedHoursContainer.setVisibility(View.VISIBLE);
                expandHoursIcon.setImageResource(com.bp.mobile.bpme.uk.R.drawable.ic_expand_less_black_24dp);
            } else {
                detailedHoursContainer.setVisibility(View.GONE);
                expandHoursIcon.setImageResource(com.bp.mobile.bpme.uk.R.drawable.ic_expand_more_black_24dp);
            }
        }


        if (v.getId() == com.bp.mobile.bpme.uk.R.id.fab_filter) {
            // Outside the half-expanded state the button counts the installed navigation apps for
            // the badge; in the half-expanded state it opens the filter screen.
            if (bottomSheetBehavior.getState() != 6) {
                Analytics.logEvent(getString(2131888002), requireContext());
                app.NavigationPresenter presenter = (app.NavigationPresenter) basePresenter;
                new Intent(Intent.ACTION_VIEW);
                boolean carAvailable = presenter.isNavigationAppInstalled(getActivity(), false);
                app.NavigationPresenter secondPresenter = (app.NavigationPresenter) basePresenter;
                new Intent(Intent.ACTION_VIEW);
                boolean e123Available = secondPresenter.isNavigationAppInstalled(getActivity(), true);
                List<String> nearbyAppsList = ((app.NavigationPresenter) basePresenter).getNavigationApps(getActivity(), carAvailable, e123Available);
                ((app.NavigationPresenter) basePresenter).updateFilterCount(nearbyAppsList == null ? 0 : nearbyAppsList.size());
            } else {
                Analytics.logEvent(getString(2131888066), requireContext());
                // The filter screen starts with the current selection and reports back to
                // onFiltersChanged through its listener field.
                StationFilterFragment fragment = StationFilterFragment.newInstance(basePresenter.getSelectedFilters());
                fragment.listener = this;
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                ConfigurationReader.instance.navigator
                        .navigate(fragment, true, false,
                                TransitionType.SLIDE_RIGHT);
            }
        }


        if (v.getId() == com.bp.mobile.bpme.uk.R.id.call_layout) {
            Analytics.logEvent(getString(2131886396), requireContext());

            String phNumber;
            // showStationDetails stores the station's phone number as the call button's IME action
            // label, so that is where it is read back.
            if (callButtonText.getImeActionLabel() != null) {
                phNumber = callButtonText.getImeActionLabel().toString();
                if (phNumber != null) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("", phNumber, null)));
                }
            }
        }

        if (v.getId() == com.bp.mobile.bpme.uk.R.id.fav_radio_button) {
            Analytics.logEvent(getString(2131886784), requireContext());
            Gson gson = new Gson();
            // centerLatLng must map to a station in recordsByLatLng; showStationDetails and
            // addStation set both.
            String recordId = recordsByLatLng.get(centerLatLng).getId();
            // Copied into a new HashSet so the stored set is changed only through putStringSet.
            Set<String> favourites = new HashSet<>(PreferenceStore.getStringSet(
                    getActivity(), PreferenceStore.FAVORITE_STATIONS_KEY));
            if (favourites.contains(recordId)) {
                favourites.remove(recordId);
                // An empty favourites set is stored as null rather than as an empty set.
                if (favourites.isEmpty()) {
                    PreferenceStore.putStringSet(getActivity(),
                            PreferenceStore.FAVORITE_STATIONS_KEY, (Set<String>) null);
                } else {
                    PreferenceStore.putStringSet(getActivity(),
                            PreferenceStore.FAVORITE_STATIONS_KEY, favourites);
                }
                updateFavoriteIcon(false);
            } else {
                // Storing favourites
                favourites.add(recordId);
                PreferenceStore.putStringSet(getActivity(), PreferenceStore.FAVORITE_STATIONS_KEY,
                        favourites);
                Object fav = recordsByLatLng.get(centerLatLng);
                // Also stores the station itself as JSON under its id; fav cannot be null here
                // because getId was already called on the same lookup.
                PreferenceStore.putString(getActivity(), recordId,
                        (fav == null) ? gson.toJson(com.google.gson.JsonNull.INSTANCE) : gson.toJson(fav, fav.getClass()));
                updateFavoriteIcon(true);
            }
        }


        if (v.getId() == com.bp.mobile.bpme.uk.R.id.search_this_area_button && googleMap != null) {
            Analytics.logEvent(getString(2131888015), requireContext());
            // Searches around the point at the centre of the current camera view.
            basePresenter.searchArea(googleMap.getCameraPosition().target);
        }

        if (v.getId() == com.bp.mobile.bpme.uk.R.id.filter_selector_layout) {
            // Toggles the filter dropdown, rotating the arrow 180 degrees while it is open.
            if (filterExpandedLayout.getVisibility() == View.VISIBLE) {
                filterExpandedLayout.setVisibility(View.GONE);
                filterExpandedIcon.setRotation(0);
            } else {
                filterExpandedIcon.setRotation(180);
                filterExpandedLayout.setVisibility(View.VISIBLE);
            }
        }

        if (v.getId() == com.bp.mobile.bpme.uk.R.id.filter_station_all_stations_textview || v.getId() == com.bp.mobile.bpme.uk.R.id.filter_station_all_stations_radiobutton) {
            // Stores the choice, updates the radios and searches again at currentLocation with the
            // new filter.
            saveFilter("mobile_enabled|false");
            setFilterChecked(false);
            searchAt(currentLocation);
        }

        if (v.getId() == com.bp.mobile.bpme.uk.R.id.filter_station_bpme_enabled_textview || v.getId() == com.bp.mobile.bpme.uk.R.id.filter_station_bpme_enabled_radiobutton) {
            saveFilter("mobile_enabled|true");
            setFilterChecked(true);
            searchAt(currentLocation);
        }

    }

    /**
     * Syncs both radios, the selected icon and title to the mobile-enabled choice and collapses
     * the dropdown with its arrow reset.
     */
    private void setFilterChecked(boolean isMobileEnabled) {
        filterExpandedIcon.setRotation(0);

        filterAllRadio.setChecked(!isMobileEnabled);
        // Skips the check animation so the radios show their new state at once.
        filterAllRadio.jumpDrawablesToCurrentState();
        filterBpmeRadio.setChecked(isMobileEnabled);
        filterBpmeRadio.jumpDrawablesToCurrentState();

        filterSelectedIcon.setImageResource(isMobileEnabled ? com.bp.mobile.bpme.uk.R.drawable.ic_bp_mobile_enabled_selector : com.bp.mobile.bpme.uk.R.drawable.ic_all_stations_selector);
        filterSelectedTitle.setText(isMobileEnabled ? 2131888113 : 2131888111);
        filterExpandedLayout.setVisibility(View.GONE);
    }


    /**
     * filter must have the form "type|true" or "type|false"; without a '|' indexOf returns -1 and
     * substring throws. Example: "mobile_enabled|true" gives type "mobile_enabled" and selected
     * true, which adds the type to the stored set; "|false" removes it.
     */
    private void saveFilter(String filter) {
        String type = filter.substring(0, filter.indexOf("|"));
        boolean selected = filter.substring(filter.indexOf("|") + 1).equals("true");
        // Records the choice in the shared OneTimeListener.read map as well as in preferences.
        OneTimeListener.read.put(type, selected);
        Set<String> selectedFilters = PreferenceStore.getStringSet(requireContext(), PreferenceStore.FILTERS_KEY);
        // The key is removed first and the updated set written afterwards; a missing set starts as
        // an empty HashSet.
        PreferenceStore.remove(requireContext(), PreferenceStore.FILTERS_KEY);
        if (selectedFilters == null) {
            selectedFilters = new HashSet<>();
        }
        if (selected) {
            selectedFilters.add(type);
        } else {
            selectedFilters.remove(type);
        }
        PreferenceStore.putStringSet(requireContext(), PreferenceStore.FILTERS_KEY, selectedFilters);
    }

    /**
     * A filled star marks a favourite and an outlined star a non-favourite; the button's checked
     * and selected states follow the same value.
     */
    private void updateFavoriteIcon(Boolean isFavourite) {
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(requireContext(),
                isFavourite.booleanValue() ? com.bp.mobile.bpme.uk.R.drawable.ic_grade
                        : com.bp.mobile.bpme.uk.R.drawable.ic_star_border_fav);
        if (drawable != null) {
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // setCompoundDrawables draws only drawables with bounds, so the intrinsic size is set
            // first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), intrinsicHeight);
        }
        favRadioButton.setCompoundDrawables(null, drawable, null, null);
        favRadioButton.setSelected(isFavourite);
        favRadioButton.setChecked(isFavourite);
    }


    /**
     * Lists the installed navigation apps in a dialog; StationChoiceListener handles the chosen
     * row and the negative button only dismisses.
     */
    @Override
    public final void showNavigationAppChooser() {
        app.NavigationPresenter presenter = (app.NavigationPresenter) basePresenter;
        new Intent(Intent.ACTION_VIEW);
        boolean carAvailable = presenter.isNavigationAppInstalled(getActivity(), false);
        app.NavigationPresenter secondPresenter = (app.NavigationPresenter) basePresenter;
        new Intent(Intent.ACTION_VIEW);
        boolean e123Available = secondPresenter.isNavigationAppInstalled(getActivity(), true);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(
                activity);
        builder.setTitle(getString(2131888107));

        // The presenter's list is converted to an array because AlertDialog.Builder.setItems takes
        // a CharSequence array.
        builder.setItems((CharSequence[]) ((app.NavigationPresenter) basePresenter).getNavigationApps(getActivity(), carAvailable, e123Available).toArray(new CharSequence[0]),
                new StationChoiceListener(this));
        builder.setNegativeButton(getString(2131888100), LoggingService.INSTANCE);

        builder.show();

    }

    /**
     * Dismisses the dialog without any other action.
     */
    static void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    public final void openGoogleMaps() {
        // new BigDecimal(double) prints the exact binary value of the coordinate; example: 0.1
        // becomes 0.1000000000000000055511151231257827021181583404541015625, while 51.5 stays
        // 51.5.
        Uri gmmIntentUri = Uri.parse("google.navigation:q="
                + new BigDecimal(centerLatLng.latitude)
                + "," + new BigDecimal(centerLatLng.longitude));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricting the intent to the Google Maps package sends it straight to that app instead
        // of showing a chooser.
        mapIntent.setPackage("com.google.android.apps.maps");
        if (StationAnalytics.instance == null) {
            StationAnalytics.instance = new StationAnalytics();
        }
        StationAnalytics.instance.logNavigation(getContext(), "google_maps");
        startActivity(mapIntent);
    }

    public final void openWaze() {
        Uri gmmIntentUri = Uri.parse("waze://" + "?ll=" + new BigDecimal(centerLatLng.latitude) + "," + new BigDecimal(centerLatLng.longitude) + "&navigate=yes");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        if (StationAnalytics.instance == null) {
            StationAnalytics.instance = new StationAnalytics();
        }
        StationAnalytics.instance.logNavigation(getContext(), "waze_maps");
        startActivity(mapIntent);
    }

    @Override
    public final void startNavigation() {
        app.NavigationPresenter presenter = (app.NavigationPresenter) basePresenter;
        new Intent(Intent.ACTION_VIEW);
        // The installation check with true decides the app: Waze when it succeeds, Google Maps
        // otherwise.
        if (presenter.isNavigationAppInstalled(getActivity(), true)) {
            openWaze();
        } else {
            openGoogleMaps();
        }
    }

    public final void openRequestProfile() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The lambda returns kotlin.Unit.INSTANCE because the navigator listener is a Kotlin
        // function type that returns Unit.
        ConfigurationReader.instance.navigator
                .setListener(() -> { hideStationDetails(); return kotlin.Unit.INSTANCE; }); // guess: hideStationDetails clears this listener
    }


    void showStationDetails(Station st, boolean stillLoading) {
        // Set first because the favourite toggle, navigation intents and getSelectedStation all
        // key on it.
        centerLatLng = new LatLng(st.getLat(), st.getLon());

        titleView.setText(StationFormatter.getTitle(st, Objects.requireNonNull(getContext())));
        String address = AddressFormatter.format(st.getLoc().getStreet(), st.getLoc().getCity(), st.getLoc().getPc());
        // The formatted address is inserted into a string resource and reused as the accessibility
        // description.
        String companyAddressStr = getString(2131886253, address);
        addressView.setText(companyAddressStr);
        addressView.setContentDescription(companyAddressStr);

        subtitleView.setText(StationFormatter.getOpeningStatusText(
                rootView.getContext(), StationFormatter.getOpeningStatus(st.getHours())));

        completeAddressView.setText(address);

        // The presenter answers through showProducts, hideProducts, showFacilities and
        // hideFacilities.
        basePresenter.handleProducts(st.getProducts());

        basePresenter.handleFacilities(st.getFacilities());

        // Stores the phone number as the IME action label, which onClick reads back for the
        // dialer; no IME action id is attached.
        callButtonText.setImeActionLabel(st.getLoc().getTel(), KeyEvent.KEYCODE_UNKNOWN);

        String recordId = st.getId();

        // Copied into a HashSet only to test membership of this station's id.
        Set<String> favourites = new HashSet<>(PreferenceStore.getStringSet(getActivity(), PreferenceStore.FAVORITE_STATIONS_KEY));
        updateFavoriteIcon(favourites.contains(recordId));

        // A missing or empty hours list hides both the summary row and the expanded week and
        // resets the arrow.
        if (st.getHours() != null && st.getHours().size() > 0) {
            hoursContainer.setVisibility(View.VISIBLE);
            // Position in the list selects the weekday: 0 is Monday through 6 is Sunday. Positions
            // past 6 and null entries are skipped, and day views without data keep their earlier
            // text.
            for (int x = 0; x < st.getHours().size(); x++) {
                OpeningHours dayHours = st.getHours().get(x);
                if (dayHours != null) {
                    switch (x) {
                        case 0:
                            if (dayHours.getMon() != null && !dayHours.getMon().isEmpty()) {
                                // Only the first interval of a day is shown.
                                mondayView.setText(formatHours(dayHours.getMon().get(0)));
                            }
                            break;
                        case 1:
                            if (dayHours.getTue() != null && !dayHours.getTue().isEmpty()) {
                                tuesdayView.setText(formatHours(dayHours.getTue().get(0)));
                            }
                            break;
                        case 2:
                            if (dayHours.getWed() != null && !dayHours.getWed().isEmpty()) {
                                wednesdayView.setText(formatHours(dayHours.getWed().get(0)));
                            }
                            break;
                        case 3:
                            if (dayHours.getThu() != null && !dayHours.getThu().isEmpty()) {
                                thursdayView.setText(formatHours(dayHours.getThu().get(0)));
                            }
                            break;
                        case 4:
                            if (dayHours.getFri() != null && !dayHours.getFri().isEmpty()) {
                                fridayView.setText(formatHours(dayHours.getFri().get(0)));
                            }
                            break;
                        case 5:
                            if (dayHours.getSat() != null && !dayHours.getSat().isEmpty()) {
                                saturdayView.setText(formatHours(dayHours.getSat().get(0)));
                            }
                            break;
                        case 6:
                            if (dayHours.getSun() != null && !dayHours.getSun().isEmpty()) {
                                sundayView.setText(formatHours(dayHours.getSun().get(0)));
                            }
                            break;
                    }
                }
            }
        } else {
            hoursContainer.setVisibility(View.GONE);
            detailedHoursContainer.setVisibility(View.GONE);
            expandHoursIcon.setImageResource(com.bp.mobile.bpme.uk.R.drawable.ic_expand_more_black_24dp);
        }

        // The car icon appears when either navigation app check succeeds; otherwise the button
        // keeps its current icon and gets the non-car description.
        app.NavigationPresenter presenter = (app.NavigationPresenter) basePresenter;
        new Intent(Intent.ACTION_VIEW);
        if (!presenter.isNavigationAppInstalled(getActivity(), false)) {
            app.NavigationPresenter secondPresenter = (app.NavigationPresenter) basePresenter;
            new Intent(Intent.ACTION_VIEW);
            if (!secondPresenter.isNavigationAppInstalled(getActivity(), true)) {
                updateFilterDescription(false);
            } else {
                showCarIcon();
                updateFilterDescription(true);
            }
        } else {
            showCarIcon();
            updateFilterDescription(true);
        }

        // State 3 is BottomSheetBehavior.STATE_EXPANDED; otherwise the sheet goes to STATE_HIDDEN.
        if (stillLoading) {
            bottomSheetBehavior.setState(3);
        } else {
            bottomSheetBehavior.setState(5);
        }
    }


    /**
     * Expects times such as "07:30:00": the last three characters are cut, then the hour is the
     * part before the final ":MM" and the minute the last two digits. Example: "07:30:00" becomes
     * "07:30", giving hour 7 and minute 30. Two empty times give the closed text.
     */
    private String formatHours(OpeningTime hourAmpm) {

        String fromTime = hourAmpm.getFrom();
        String toTime = hourAmpm.getTo();

        if (hourAmpm.getFrom().equals("") && hourAmpm.getTo().equals(""))
            return getString(2131887382);

        try {
            fromTime = fromTime.substring(0, fromTime.length() - 3);

            toTime = toTime.substring(0, toTime.length() - 3);

            // Calendar.getInstance keeps today's date and current seconds; only hour and minute
            // are replaced before formatting.
            Calendar calFrom = Calendar.getInstance();
            calFrom.set(Calendar.HOUR_OF_DAY, Integer.parseInt(fromTime.substring(0, fromTime.length() - 3)));
            calFrom.set(Calendar.MINUTE, Integer.parseInt(fromTime.substring(fromTime.length() - 2)));

            Calendar calTo = Calendar.getInstance();
            calTo.set(Calendar.HOUR_OF_DAY, Integer.parseInt(toTime.substring(0, toTime.length() - 3)));
            calTo.set(Calendar.MINUTE, Integer.parseInt(toTime.substring(toTime.length() - 2)));

            // Both times are formatted with the same helper and inserted into one from-to string
            // resource.
            String fromHour = Formatters.formatTime(calFrom.getTime(), "");
            String toHour = Formatters.formatTime(calTo.getTime(), "");
            return String.format(getString(2131887392), fromHour, toHour);
        } catch (NumberFormatException e) {
            String fromHour = "0";
            String toHour = "0";
            return String.format(getString(2131887392), fromHour, toHour);
        }
    }

    @Override
    public final void onPlaceSelected(PlaceDetails placeSearch) {
        // Wraps the picked place's coordinates in a Location so it follows the same search path as
        // a device fix.
        Location location = new Location("");
        location.setLatitude(placeSearch.latLng.latitude);
        location.setLongitude(placeSearch.latLng.longitude);
        currentLocation = location;
        applyLocation(location);
    }

    /**
     * Clears the map, marks the location as chosen so no automatic device request follows,
     * half-expands the sheet and searches at location; a null location triggers one device
     * location request instead.
     */
    private void applyLocation(Location location) {
        if (googleMap != null) {
            googleMap.clear();
        }
        locationUnavailable = true;
        bottomSheetBehavior.setState(6);
        if (location != null) {
            loadStations(location);
        } else {
            if (!locationRequested) {
                locationRequested = true;
                basePresenter.requestLocation();
            }
        }
    }

    @Override
    public final void searchAt(Location location) {
        locationUnavailable = false;
        currentLocation = location;
        if (googleMap != null) {
            googleMap.clear();
        }
        bottomSheetBehavior.setState(6);
        // A detached fragment or null location leaves the map cleared with no search.
        if (isAdded() && location != null) {
            loadStations(location);
        }
    }

    @Override
    public final void onFiltersChanged() {
        updateMobileFilter();
        basePresenter.getSelectedFilters();
        applyLocation(currentLocation);
    }

    @Override
    public final void showStationsUnavailable() {
        // The presenter shows the error through showError with a fixed message resource.
        basePresenter.showError(2131888098);
    }

    @Override
    public final void showMessage(int messageId) {
        // Clears markers, marks the location as unavailable so no automatic request follows, and
        // shows the message as a long snackbar.
        googleMap.clear();
        locationUnavailable = true;
        bottomSheetBehavior.setState(6);
        SnackBarUtils.longSnackbar(rootView, getString(messageId)).show();
    }

    @Override
    public final void showStation(Station st, boolean stillLoading) {
        // Ignored while detached or before mapReady is set.
        if (!isAdded() || !mapReady) {
            return;
        }
        showStationDetails(st, stillLoading);
        LatLng myLoc = new LatLng(st.getLat(), st.getLon());
        // The detail map centres on the station once StationMapReadyCallback receives it.
        mapFragment.getMapAsync(new StationMapReadyCallback(this, myLoc));
        // The selected-station stream starts afresh once shown (ViewStateStore, which the presenter observes).
        ViewStateStore holder = ViewStateStore.getInstance();
        holder.states = null;
        holder.states = new ViewStateStore.ViewStates();
    }

    @Override
    public final void addStation(Station station, boolean stillLoading) {
        // Same guards as showStation; the station is also registered in recordsByLatLng so the
        // favourite toggle can find it by centerLatLng.
        if (!isAdded() || !mapReady) {
            return;
        }
        LatLng stationLatLng = new LatLng(station.getLat(), station.getLon());
        recordsByLatLng.put(stationLatLng, station);
        showStationDetails(station, stillLoading);
        mapFragment.getMapAsync(new StationMapReadyCallback(this, stationLatLng));
        // The selected-station stream starts afresh once shown (ViewStateStore, which the presenter observes).
        ViewStateStore holder = ViewStateStore.getInstance();
        holder.states = null;
        holder.states = new ViewStateStore.ViewStates();
    }

    @Override
    public final void resetScreenState() {
        // The selected-station stream starts afresh once shown (ViewStateStore, which the presenter observes).
        ViewStateStore holder = ViewStateStore.getInstance();
        holder.states = null;
        holder.states = new ViewStateStore.ViewStates();
    }

    @Override
    public final void onDeviceLocation(Location deviceLocation) {
        selectedLocation = deviceLocation;
        currentLocation = deviceLocation;
        if (deviceLocation != null) {
            if (googleMap != null) {
                searchAt(deviceLocation);
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom
                        (new LatLng(deviceLocation.getLatitude()
                                , deviceLocation.getLongitude())
                                , 16)));
            }
        }
    }

    @Override
    public final void showFilterBadge(int nearbyApps) {
        if (nearbyApps != 0) {
            if (bottomSheetBehavior.getState() == 6) {
                filterCountValue = nearbyApps;
                if (badgeLayout != null) {
                    badgeLayout.setVisibility(View.VISIBLE);
                }
                if (filterCount != null) {
                    filterCount.setText(String.valueOf(nearbyApps));
                }
            }
        }
    }

    @Override
    public final void hideFilterBadge() {
        filterCountValue = 0;
        if (filterCount != null) {
            badgeLayout.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public final void showProducts(String products) {
        // TextFormatter.format prepares the text; the section's accessibility description is a
        // resource prefix followed by the same text.
        String sub = TextFormatter.format(products);
        productSection.setVisibility(View.VISIBLE);
        productsView.setText(sub);
        productSection.setContentDescription(getString(2131886890)+sub);
    }

    @Override
    public final void hideProducts() {
        productSection.setVisibility(View.GONE);
    }

    @Override
    public final void showFacilities(String name) {
        // Same handling as showProducts, applied to the facilities section.
        String text = TextFormatter.format(name);

        facilitySection.setVisibility(View.VISIBLE);
        otherFacilities.setText(text);
        facilitySection.setContentDescription(getString(2131887395)+text);
    }

    @Override
    public final void hideFacilities() {
        facilitySection.setVisibility(View.GONE);
    }

    @Override
    public final void markSearchedLocation() {
        // Blocks the automatic device location request, as applyLocation does.
        locationUnavailable = true;
    }

    @Override
    public final void showPermissionDialog() {
        // Both dialogs go through showConfirmDialog and differ only in their title and message
        // resources.
        showConfirmDialog(2131887703, 2131887702);
    }

    @Override
    public final void showSettingsDialog() {
        showConfirmDialog(2131886895, 2131886894);
    }

    @Override
    public final void requestLocationPermissions() {
        permissionLauncher.launch(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION}, null);
    }

    /**
     * Positive and negative buttons are handled by LocalNotificationHandler and
     * LocationAlertClickListener; LoggingMode receives the dialog when it is shown.
     */
    final void showConfirmDialog(int title, int message) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setTitle(getString(title))
                .setMessage(getString(message))
                .setPositiveButton(getString(2131887080), new LocalNotificationHandler(this))
                .setNegativeButton(getString(2131887079), new LocationAlertClickListener(this))
                .create();
        dialog.setOnShowListener(new LoggingMode(this, dialog));
        dialog.show();
    }

    /**
     * With no stored favourites a snackbar is shown; otherwise the station list screen is opened
     * with a slide transition.
     */
    public static void openFavourites(StationFinderFragment fragment) {
        if (new HashSet<>(PreferenceStore.getStringSet(fragment.getActivity(), PreferenceStore.FAVORITE_STATIONS_KEY)).isEmpty()) {
            SnackBarUtils.longSnackbar(fragment.rootView, fragment.getString(2131888096)).show();
        } else {
            // Guess: the favourites open on the station list (no favourites screen in the tree), where they are starred.
            StationListFragment favouritesFragment = StationListFragment.newInstance();
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.navigator
                    .navigate(favouritesFragment, true, false,
                            TransitionType.SLIDE_RIGHT);
        }
    }

    /**
     * Serialises the current configuration values for the station error analytics event.
     */
    static String getConfigString() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return SessionUtils.serialize(ConfigurationReader.instance.configProvider.getValues());
    }

    /**
     * Moves the camera to loc at zoom 17 and adds a plain marker there when the searched location
     * is not the device location; a null loc changes nothing.
     */
    static void moveCameraTo(StationFinderFragment fragment, Location loc) {
        if (loc != null) {
            LatLng myLoc = new LatLng(loc.getLatitude(), loc.getLongitude());
            fragment.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(myLoc, 17)));
            if (fragment.currentLocation != fragment.selectedLocation) {
                MarkerOptions markOptions = new MarkerOptions().position(myLoc);
                fragment.googleMap.addMarker(markOptions);
            }
        }
    }

    /**
     * true exposes the map layout to accessibility services; false hides it and all of its
     * children.
     */
    static void setMapAccessibility(StationFinderFragment fragment, Boolean accessible) {
        fragment.mapViewLayout.setImportantForAccessibility(accessible.booleanValue()
                ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /**
     * INVISIBLE keeps the button's layout space, so nearby views do not move.
     */
    static void hideFilterFab(StationFinderFragment fragment) {
        fragment.filterFab.setVisibility(View.INVISIBLE);
    }

    /**
     * Same car icon and tint as showCarIcon, reachable from helper classes through the fragment
     * argument.
     */
    static void applyCarIcon(StationFinderFragment fragment) {
        if (fragment.isAdded()) {
            ColorStateList states = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(fragment.getActivity(), 2131099728));
            fragment.filterFab.setImageResource(com.bp.mobile.bpme.uk.R.drawable.ic_directions_car);
            fragment.filterFab.setBackgroundTintList(states);
            fragment.filterFab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the map, adds one titled marker per stored station and records each in
     * recordsByLatLng. The bounds always include selectedLatLng, so the searched point is framed
     * with the stations when the camera moves.
     */
    static void showStationMarkers(StationFinderFragment fragment) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        fragment.googleMap.clear();
        if (StationRepository.instance == null) {
            StationRepository.instance = new StationRepository();
        }
        for (Station st : StationRepository.instance.stations) {
            LatLng stationLatLng = new LatLng(st.getLat(), st.getLon());
            // Each station's marker icon resource comes from StationFormatter.getMarkerIcon.
            int icon = StationFormatter.getMarkerIcon(st);
            MarkerOptions marker = new MarkerOptions()
                    .position(stationLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(icon))
                    .title(StationFormatter.getTitle(st, fragment.getContext()));
            builder.include(marker.getPosition());
            fragment.recordsByLatLng.put(stationLatLng, st);
            fragment.googleMap.addMarker(marker);
        }
        builder.include(fragment.selectedLatLng);
        // The camera is fitted to all markers with 150 px padding only when locationUnavailable is
        // true, with an extra plain marker at the searched point when it is not the device
        // location.
        if (fragment.locationUnavailable) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 150);
            if (fragment.currentLocation != fragment.selectedLocation) {
                fragment.googleMap.addMarker(new MarkerOptions().position(fragment.selectedLatLng));
            }
            fragment.googleMap.moveCamera(cameraUpdate);
        }
        if (StationAnalytics.instance == null) {
            StationAnalytics.instance = new StationAnalytics();
        }
        StationAnalytics analytics = StationAnalytics.instance;
        Context context = fragment.getContext();
        if (StationRepository.instance == null) {
            StationRepository.instance = new StationRepository();
        }
        // Logs how many stations were plotted, as a string.
        analytics.logStationCount(context, String.valueOf(StationRepository.instance.stations.size()));
    }

    // Guess: the selected station is the one at the selected marker (StationSheetCallback).
    static Station getSelectedStation(StationFinderFragment fragment) {
        return (Station) fragment.recordsByLatLng.get(fragment.centerLatLng);
    }

    /**
     * Returns null when no station is stored at centerLatLng.
     */
    static String getStationId(StationFinderFragment fragment) {
        Station station = getSelectedStation(fragment);
        return station == null ? null : station.getId();
    }

    /**
     * A null station is ignored; otherwise the details are filled and the sheet state is set to
     * hidden, because stillLoading is false.
     */
    final void displayStation(Station station) {
        if (station != null) {
            showStationDetails(station, false);
        }
    }

    /**
     * White-tinted alternative car icon on the shared filter button.
     */
    static void showAlternateCarIcon(StationFinderFragment fragment) {
        ColorStateList states = ColorStateList.valueOf(Color.WHITE);
        fragment.filterFab.setImageResource(com.bp.mobile.bpme.uk.R.drawable.ic_directions_car_2);
        fragment.filterFab.setBackgroundTintList(states);
        fragment.filterFab.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showResetFiltersDialog() {
        if (isAdded()) {
            new AlertDialog.Builder(getActivity()).setTitle(getString(2131888102))
                    .setMessage(getString(2131888099))
                    .setPositiveButton(getString(2131888101), new DialogDismissListener(this))
                    // The same cancel button as the navigation chooser's: both only dismiss.
                    .setNegativeButton(getString(2131888100), LoggingService.INSTANCE).show();
        }
    }

    // Decodes an obfuscated string from encodedChars into out[0].
    private static void decryptChars(int offset, int length, char key, Object[] out) {
        try {
            guard.LoopCounter counter = new guard.LoopCounter();
            // decoded holds one long per output character; counter.index is the loop index, and
            // the reflected call that receives counter is the only step in the loop that advances
            // it.
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int position = counter.index;
                char encoded = encodedChars[offset + counter.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = DynamicLoader.cache.get(-1893190453);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) DynamicLoader.load(2828
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (61907 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                10 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class);
                        DynamicLoader.cache.put(-1893190453, method);
                    }
                    // First step: a reflected static method turns the source character into a
                    // long.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long keyValue = StationFinderFragment.charKey;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = DynamicLoader.cache.get(1296158294);
                    if (method == null) {
                        int classIndex = ImageFormat.getBitsPerPixel(0) + 2743;
                        char classKey = (char) KeyEvent.getDeadChar(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) DynamicLoader.load(classIndex, classKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        DynamicLoader.cache.put(1296158294, method);
                    }
                    // Second step: the long, the character index, charKey and the key argument are
                    // combined by another reflected method into the output value.
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = DynamicLoader.cache.get(-2129018009);
                    if (method == null) {
                        method = ((Class) DynamicLoader.load(ExpandableListView.getPackedPositionType(0L) + 2984,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                KeyEvent.normalizeMetaState(0) + 48)).getMethod("", Object.class, Object.class);
                        DynamicLoader.cache.put(-2129018009, method);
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
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                // Each long is narrowed to its low 16 bits to form one char.
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = DynamicLoader.cache.get(-2129018009);
                    if (method == null) {
                        method = ((Class) DynamicLoader.load(2984 - KeyEvent.normalizeMetaState(0),
                                (char) TextUtils.getTrimmedLength(""),
                                ExpandableListView.getPackedPositionType(0L) + 48))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.cache.put(-2129018009, method);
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
            out[0] = new String(chars);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Decodes an obfuscated string from encodedBytes into out[0].
    private static void decryptBytes(int start, int seed, byte index, Object[] out) {
        // Builds a string of 45 - start bytes. The first byte is seed + 73; each next one
        // subtracts source[position] and 15 from the previous value, with position starting at 78
        // - index and moving forward. Example: start 43 gives 2 bytes; with seed 0 and
        // source[position] equal to 2, they are 73 and 56.
        int position = 78 - index;
        byte[] source = encodedBytes;
        int value = seed + 73;
        int length = 45 - start;
        byte[] result = new byte[length];
        int last = length - 1;
        int count;
        if (source == null) {
            int next = position;
            next++;
            value = value + -position - 15;
            position = next;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            count++;
            byte delta = source[position];
            position++;
            value = value + -delta - 15;
        }
    }

    // Decodes an obfuscated string from decodeTable into out[0].
    private static void decryptTable(int start, byte lengthSeed, byte valueSeed, Object[] out) {
        // Builds a string of 16 - lengthSeed * 3 bytes starting at valueSeed + 105, adding
        // table[position] + 2 for each next byte with position starting at start * 15 + 4.
        // Example: lengthSeed 2 gives 10 bytes.
        byte[] table = StationFinderFragment.decodeTable;
        int position = start * 15 + 4;
        int length = 16 - lengthSeed * 3;
        int value = valueSeed + 105;
        byte[] result = new byte[length];
        int count;
        if (table == null) {
            value = position + value + 2;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[position] + 2;
            position++;
        }
    }

    /**
     * Static accessors taking the fragment let helper classes in the package reach private members
     * and methods.
     */
    static void setFilterDescription(StationFinderFragment fragment, Boolean carFilterEnabled) {
        fragment.updateFilterDescription(carFilterEnabled);
    }

    static void showMap(StationFinderFragment fragment) {
        fragment.refreshMapVisibility(true);
    }

    static void restoreFilterIcon(StationFinderFragment fragment) {
        fragment.showFilterIcon();
    }

    static SearchScreen getSearchFragment(StationFinderFragment fragment) {
        return fragment.searchFragment;
    }

    static FrameLayout getBadgeLayout(StationFinderFragment fragment) {
        return fragment.badgeLayout;
    }

    /**
     * Called from the static initializer to set the source characters and long key used by
     * decryptChars.
     */
    static void initDecodeKeys() {
        encodedChars = new char[]{};
        charKey = 216159268496389256L;
    }

    static GoogleMap getMap(StationFinderFragment fragment) {
        return fragment.googleMap;
    }

    static int getFilterCountValue(StationFinderFragment fragment) {
        return fragment.filterCountValue;
    }

    static String tagName() {
        return TAG;
    }

    /**
     * The unchecked cast to T is erased, so the Throwable, checked or not, is thrown as is without
     * a throws clause. The RuntimeException return type lets callers write throw sneakyThrow(e),
     * though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
