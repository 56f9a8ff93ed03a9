/*
 * Checks BasePresenterImpl's lifecycle. initView binds the view, and destroy clears it. Destroy
 * also disposes each subscription added to the presenter's container but leaves the container
 * itself undisposed.
 */
package com.bp.mobile.bpme.commonlibrary.ui.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;

public class BasePresenterImplTest {

    /** A screen with no progress or keyboard of its own; other presenter tests' views extend it. */
    public static class Screen implements BaseView {
        @Override public void showProgress() { }
        @Override public void showProgressWithBackground() { }
        @Override public void showProgressOnTop() { }
        @Override public void showProgressOnTopWithBackground() { }
        @Override public void hideProgress() { }
        @Override public void hideKeyboard() { }
    }

    /**
     * An empty subclass, so the behaviour under test is the base class's own.
     */
    private static final class Presenter extends BasePresenterImpl<Screen> {
    }

    @Test
    public void destroyDropsTheViewAndDisposesItsSubscriptions() {
        Presenter presenter = new Presenter();
        Screen screen = new Screen();
        presenter.initView(screen);
        // Two separate disposables show that destroy reaches both of them, not only the first one
        // added.
        Disposable first = Disposables.empty();
        Disposable second = Disposables.empty();
        presenter.getSubscription().add(first);
        presenter.getSubscription().add(second);
        // Binding is confirmed before destroy, so the null check afterwards shows that destroy
        // cleared the view.
        assertSame(screen, presenter.getView());

        presenter.destroy();

        assertNull(presenter.getView());
        assertTrue(first.isDisposed());
        assertTrue(second.isDisposed());
        // The container stays usable for a view bound again later.
        assertFalse(presenter.getSubscription().isDisposed());
    }
}
