/*
 * Gives typed access to the fragment_system_notice layout, which has a toolbar and a single
 * message TextView under a NestedCoordinatorLayout root. Both inflate overloads end in bind, which
 * looks up the children in a fixed order and fails on the first one absent. A successful call
 * therefore yields a binding whose fields are all set and stay fixed.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import kx.feature.chat.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView message;

  private FragmentSystemNoticeBinding(@NonNull NestedCoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView message) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.message = message;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. The manual addView below is the only
    // attach step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run toolbar first, then message. If only message is absent, id still holds
    // R.id.message at the break, and getResourceName turns that into the readable name placed in
    // the exception.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // A root of any other type than NestedCoordinatorLayout fails here with ClassCastException.
      return new FragmentSystemNoticeBinding((NestedCoordinatorLayout) rootView, toolbar, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
