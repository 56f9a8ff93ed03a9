/*
 * Keeps one LifecycleBoundManager per androidx Lifecycle, built by the injected factory from a
 * Glide lifecycle wrapper and a fragment tree node. getOrCreate must run on the main thread; it
 * returns the cached manager, or builds, caches and optionally starts a new one.
 */
package o;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

final class LifecycleRequestCache {
   /**
    * Keyed by the androidx Lifecycle itself; the HashMap is read and written on the main thread,
    * as getOrCreate asserts.
    */
   final Map<androidx.lifecycle.Lifecycle, LifecycleBoundManager> managers = new HashMap<>();
   private final ManagerRetriever.ManagerFactory factory;

   LifecycleRequestCache(ManagerRetriever.ManagerFactory factory) {
      this.factory = factory;
   }

   final LifecycleBoundManager getOrCreate(Context context, com.bumptech.glide.Glide glide, androidx.lifecycle.Lifecycle lifecycle, androidx.fragment.app.FragmentManager fragmentManager, boolean startNow) {
      ThreadChecks.assertMainThread();
      ThreadChecks.assertMainThread();
      // A hit returns the existing manager untouched, and startNow and the other arguments are
      // then ignored.
      LifecycleBoundManager manager = this.managers.get(lifecycle);
      if (manager == null) {
         com.bumptech.glide.manager.LifecycleLifecycle glideLifecycle = new com.bumptech.glide.manager.LifecycleLifecycle(lifecycle);
         // The factory receives the wrapper rather than the raw Lifecycle, plus a tree node over
         // the given FragmentManager.
         manager = this.factory.build(glide, glideLifecycle, new LifecycleRequestCache.FragmentTreeNode(fragmentManager), context);
         // Cached before the listener is attached and before any start call, so the entry exists
         // even if starting throws.
         this.managers.put(lifecycle, manager);
         // Drops the cached manager once its lifecycle is destroyed.
         glideLifecycle.read(new LifecycleListener() {
            @Override
            public final void onDestroy() {
               // Removes by the captured lifecycle key, so the same lifecycle passed again later
               // gets a new manager.
               LifecycleRequestCache.this.managers.remove(lifecycle);
            }

            @Override
            public final void onStart() {
            }

            @Override
            public final void onStop() {
            }
         });
         if (startNow) {
            manager.onStart();
         }
      }

      return manager;
   }

   /**
    * Wraps the FragmentManager for the manager tree, and also keeps a reference to its enclosing
    * cache.
    */
   final class FragmentTreeNode implements ManagerTreeNode {
      private LifecycleRequestCache owner = LifecycleRequestCache.this;
      private final androidx.fragment.app.FragmentManager fragmentManager;

      FragmentTreeNode(androidx.fragment.app.FragmentManager fragmentManager) {
         this.fragmentManager = fragmentManager;
      }
   }
}
