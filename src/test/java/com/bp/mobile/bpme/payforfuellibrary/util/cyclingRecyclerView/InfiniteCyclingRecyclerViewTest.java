/*
 * Sets up the carousel with a pair of entries and drives it with the static cycleToNext, reading
 * the adapter's public fields to follow its state. Each cycle swaps headerReview and footerReview.
 * It also disposes whatever the adapter's disposables hold and empties that list. Two cycles bring
 * back the first order.
 */
package com.bp.mobile.bpme.payforfuellibrary.util.cyclingRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;


import kotlin.Pair;

import o.ReviewAdapter;
import o.ReviewEntry;
import o.TextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The unlocking screen's applying-rewards carousel moves on by swapping its two cards. */
@RunWith(RobolectricTestRunner.class)
public class InfiniteCyclingRecyclerViewTest {

    @Test
    public void eachCycleSwapsTheCardsAndCancelsTheShownTitle() {
        Context context = RuntimeEnvironment.getApplication();
        InfiniteCyclingRecyclerView carousel = new InfiniteCyclingRecyclerView(context);
        ReviewEntry unlocking = new ReviewEntry(1, 2);
        ReviewEntry rewards = new ReviewEntry(3, 4);
        // The pair's first entry becomes headerReview and the second footerReview.
        carousel.setup(new Pair<>(unlocking, rewards));
        ReviewAdapter adapter = (ReviewAdapter) carousel.getAdapter();
        assertSame(unlocking, adapter.headerReview);
        assertSame(rewards, adapter.footerReview);

        // The binding is both registered in disposables and set as pending, so the test can see
        // that one cycle disposes it and empties the list.
        TextBinding shown = new TextBinding(new TextView(context));
        adapter.disposables.add(shown);
        adapter.pending = shown;
        InfiniteCyclingRecyclerView.cycleToNext(carousel);
        assertSame(rewards, adapter.headerReview);
        assertSame(unlocking, adapter.footerReview);
        assertTrue(shown.isDisposed());
        assertEquals(0, adapter.disposables.size());

        // A second cycle swaps the entries back, so with two entries the order alternates on every
        // cycle.
        InfiniteCyclingRecyclerView.cycleToNext(carousel);
        assertSame(unlocking, adapter.headerReview);
        assertSame(rewards, adapter.footerReview);
    }
}
