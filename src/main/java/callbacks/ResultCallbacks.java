package callbacks;

import dagger.android.AndroidInjector;

/**
 * Public names for AndroidInjector and AndroidInjector.Factory. They add no members of their own.
 */
public interface ResultCallbacks extends AndroidInjector<app.binding2.AttachmentsFragment> {
	public static interface ResultCallback extends AndroidInjector.Factory<app.binding2.AttachmentsFragment> {
	}
}
