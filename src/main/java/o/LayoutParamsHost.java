/*
 * Extends the Compose runtime Composition with operations for setting content and tracking and
 * observing state objects. It also covers recording and checking changes, applying, flushing and
 * resetting work, and inserting or releasing movable content. The remaining operations delegate a
 * block to another host and report whether the host is busy or has pending changes.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface LayoutParamsHost extends Composition
{
    public void setContent(final Function2<? super Composer, ? super Integer, Unit> node);
    
    public void track(final Object current);
    
    public void release(final MovableContentState hostState);
    
    public void apply();
    
    public void flush();
    
    public void invalidate();
    
    public void observe(final Object current);
    
    public void recordChanges(final Set<?> slots);
    
    public boolean observesAny(final Set<?> slots);
    
    public void prepare(final Function0<Unit> pendingRecompositionListener);
    
    public void insert(final List<Pair<MovableContentStateReference, MovableContentStateReference>> references);
    
    /**
     * Runs the block with another host and an int argument, returning the block's result of type
     * R.
     */
    public <R> R delegate(final LayoutParamsHost compositionReference, final int n, final Function0<? extends R> block);
    
    public boolean isBusy();
    
    public boolean hasChanges();
    
    public void reset();
}
