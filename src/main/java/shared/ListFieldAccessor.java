/*
 * Reads and replaces list-typed fields located by a raw offset through OffsetAccess, using one of
 * two shared strategies. The general strategy handles any List, including deferred string lists
 * and non-boxing resizable lists. The resizable strategy assumes every such field holds a
 * ByteStringDecoder.ResizableList. Callers get a writable list from mutableList before adding
 * elements, merge appends another object's list at the same offset, and makeImmutable freezes the
 * field. Each of these may store a different list object, so callers must use the returned or
 * re-read list, not one fetched earlier.
 */
package shared;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class ListFieldAccessor {
    /**
     * Both strategies are stateless singletons handed out by general() and resizable(). The
     * private constructor limits subclasses to the nested classes here.
     */
    private static final ListFieldAccessor general = new GeneralLists();
    private static final ListFieldAccessor resizable = new ResizableLists();

    abstract <L> List<L> mutableList(Object target, long offset);

    abstract void makeImmutable(Object target, long offset);

    /**
     * The same offset is read on both target and source, so the two objects must share the field
     * layout.
     */
    abstract <L> void merge(Object target, Object source, long offset);

    private ListFieldAccessor() {
    }

    static ListFieldAccessor general() {
        return general;
    }

    static ListFieldAccessor resizable() {
        return resizable;
    }

    static final class GeneralLists extends ListFieldAccessor {
        /**
         * The class of the JDK wrapper around an empty list. isAssignableFrom checks against it
         * recognise lists already wrapped as that class or a subclass.
         */
        private static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

        private GeneralLists() {
            super();
        }

        @Override // shared.ListFieldAccessor
        final void makeImmutable(Object target, long offset) {
            List result;
            // A null field passes the instanceof test and then throws NullPointerException at
            // getClass.
            List list = (List) OffsetAccess.getObject(target, offset);
            if (list instanceof DeferredStringList) {
                result = ((DeferredStringList) list).unmodifiableView();
            } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                return;
            } else {
                // The list needs both interfaces to be frozen in place; a list with only one of
                // them is wrapped instead.
                if ((list instanceof NonBoxingCollection) && (list instanceof ByteStringDecoder.ResizableList)) {
                    ByteStringDecoder.ResizableList resizableList = (ByteStringDecoder.ResizableList) list;
                    if (resizableList.isModifiable()) {
                        resizableList.makeImmutable();
                        return;
                    }
                    return;
                }
                result = Collections.unmodifiableList(list);
            }
            OffsetAccess.putObject(target, offset, result);
        }

        // Returns the list stored at the offset, first replacing it with a mutable copy that has room for extraCapacity more elements where needed.
        private static <L> List<L> mutableListAt(Object target, long offset, int extraCapacity) {
            List newList;
            List list = (List) OffsetAccess.getObject(target, offset);
            // An empty list is always swapped for a fresh one of matching kind with extraCapacity
            // room, whether or not it was writable.
            if (list.isEmpty()) {
                if (list instanceof DeferredStringList) {
                    newList = new DeferredStringArrayList(extraCapacity);
                } else if (!(list instanceof NonBoxingCollection) || !(list instanceof ByteStringDecoder.ResizableList)) {
                    newList = new ArrayList(extraCapacity);
                } else {
                    newList = ((ByteStringDecoder.ResizableList) list).withCapacity(extraCapacity);
                }
                OffsetAccess.putObject(target, offset, newList);
                return newList;
            }
            // A wrapped list of 3 elements with extraCapacity 10 becomes an ArrayList with
            // capacity 13 holding those 3 elements.
            if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                ArrayList copy = new ArrayList(list.size() + extraCapacity);
                copy.addAll(list);
                OffsetAccess.putObject(target, offset, copy);
                list = copy;
            } else if (list instanceof ReadOnlyDeferredStringList) {
                AbstractList copy = new DeferredStringArrayList(list.size() + extraCapacity);
                copy.addAll((ReadOnlyDeferredStringList) list);
                OffsetAccess.putObject(target, offset, copy);
                list = copy;
            } else if ((list instanceof NonBoxingCollection) && (list instanceof ByteStringDecoder.ResizableList)) {
                ByteStringDecoder.ResizableList resizableList = (ByteStringDecoder.ResizableList) list;
                // A frozen resizable list is replaced by withCapacity(size + extraCapacity) and
                // returned directly. Modifiable resizable lists, and any other writable list such
                // as an ArrayList, are returned unchanged.
                if (!resizableList.isModifiable()) {
                    ByteStringDecoder.ResizableList grown = resizableList.withCapacity(list.size() + extraCapacity);
                    OffsetAccess.putObject(target, offset, grown);
                    return grown;
                }
            }
            return list;
        }

        @Override // shared.ListFieldAccessor
        final <L> List<L> mutableList(Object target, long offset) {
            // Without a known number of additions, 10 slots of headroom are reserved.
            return mutableListAt(target, offset, 10);
        }

        @Override // shared.ListFieldAccessor
        final <E> void merge(Object target, Object source, long offset) {
            List sourceList = (List) OffsetAccess.getObject(source, offset);
            // The target is made writable with room for the whole source before any copying.
            List targetList = mutableListAt(target, offset, sourceList.size());
            int targetSize = targetList.size();
            int sourceSize = sourceList.size();
            // Elements are appended only when both lists are non-empty.
            if (targetSize > 0 && sourceSize > 0) {
                targetList.addAll(sourceList);
            }
            // When the target was empty, the source's own list object is stored into the target,
            // so both objects then share one list. For example, target [] with source [x, y]
            // leaves the target field holding the source's list, overwriting the fresh empty list
            // stored just before.
            if (targetSize > 0) {
                sourceList = targetList;
            }
            OffsetAccess.putObject(target, offset, sourceList);
        }
    }

    /**
     * Every field reached through this strategy must hold a ByteStringDecoder.ResizableList; any
     * other value throws ClassCastException.
     */
    static final class ResizableLists extends ListFieldAccessor {
        private ResizableLists() {
            super();
        }

        /**
         * The list is frozen in place, and the field keeps the same object.
         */
        @Override // shared.ListFieldAccessor
        final void makeImmutable(Object target, long offset) {
            ((ByteStringDecoder.ResizableList) OffsetAccess.getObject(target, offset)).makeImmutable();
        }

        @Override // shared.ListFieldAccessor
        final <E> void merge(Object target, Object source, long offset) {
            ByteStringDecoder.ResizableList targetList = (ByteStringDecoder.ResizableList) OffsetAccess.getObject(target, offset);
            ByteStringDecoder.ResizableList sourceList = (ByteStringDecoder.ResizableList) OffsetAccess.getObject(source, offset);
            int targetSize = targetList.size();
            int sourceSize = sourceList.size();
            ByteStringDecoder.ResizableList merged = targetList;
            // A frozen target is copied with withCapacity only when there is something to add. For
            // example, frozen target size 2 with source size 3 gives a copy with capacity 5, which
            // then receives the 3 source elements.
            if (targetSize > 0 && sourceSize > 0) {
                boolean modifiable = targetList.isModifiable();
                merged = targetList;
                if (!modifiable) {
                    merged = targetList.withCapacity(targetSize + sourceSize);
                }
                merged.addAll(sourceList);
            }
            // As in the general strategy, an empty target ends up sharing the source's list
            // object.
            if (targetSize > 0) {
                sourceList = merged;
            }
            OffsetAccess.putObject(target, offset, sourceList);
        }

        @Override // shared.ListFieldAccessor
        final <L> List<L> mutableList(Object target, long offset) {
            ByteStringDecoder.ResizableList resizableList = (ByteStringDecoder.ResizableList) OffsetAccess.getObject(target, offset);
            if (!resizableList.isModifiable()) {
                int size = resizableList.size();
                // A frozen list is replaced with capacity 10 when empty, otherwise twice its size:
                // size 4 gives capacity 8. A modifiable list is returned as it is.
                resizableList = resizableList.withCapacity(size == 0 ? 10 : size << 1);
                OffsetAccess.putObject(target, offset, resizableList);
            }
            return resizableList;
        }
    }
}
