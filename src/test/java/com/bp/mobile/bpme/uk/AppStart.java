/*
 * Runs the app the way a launcher would. It resolves the manifest's MAIN/LAUNCHER activity for
 * this package and builds it through Robolectric's full setup with the launch intent. It then lets
 * the main looper drain and prints the activity name and a tree of visible text. The print walk is
 * depth-first, indents two spaces per level, and skips a whole subtree when its root is not
 * VISIBLE.
 */
package com.bp.mobile.bpme.uk;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start command: starts the launcher activity from the manifest and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the lookup to this app's own activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        assertNotNull("the manifest names no launcher activity", info);
        // The intent is made explicit with the resolved class, and it is what the activity gets
        // from getIntent().
        launch.setClassName(context, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Runs posted work such as fragment transactions, so the printed tree is what the screen
        // shows after startup.
        ShadowLooper.idleMainLooper();
        System.out.println("started " + info.activityInfo.name);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A GONE or INVISIBLE view is skipped along with all its children, even a child marked
        // VISIBLE itself.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews with non-empty text print; subclasses such as buttons print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
