/*
 * Measures the soft keyboard height from the gap between the decor view's bottom and the visible
 * window frame, and reports changes to one listener. registerListener takes a first measurement,
 * then installs a global layout listener that re-measures on every layout pass and calls back only
 * when the height differs from the last stored value. All state is static and shared: the one
 * height listener, the last height and the navigation bar offset. When the content view detaches,
 * the layout listener removes itself and clears that state unless a newer registration has
 * replaced it.
 */
package app.analytics;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public abstract class KeyboardHeightProvider {
	/**
	 * The most recently installed layout listener; the detach handler compares against it to tell
	 * whether it has been replaced.
	 */
	private static ViewTreeObserver.OnGlobalLayoutListener layoutListener;

	/** Receives the keyboard height changes */
	private static KeyboardHeightListener heightListener;

	/**
	 * The last gap small enough to count as the navigation bar, subtracted from later larger gaps;
	 * stays 0 until such a gap is seen.
	 */
	private static int navigationBarOffset = 0;

	/**
	 * Last measured height; the layout callback compares against it so that unchanged heights are
	 * not reported.
	 */
	private static int keyboardHeight = 0;

	static KeyboardHeightListener getHeightListener() {
		return heightListener;
	}

	static int getKeyboardHeight() {
		return keyboardHeight;
	}

	static void setKeyboardHeight(int height) {
		keyboardHeight = height;
	}

	/**
	 * Package-level entry point so the anonymous layout listener can reach the private
	 * measurement.
	 */
	static int calculateKeyboardHeight(Activity activity) {
		return KeyboardHeightProvider.measureKeyboardHeight(activity);
	}

	private static int measureKeyboardHeight(Activity activity) {
		View decorView = activity.getWindow().getDecorView();
		if (decorView == null) {
			return keyboardHeight;
		} else {
			Rect visibleFrame = new Rect();
			decorView.getWindowVisibleDisplayFrame(visibleFrame);
			// Example: decor bottom 2400 and visible bottom 2274 give 126; with a 126 px bar this
			// is stored as the offset and 0 is returned. A later visible bottom of 1400 gives 1000
			// − 126 = 874.
			int hiddenHeight = Math.abs(decorView.getBottom() - visibleFrame.bottom);
			if (hiddenHeight <= getNavigationBarHeight()) {
				navigationBarOffset = hiddenHeight;
				return 0;
			} else {
				return hiddenHeight - navigationBarOffset;
			}
		}
	}

	private static int getNavigationBarHeight() {
		Resources resources = Resources.getSystem();
		int identifier = Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android");
		// Returns 0 when the system has no such dimension, so only a zero gap then reads as
		// keyboard closed.
		return identifier != 0 ? resources.getDimensionPixelSize(identifier) : 0;
	}

	/**
	 * Register a listener to receive keyboard visibility events
	 *
	 * @param activity The parent activity
	 * @param listener The listener notified when the keyboard height changes
	 */
	public static void registerListener(final Activity activity, KeyboardHeightListener listener) {
		// If window flag bit 512 is set it is cleared first, so the measurements below run with it
		// off.
		if ((activity.getWindow().getAttributes().flags & 512) != 0) {
			activity.getWindow().clearFlags(512);
		}

		FrameLayout contentView = activity.findViewById(android.R.id.content);
		// The starting height is stored without a callback, so the listener hears only about
		// changes after registration.
		keyboardHeight = KeyboardHeightProvider.measureKeyboardHeight(activity);
		heightListener = listener;
		layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				if (KeyboardHeightProvider.getHeightListener() != null) {
					int height = KeyboardHeightProvider.calculateKeyboardHeight(activity);
					// The listener is called before the new height is stored.
					if (KeyboardHeightProvider.getKeyboardHeight() != height) {
						KeyboardHeightProvider.getHeightListener().onKeyboardHeightChanged(height);
						KeyboardHeightProvider.setKeyboardHeight(height);
					}

				}
			}
		};
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		// Captured because the static field can be replaced by a later registration before this
		// view detaches.
		final ViewTreeObserver.OnGlobalLayoutListener attached = layoutListener;
		contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			public void onViewAttachedToWindow(View v) {
			}

			public void onViewDetachedFromWindow(View v) {
				v.getViewTreeObserver().removeOnGlobalLayoutListener(attached);
				v.removeOnAttachStateChangeListener(this);
				// Clears shared state only if no newer registration has replaced this listener.
				if (layoutListener == attached) {
					layoutListener = null;
					heightListener = null;
				}
			}
		});
	}

	/**
	 * Invoked only from the layout callback, with the value measureKeyboardHeight returned.
	 */
	public interface KeyboardHeightListener {
		/**
		 * Called when the keyboard height has changed, 0 means keyboard is
		 * closed,  >= 1 means keyboard is opened.
		 *
		 * @param height        The height of the keyboard in pixels
		 */
		void onKeyboardHeightChanged(int height);
	}

}
