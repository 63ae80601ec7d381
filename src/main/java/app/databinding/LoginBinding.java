/*
 * Binds the login layout, whose root includes a logo header layout as a nested binding in slot 1,
 * while four more views are found by ID. Invalidation, pending checks and execution each cascade
 * to the header: invalidateAll marks both dirty, hasPendingBindings is true if either is, and
 * executeBindings clears this binding's flag and then runs the header's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LogoHeaderBinding;

import com.lanmenia.ui.Button;
import com.lanmenia.ui.login.PrivacyPolicy;

public class LoginBinding extends LoginBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewIds;

  static {
    // Six slots in all. The include entry says the root (slot 0) contains the named layout, whose
    // binding goes into slot 1, so the ID table below starts at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"app_logo_header"},
        new int[] {1},
        new int[] {2131558490});
    sViewIds = new SparseIntArray();
    sViewIds.put(2131362060, 2);
    sViewIds.put(2131362761, 3);
    sViewIds.put(2131361976, 4);
    sViewIds.put(2131362756, 5);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
  }

  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The header arrives from slot 1 as a ready binding. setContainedBinding then ties it to this
    // one, so its rebind requests run through this binding.
    super(bindingComponent, root, 1, (LogoHeaderBinding) bindings[1], (Button) bindings[4], (AppCompatImageView) bindings[2], (PrivacyPolicy) bindings[5], (ProgressBar) bindings[3]);
    setContainedBinding(this.loginHeader);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    loginHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (loginHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(loginHeader);
  }
}
