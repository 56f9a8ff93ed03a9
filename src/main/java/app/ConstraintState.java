/*
 * Base for constraint states, which carry an id, an index, a tag, a mode and a named attribute
 * map. Subclasses supply copying, name collection, inflation from XML attributes and application
 * onto view splines. The shared fields are copied across through copyFrom.
 */
package app;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.widget.ConstraintAttribute;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintState {
    protected int mode;
    HashMap<String, ConstraintAttribute> constraints;
    /**
     * Both id and index start at -1 until assigned.
     */
    public int id = -1;
    int index = -1;

    String tag = null;

    abstract void collectNames(HashSet<String> hashSet);

    public abstract ConstraintState copy();

    abstract void inflate(Context context, AttributeSet attributeSet);

    public abstract void applyAttributes(HashMap<String, ViewSpline> hashMap);

    public void setIntAttributes(HashMap<String, Integer> hashMap) {
    }

    public ConstraintState copyFrom(ConstraintState state) {
        this.id = state.id;
        this.index = state.index;
        this.tag = state.tag;
        this.mode = state.mode;
        // Shares the same map reference rather than copying it, so later edits show in both
        // states.
        this.constraints = state.constraints;
        // Returns this so a subclass copy can chain the call.
        return this;
    }

    public Object clone() throws CloneNotSupportedException {
        // Cloning delegates to the subclass copy.
        return copy();
    }
}
