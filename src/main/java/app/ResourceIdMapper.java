package app;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceIdMapper implements Converter {
    @Override
    public final Object convert(Object data, ResourceContext resourceContext) {
        // The input must be a Number, or this cast throws ClassCastException.
        int resourceId = ((Number) data).intValue();
        if (!isResourceId(resourceId, resourceContext.context)) {
            return null;
        }
        Uri uri = Uri.parse(new StringBuilder().append("android.resource://")
                .append(resourceContext.context.getPackageName()).append('/').append(resourceId).toString());
        NullChecks.checkNotNull(uri, "");
        return uri;
    }

    private static boolean isResourceId(int resourceId, Context context) {
        try {
            // getResourceEntryName throws NotFoundException for an unknown id; the catch turns
            // that into false.
            if (context.getResources().getResourceEntryName(resourceId) != null) {
                return true;
            }
        } catch (Resources.NotFoundException e) {
            // Not a resource of this package.
        }
        return false;
    }
}
