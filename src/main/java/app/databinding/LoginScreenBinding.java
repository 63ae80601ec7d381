/*
 * Binds a login screen that includes a logo header layout. The constructor maps six slots and
 * passes the header binding, login button, privacy policy and progress bar to LoginBase. It then
 * registers the header as a contained binding, and from then on invalidation, pending checks and
 * binding runs all cascade to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding2.LogoHeaderBinding;

import com.lanmenia.ui.Button;
import com.lanmenia.ui.login.PrivacyPolicy;

public class LoginScreenBinding extends LoginBase {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts(6);
		// Slot 1, the content frame, includes the app_logo_header layout, and that layout's
		// binding goes into slot 2.
		sIncludes.setIncludes(1
				, new String[] {"app_logo_header"}
		, new int[] {2}
		, new int[] {R.layout.app_logo_header}
		);
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.progressBar, 3);
		sViewsWithIds.put(R.id.loginButton, 4);
		sViewsWithIds.put(R.id.privacyPolicy__login, 5);
	}

	private final RelativeLayout rootLayout;
	private final FrameLayout contentFrame;

	private long mDirtyFlags = -1L;

	public LoginScreenBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
	}

	private LoginScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Passes null for one superclass view parameter, which no slot fills.
		super(bindingComponent, view, 
				1,
				(LogoHeaderBinding) bindings[2],
				(Button) bindings[4],
				null,
				(PrivacyPolicy) bindings[5],
				(ProgressBar) bindings[3]);
		// Must come after super, which sets loginHeader; this call makes the header a child of
		// this binding.
		setContainedBinding(loginHeader);

		rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);
		contentFrame = (FrameLayout) bindings[1];
		contentFrame.setTag(null);

		setRootTag(view);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		loginHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// A change waiting only in the header still counts as pending here.
		if (loginHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}

		ViewDataBinding.executeBindingsOn(loginHeader);
	}

}
