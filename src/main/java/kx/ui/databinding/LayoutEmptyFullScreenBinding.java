/*
 * Binds the full-screen empty layout's toolbar and EmptyView to typed fields. inflate adds the
 * layout's content straight into the caller's parent and then has bind look both views up below
 * that parent. A binding is only built when both views are found, so its fields are never null.
 */
package kx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import kx.ui.EmptyView;
import kx.ui.R;

public final class LayoutEmptyFullScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialToolbar notFoundTitle;

  @NonNull
  public final EmptyView notFoundView;

  private LayoutEmptyFullScreenBinding(@NonNull View rootView, @NonNull MaterialToolbar notFoundTitle, @NonNull EmptyView notFoundView) {
    this.rootView = rootView;
    this.notFoundTitle = notFoundTitle;
    this.notFoundView = notFoundView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit test makes a null parent fail here,
    // with "parent" as the message, instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated content to it, which is why bind is
    // then handed parent and getRoot returns the caller's container.
    inflater.inflate(R.layout.layout_empty_full_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id.
    missingId: {
      id = R.id.not_found_title;
      MaterialToolbar notFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTitle == null) {
        break missingId;
      }

      id = R.id.not_found_view;
      EmptyView notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }

      return new LayoutEmptyFullScreenBinding(rootView, notFoundTitle, notFoundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A view found under the right id but of another class fails earlier, with a
    // ClassCastException at the typed assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
