/*
 * A stateless singleton KeyframeFactory that creates ArrayList-backed keyframe lists and new
 * KeyframeData elements.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class DefaultKeyframeFactory implements KeyframeFactory
{
    private static final DefaultKeyframeFactory instance = new DefaultKeyframeFactory();

    private DefaultKeyframeFactory()
    {
    }

    public static DefaultKeyframeFactory getInstance()
    {
        return instance;
    }

    @Override
    public final List<KeyframeData> createList(int size) {
        return new ArrayList<>(size);
    }

    @Override
    public final KeyframeElement create() {
        return new KeyframeData();
    }
}
