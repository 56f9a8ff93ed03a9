/*
 * Reads every remaining cursor row into the map passed to the constructor. Each row adds a pair,
 * built from columns 1 and 2, to the set kept under the long id in column 0, and the method
 * returns null.
 */
package o;

public final class ImageBannerLayout implements getBirthday.ResultReader {
    private java.util.Map setsById;

    public ImageBannerLayout(java.util.Map map) {
        this.setsById = map;
    }

    @Override
    public final java.lang.Object read(java.lang.Object obj) {
        java.util.Map map = this.setsById;
        android.database.Cursor cursor = (android.database.Cursor) obj;
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            java.util.Set set = (java.util.Set) map.get(java.lang.Long.valueOf(j));
            // The first row for an id creates its HashSet; later rows with the same id add to that
            // same set.
            if (set == null) {
                set = new java.util.HashSet();
                map.put(java.lang.Long.valueOf(j), set);
            }
            set.add(new getBirthday.StringPair(cursor.getString(1), cursor.getString(2), (byte) 0));
        }
        return null;
    }
}
