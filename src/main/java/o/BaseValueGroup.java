/*
 * Holds a list of Lottie keyframes for a value group and reports whether that list carries no
 * animation.
 */
package o;

import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.List;

public abstract class BaseValueGroup<V, O> implements ValueGroup<V, O> {
    public final List<Keyframe<V>> values;

    BaseValueGroup(List<Keyframe<V>> values) {
        this.values = values;
    }

    @Override
    public List<Keyframe<V>> getEntries() {
        return values;
    }

    @Override
    public boolean isEmptyValue() {
        // An empty list falls through to true, and a list of two or more entries returns false.
        if (!values.isEmpty()) {
            if (values.size() != 1) {
                return false;
            }
            Keyframe<V> entry = values.get(0);
            // A single entry only counts when none of these are set.
            if (entry.interpolator != null || entry.xInterpolator != null
                    || entry.yInterpolator != null) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list yields an empty string rather than "values=[]".
        if (!values.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }

}
