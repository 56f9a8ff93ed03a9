/*
 * Renders a full-width, fixed-height map centred on a point, with one marker for each location
 * record, inside a restartable composition group. drawMap first works out per-parameter change
 * bits and may skip all work when nothing changed. Otherwise it resolves the records list, which
 * becomes an empty list when its default bit is set. It then remembers a camera state aimed at the
 * point at zoom 18 and hands the map a content lambda that places the markers. Last, it registers
 * a restart lambda that calls drawMap again with the same arguments.
 */
package app;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapViewKt {

    // Draws a map centred on the given point, with one marker per record; the icon of each
    // marker comes from iconFor.
    public static final void drawMap(double lat, double lng,
            Function1<? super LocationRecord, Integer> iconFor, List<? extends LocationRecord> records,
            ComposerHandle composer, int changed, int defaults) {
        NullChecks.checkNotNull(iconFor, "");
        // The restart group opened here is closed by endRestartGroup after the if/else, so both
        // the skip branch and the draw branch close it.
        final ComposerHandle activeComposer = composer.startRestartGroup(50601725);
        // dirty holds a three-bit slot per parameter: bits 1-3 for lat, 4-6 for lng, 7-9 for
        // iconFor and 10-12 for records; within a slot 2 means unchanged and 4 means changed.
        int dirty;
        // A set default bit fills lat's slot with 0x6 without comparing. When the caller left the
        // slot empty, the composer is asked instead: a lat equal to the last call's gives 2, and a
        // new one gives 4.
        if ((defaults & 0x1) != 0x0) {
            dirty = changed | 0x6;
        } else if ((changed & 0xE) == 0x0) {
            dirty = (activeComposer.changed(lat) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 0x2) != 0x0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0x0) {
            dirty |= activeComposer.changed(lng) ? 32 : 16;
        }
        if ((defaults & 0x4) != 0x0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0x0) {
            dirty |= activeComposer.changedInstance(iconFor) ? 256 : 128;
        }
        int listDefault = defaults & 0x8;
        List list;
        // Skipping is only tried when records uses its default. Then 0x400 is added for its slot,
        // and the masked bits must equal 0x492, the value 2 in every slot (0x2, 0x10, 0x80,
        // 0x400), while the composer is skipping. Example: unchanged lat, lng and iconFor give
        // 0x2|0x10|0x80, plus 0x400, which matches.
        if (listDefault == 8 && ((listDefault != 0 ? dirty | 0x400 : dirty) & 0x16DB) == 0x492
                && activeComposer.isSkipping()) {
            activeComposer.skipToGroupEnd();
            list = records;
        } else {
            activeComposer.startDefaults();
            // Bit 1 of changed is set by the restart lambda; with it, and while defaults stay
            // valid, the records passed in are kept rather than replaced by the default.
            if ((changed & 0x1) != 0x0 && !activeComposer.isDefaultsInvalid()) {
                activeComposer.skipToGroupEnd();
                list = records;
            } else if (listDefault != 0) {
                // The default for records is an empty list, so the map then shows no markers.
                list = (List) EmptyItemList.INSTANCE;
            } else {
                list = records;
            }
            activeComposer.endDefaults();
            final TraceHook tracer = ComposeTracing.tracer;
            if (tracer != null && tracer.isTraceInProgress()) {
                NullChecks.checkNotNull((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.MapView (PayForFuelTile.kt:306)", "");
            }
            // In this branch lat and lng feed only the initial camera target built below.
            final LatLng latLng = new LatLng(lat, lng);
            activeComposer.startReplaceableGroup(-1911106014);
            MapCameraState.Companion cameraCompanion = MapCameraState.Companion;
            StateSaver saver = cameraCompanion.getSaver();

            // Creates the camera state and moves it to the given point.
            final class CameraStateFactory extends BaseLambda implements Function0 {
                private LatLng target;

                @Override
                public final Object invoke() {
                    return create();
                }

                /**
                 * Builds a new state and a zoom-18 position on target, then applies it under the
                 * state's lock: it stores a raw position while no map is attached, and otherwise
                 * moves the camera directly.
                 */
                private MapCameraState create() {
                    MapCameraState state = new MapCameraState(null, 1, null);
                    CameraPosition position = CameraPosition.fromLatLngZoom(target, 18.0F);
                    NullChecks.checkValueNotNull(position, "");
                    NullChecks.checkNotNull(position, "");
                    synchronized (state.lock) {
                        GoogleMap map = state.map;
                        if (map == null) {
                            // No map attached yet: keep the position until one is.
                            NullChecks.checkNotNull(position, "");
                            state.rawPosition.setValue(position);
                        } else {
                            map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    return state;
                }

                public CameraStateFactory(LatLng target) {
                    super(0);
                    this.target = target;
                }
            }
            // The key array is empty, so nothing here ties the remembered camera state to lat or
            // lng; the state comes from the factory and is persisted through the companion's
            // saver.
            final MapCameraState cameraState = (MapCameraState) SaveableRemember.rememberSaveable(new Object[0], saver,
                    null, (Function0) new CameraStateFactory(latLng), activeComposer, 72, 0);
            activeComposer.endReplaceableGroup();
            // The map is full width and 144 dp high; the test tag "testTag_map" is then added as a
            // semantics node so UI tests can find the map.
            final UiModifier sizedModifier = SizeModifiers.height(
                    SizeModifiers.fillMaxWidth((UiModifier) UiModifier.EMPTY), DensityUnits.dp(144.0F));
            NullChecks.checkNotNull(sizedModifier, "");
            NullChecks.checkNotNull((Object) "testTag_map", "");
            final UiModifier taggedMap = Semantics.semantics(Semantics.semantics(sizedModifier, false,
                    (Function1) new TestTagModifier("testTag_map")), false,
                    (Function1) MapSemanticsLambda.INSTANCE);
            // All ten UI option flags passed here are false.
            final MapUiOptions uiOptions = new MapUiOptions(false, false, false, false, false, false, false, false,
                    false, false, 2, null);
            final MapDisplayProperties properties = new MapDisplayProperties(false, false, true, false, null, null,
                    null, 0.0F, 0.0F, 507, null);

            // Map content: one marker per record.
            final class MarkersContent extends BaseLambda implements Function2 {
                private List<LocationRecord> records;
                private Function1<LocationRecord, Integer> iconFor;

                @Override
                public final Object invoke(Object first, Object second) {
                    ComposerHandle composer = (ComposerHandle) first;
                    // Content is skipped when its change bits under mask 0xB equal 2 and the
                    // composer allows skipping.
                    if ((((Number) second).intValue() & 0xB) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        final TraceHook tracer = ComposeTracing.tracer;
                        if (tracer != null && tracer.isTraceInProgress()) {
                            NullChecks.checkNotNull((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.MapView.<anonymous> (PayForFuelTile.kt:335)",
                                    "");
                        }
                        Iterable<LocationRecord> iterable = (Iterable) records;
                        Function1<LocationRecord, Integer> icons = iconFor;
                        // Each record needs a non-null latitude and longitude; a null one fails
                        // checkValueNotNull before its marker is placed. The marker icon is built
                        // from the drawable resource id that iconFor returns for that record.
                        for (LocationRecord record : iterable) {
                            Double recordLat = record.getLat();
                            NullChecks.checkValueNotNull(recordLat, "");
                            double latValue = ((Number) recordLat).doubleValue();
                            Double recordLon = record.getLon();
                            NullChecks.checkValueNotNull(recordLon, "");
                            MapMarkers.marker(new MarkerPlacement(new LatLng(latValue, ((Number) recordLon).doubleValue())),
                                    0.0F, 0L, false, false,
                                    BitmapDescriptorFactory.fromResource(((Number) icons.invoke(record)).intValue()),
                                    0L, 0.0F, null, null, null, false, 0.0F, null, null, null, null, composer,
                                    MarkerPlacement.STABLE_FLAGS | 0x40000, 0, 131038);
                        }
                    }
                    return Unit.INSTANCE;
                }

                MarkersContent(List<? extends LocationRecord> records,
                        Function1<? super LocationRecord, Integer> iconFor) {
                    super(2);
                    this.records = (List<LocationRecord>) records;
                    this.iconFor = (Function1<LocationRecord, Integer>) iconFor;
                }
            }
            // Wrapped with the active composer so the map can compose the markers as its content;
            // it captures the resolved list, which may be the empty default.
            final Function2 content = (Function2) ComposableLambdas.create(activeComposer, 284874841,
                    new MarkersContent(list, iconFor));
            int cameraStateFlags = MapCameraState.STABLE_FLAGS;
            int propertiesFlags = MapDisplayProperties.STABLE_FLAGS;
            int uiOptionsFlags = MapUiOptions.STABLE_FLAGS;
            // cameraState's stable flags are shifted left by 3 into the slot of the second
            // argument before being passed.
            MapComposables.googleMap(taggedMap, cameraState, null, null, properties, null, uiOptions,
                    null, null, null, null, null, null, null, null, content, activeComposer,
                    cameraStateFlags << 3 | 0x8000, 196608, 32684);
        }
        // When endRestartGroup returns null, no restart lambda is registered.
        final RestartScope scope = activeComposer.endRestartGroup();
        if (scope != null) {

            // Draws the map again with the same arguments when the scope is restarted.
            final class RestartMapView extends BaseLambda implements Function2 {
                private double lat;
                private double lng;
                private Function1<LocationRecord, Integer> iconFor;
                private List<LocationRecord> records;
                private int changedFlags;
                private int defaultFlags;

                @Override
                public final Object invoke(Object first, Object second) {
                    ComposerHandle composer = (ComposerHandle) first;
                    Number number = (Number) second;
                    // OR-ing 1 into changed marks the call as a restart, so drawMap keeps the
                    // passed records instead of re-resolving defaults, as in the check on changed
                    // & 0x1.
                    MapViewKt.drawMap(lat, lng, iconFor, records, composer, changedFlags | 1, defaultFlags);
                    return Unit.INSTANCE;
                }

                RestartMapView(double lat, double lng,
                        Function1<? super LocationRecord, Integer> iconFor,
                        List<? extends LocationRecord> records, int changedFlags, int defaultFlags) {
                    super(2);
                    this.lat = lat;
                    this.lng = lng;
                    this.iconFor = (Function1<LocationRecord, Integer>) iconFor;
                    this.records = (List<LocationRecord>) records;
                    this.changedFlags = changedFlags;
                    this.defaultFlags = defaultFlags;
                }
            }
            // The resolved list is stored rather than the raw records argument, together with the
            // original changed and defaults values.
            scope.updateScope((Function2) new RestartMapView(lat, lng, iconFor, list, changed, defaults));
        }
    }
}
