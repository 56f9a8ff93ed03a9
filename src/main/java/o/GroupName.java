/*
 * Keyframe list whose values are LayoutPoint text-layout objects. valueAt picks the value for a
 * progress fraction. A registered callback takes priority; without one, the value jumps from start
 * to end only at full progress, so text is never blended. apply wraps a String-only transform so
 * that it can serve as that callback.
 */
package o;

import java.util.List;

public final class GroupName extends BaseList {
    public GroupName(List list) {
        super(list);
    }

    public final void apply(final Transform<String> textTransform) {
        // Both objects are created once and reused on every call, so each frame returns the same
        // LayoutPoint instance, overwritten by the next call.
        final TransformInput input = new TransformInput<>();
        final LayoutPoint underline = new LayoutPoint();
        // Lets a text-only callback drive the full value: the callback gets the texts and
        // the remaining attributes come from the current start or end value.
        super.setValueCallback(new Transform() {
            @Override
            public final Object getValue(TransformInput frame) {
                input.set(frame.startFrame, frame.endFrame, ((LayoutPoint) frame.startValue).text,
                        ((LayoutPoint) frame.endValue).text, frame.linearKeyframeProgress,
                        frame.interpolatedKeyframeProgress, frame.overallProgress);
                String str = (String) textTransform.getValue(input);
                // Style is taken from the end value only when interpolated progress is exactly
                // 1.0; at 0.99 the start style is still used.
                LayoutPoint source = (LayoutPoint) (frame.interpolatedKeyframeProgress == 1.0f ? frame.endValue : frame.startValue);
                underline.set(str, source.fontName, source.size, source.justification, source.tracking,
                        source.lineHeight, source.baselineShift, source.color, source.strokeColor,
                        source.strokeWidth, source.strokeOverFill);
                return underline;
            }
        });
    }

    @Override
    final Object valueAt(LayoutQueue layoutQueue, float f) {
        if (this.valueCallback != null) {
            Transform<LayoutPoint> transform = this.valueCallback;
            float f2 = layoutQueue.startFrame;
            // A missing end frame becomes Float.MAX_VALUE, and a missing end value falls back to
            // the start value, so the callback always receives both ends.
            float floatValue = layoutQueue.endFrame == null ? Float.MAX_VALUE : layoutQueue.endFrame.floatValue();
            LayoutPoint start = (LayoutPoint) layoutQueue.startValue;
            LayoutPoint end = (LayoutPoint) (layoutQueue.endValue == null ? layoutQueue.startValue : layoutQueue.endValue);
            float linearProgress = getLinearProgress();
            float progress = getProgress();
            return (LayoutPoint) transform.getValue(transform.frameInfo.set(f2, floatValue, start, end, f, linearProgress, progress));
        }
        // Without a callback, f of 1.0 with an end value present gives the end value. Any other f,
        // such as 0.5, gives the start value.
        if (f == 1.0f && layoutQueue.endValue != null) {
            return (LayoutPoint) layoutQueue.endValue;
        }
        return (LayoutPoint) layoutQueue.startValue;
    }
}
