/*
 * Keeps one Glide RequestManager per Lifecycle and works on the main thread only.
 * getOrCreateRequestManager returns a cached manager, or builds one through the factory with a
 * LifecycleRequestTracker and a tree node over the child fragments. It then caches the new manager
 * and adds a listener that evicts it when the lifecycle is destroyed. The tree node finds
 * descendant managers by looking up each nested fragment's lifecycle in the same map.
 */
package app.requestmanager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.Util;

final class RequestManagerCache {
    /**
     * Keyed by Lifecycle. Entries are removed only by the destroy listener added in
     * getOrCreateRequestManager.
     */
    final Map requestManagers = new HashMap();
    private final RequestManagerProvider.RequestManagerFactory factory;

    private final class FragmentRequestManagerTreeNode implements RequestManagerTreeNode {
        private final FragmentManager fragment;

        FragmentRequestManagerTreeNode(FragmentManager fragmentManager) {
            this.fragment = fragmentManager;
        }

        // Walks the fragment tree depth-first and collects the request managers found.
        private void collectRequestManagers(FragmentManager fragmentManager, Set requestManagers) {
            // Children are visited before the fragment itself is looked up, and fragments with no
            // cached manager are skipped.
            List fragments = fragmentManager.x0();
            int size = fragments.size();
            for (int i = 0; i < size; i++) {
                Fragment fragment = (Fragment) fragments.get(i);
                collectRequestManagers(fragment.getChildFragmentManager(), requestManagers);
                RequestManager requestManager = RequestManagerCache.this.getRequestManager(fragment.getLifecycle());
                if (requestManager != null) {
                    requestManagers.add(requestManager);
                }
            }
        }

        @Override
        public Set getDescendants() {
            HashSet result = new HashSet();
            collectRequestManagers(this.fragment, result);
            return result;
        }
    }

    RequestManagerCache(RequestManagerProvider.RequestManagerFactory factory) {
        this.factory = factory;
    }

    RequestManager getRequestManager(Lifecycle lifecycle) {
        // The map is a plain HashMap, and each access here first asserts the main thread.
        Util.assertMainThread();
        return (RequestManager) this.requestManagers.get(lifecycle);
    }

    RequestManager getOrCreateRequestManager(Context context, Glide glide, Lifecycle lifecycle, FragmentManager childFragmentManager, boolean isParentVisible) {
        Util.assertMainThread();
        RequestManager result = getRequestManager(lifecycle);
        if (result != null) {
            return result;
        }
        // The tracker is created first because the factory receives it as the manager's listener
        // registry.
        LifecycleRequestTracker tracker = new LifecycleRequestTracker(lifecycle);
        RequestManager requestManager = this.factory.build(glide, tracker, new FragmentRequestManagerTreeNode(childFragmentManager), context);
        this.requestManagers.put(lifecycle, requestManager);
        // This listener is added after the put, so it can evict the entry. If the lifecycle is
        // already destroyed, addListener calls onDestroy at once and the new entry is removed
        // immediately, although the manager is still returned.
        tracker.addListener(new LifecycleListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onDestroy() {
                RequestManagerCache.this.requestManagers.remove(lifecycle);
            }
        });
        if (isParentVisible) {
            requestManager.a();
        }
        return requestManager;
    }
}
