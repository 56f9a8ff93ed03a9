package o;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

// Holds disposables and disposes them all at once; ones added after that are disposed right away.
public final class sendDeviceInfo implements io.reactivex.disposables.Disposable, io.reactivex.internal.disposables.DisposableContainer {
    private volatile boolean disposed;
    private List<io.reactivex.disposables.Disposable> resources;

    @Override
    public final void dispose() {
        // Unlocked check so that repeat disposals skip the lock; disposed is volatile for this.
        if (this.disposed) {
            return;
        }
        List<io.reactivex.disposables.Disposable> set;
        List errorSet;

        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // Setting the flag and taking the list under one lock means a concurrent read either
            // lands in this list or sees disposed and disposes its own item.
            this.disposed = true;
            set = this.resources;
            errorSet = null;
            this.resources = null;
        }

        // Items are disposed outside the lock, so a disposable that calls back into this container
        // is not run while holding it.
        if (set != null) {
            for (io.reactivex.disposables.Disposable d : set) {
                // One failing item does not stop the rest from being disposed.
                try {
                    d.dispose();
                } catch (Throwable throwable) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(throwable);
                    if (errorSet == null) {
                        errorSet = new ArrayList();
                    }

                    errorSet.add(throwable);
                }
            }

            // A single error is rethrown on its own; two or more are thrown together as one
            // CompositeException.
            if (errorSet != null) {
                if (errorSet.size() == 1) {
                    throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow((Throwable) errorSet.get(0));
                }

                throw new CompositeException(errorSet);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final boolean add(io.reactivex.disposables.Disposable d) {
        Objects.requireNonNull(d, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List<io.reactivex.disposables.Disposable> list = this.resources;
                    if (list == null) {
                        // The list is created on the first add.
                        list = new LinkedList<>();
                        this.resources = list;
                    }

                    // Duplicates are kept; adding the same item twice stores it twice.
                    list.add(d);
                    return true;
                }
            }
        }

        // Reached only once disposed: the item is disposed at once and false is returned.
        d.dispose();
        return false;
    }

    @Override
    public final boolean remove(io.reactivex.disposables.Disposable d) {
        // Disposes only an item that was actually held.
        if (this.delete(d)) {
            d.dispose();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean delete(io.reactivex.disposables.Disposable d) {
        Objects.requireNonNull(d, "Disposable item is null");
        if (this.disposed) {
            return false;
        } else {
            synchronized (this) {
                if (this.disposed) {
                    return false;
                }

                List<io.reactivex.disposables.Disposable> list = this.resources;
                // False when nothing was ever added or the item is absent; removal alone never
                // disposes it.
                if (list != null && list.remove(d)) {
                    return true;
                }

                return false;
            }
        }
    }
}
