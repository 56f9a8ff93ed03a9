/*
 * Holds one styleable attribute array and the position of each of its entries. The thirteen index
 * constants take every value from 0 to 12 exactly once, matching the thirteen entries of attrs, so
 * each constant reads one slot of a TypedArray obtained with attrs.
 */
package o;

public final class AttributeIds {

    public static final class Styleable {
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompat$CustomActionResultReceiver;
        public static final int MediaBrowserCompat$ItemReceiver;
        public static final int MediaBrowserCompat$MediaItem;
        public static final int MediaBrowserCompat$MediaItem$1;
        public static final int MediaBrowserCompat$SearchResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int MediaMetadataCompat$1;
        public static final int RatingCompat;
        public static final int RatingCompat$1;
        public static final int RemoteActionCompatParcelizer;
        public static final int write;
        public static final int[] attrs;

        static {
            // Each value here is a position in attrs, not an attribute id; two constants sharing a
            // value would read the same slot.
            IconCompatParcelizer = 2;
            MediaBrowserCompat$CustomActionResultReceiver = 1;
            MediaBrowserCompat$ItemReceiver = 5;
            MediaBrowserCompat$MediaItem = 6;
            MediaBrowserCompat$MediaItem$1 = 8;
            MediaBrowserCompat$SearchResultReceiver = 4;
            MediaDescriptionCompat = 7;
            MediaMetadataCompat = 10;
            MediaMetadataCompat$1 = 11;
            RatingCompat = 12;
            RatingCompat$1 = 9;
            RemoteActionCompatParcelizer = 0;
            write = 3;
            // Entries are in ascending order. Inserting or reordering one shifts every later
            // position, so the index constants above must be updated with it.
            attrs = new int[]{
                    16843071, 16843072, 2130968926,
                    2130968927, 2130968928, 2130968930,
                    2130968931, 2130968932, 2130969072,
                    2130969073, 2130969075, 2130969076,
                    2130969078
            };
        }
    }
}
