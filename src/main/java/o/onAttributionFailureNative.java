/*
 * Query strategy that maps a Uri to a Cursor, used to locate a thumbnail's backing data.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

interface onAttributionFailureNative {
    Cursor read(Uri uri);
}
