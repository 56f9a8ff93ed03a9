/*
 * Loads tutorial data for a requested id and narrows it to the one tutorial item whose entries
 * apply to the version string given at construction. The repository's Single passes through two
 * map stages built with SingleMap and RxJavaPlugins.onAssembly. The first stage takes the first
 * item of the result. The second parses the stored key with AppVersionRange.parseVersion and keeps
 * the entries whose bounds contain it, rebuilding the item with those entries and its primary
 * color. Both stages report absent data as an EmptyTutorialException error on the returned Single
 * rather than returning null.
 */
package o;

import com.bp.mobile.bpme.cmslibrary.exceptions.EmptyTutorialException;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class InAppRatingDialogModule {
    private final TutorialRepository repository;
    /**
     * Version string fixed per instance; it is parsed again for every item the second stage
     * handles.
     */
    private final String key;

    public InAppRatingDialogModule(TutorialRepository tutorialRepository, String str) {
        Intrinsics.checkNotNullParameter(tutorialRepository, "");
        Intrinsics.checkNotNullParameter(str, "");
        repository = tutorialRepository;
        key = str;
    }

    /**
     * Calls the repository immediately to obtain its Single, then only composes mappers, which run
     * when the returned Single is subscribed and emits.
     */
    public final Single<TutorialResponse.Item> fetch(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        Single<TutorialResponse.Data> fetch = repository.fetch(str);
        // Picks the first tutorial of the response; missing data, a missing list or an empty list
        // all fail with EmptyTutorialException.
        io.reactivex.functions.Function event = (io.reactivex.functions.Function<TutorialResponse.Data, TutorialResponse.Item>) response -> {
            Intrinsics.checkNotNullParameter(response, "");
            TutorialResponse.Result receiver = response.getResult();
            TutorialResponse.Item tutorial1 = null;
            Object o3 = null;
            if (receiver != null) {
                List<TutorialResponse.Item> tutorials = receiver.getItems();
                if (tutorials != null) {
                    Intrinsics.checkNotNullParameter(tutorials, "");
                    if (!tutorials.isEmpty()) {
                        o3 = tutorials.get(0);
                    }
                    tutorial1 = (TutorialResponse.Item) o3;
                    o3 = tutorial1;
                }
            }
            if (tutorial1 == null) {
                throw new EmptyTutorialException("Tutorial items are empty");
            }
            return tutorial1;
        };
        Objects.requireNonNull(event, "mapper is null");
        // Equivalent to Single.map: onAssembly lets any installed RxJava assembly hook wrap the
        // new operator.
        Single single1 = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(fetch, event));
        InAppRatingDialogModule module = this;
        io.reactivex.functions.Function event1 = (io.reactivex.functions.Function<TutorialResponse.Item, TutorialResponse.Item>) tutorial -> {
            String s = "";
            Intrinsics.checkNotNullParameter(module, "");
            TutorialResponse.Tutorial receiver;
            if (tutorial != null) {
                receiver = tutorial.getTutorial();
            } else {
                receiver = null;
            }
            // Rejects an item whose tutorial or entries list is null or empty before filtering, so
            // the error matches the first stage's.
            if (receiver == null || receiver.getItems() == null || ((Collection<TutorialResponse.TutorialItem>)receiver.getItems()).isEmpty()) {
                throw new EmptyTutorialException("Tutorial items are empty");
            }
            AppVersionRange companion = AppVersionRange.INSTANCE;
            int i = AppVersionRange.parseVersion(module.key);
            Iterable<TutorialResponse.TutorialItem> write3 = (Iterable<TutorialResponse.TutorialItem>) receiver.getItems();
            Collection collection = (Collection)new ArrayList();
            // Keep only the items whose from/to range contains the value derived from the key
            for (Object o3 : write3) {
                Object o4;
                Object o5 = o4 = o3;
                // A null entry is not skipped; it gets the default bounds below and is kept if
                // contains accepts them.
                TutorialResponse.TutorialItem parcelizer = (TutorialResponse.TutorialItem) o4;
                AppVersionRange companion1 = AppVersionRange.INSTANCE;
                Number read1;
                int intValue;
                // Missing bounds fall back to 0 and 999999, so an entry with min null and max 50
                // is checked against 0 and 50.
                if (parcelizer != null && (read1 = parcelizer.getMinVersion()) != null) {
                    intValue = read1.intValue();
                } else {
                    intValue = 0;
                }
                Number number;
                int intValue1;
                if (parcelizer != null && (number = parcelizer.getMaxVersion()) != null) {
                    intValue1 = number.intValue();
                } else {
                    intValue1 = 999999;
                }
                if (AppVersionRange.contains(i, intValue, intValue1)) {
                    collection.add(o5);
                }
            }
            // Filtering can leave this list empty; no further check follows, so such an item is
            // still emitted.
            TutorialResponse.Tutorial receiver1 = new TutorialResponse.Tutorial((List<TutorialResponse.TutorialItem>)collection);
            String s2 = tutorial.getPrimaryColor();
            // A null primary color becomes an empty string in the rebuilt item.
            String s3 = s2 != null ? s2 : s;
            return (new TutorialResponse.Item(receiver1, s3));
        };
        Objects.requireNonNull(event1, "mapper is null");
        Single single2 = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(single1, event1));
        Intrinsics.checkNotNullExpressionValue(single2, "");
        return single2;
    }
}
