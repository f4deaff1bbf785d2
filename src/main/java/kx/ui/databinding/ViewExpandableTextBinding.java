/*
 * Binds the two TextViews of an expandable-text layout, content and action, to typed fields.
 * inflate adds the layout into the caller's parent and then binds that parent. So getRoot is the
 * parent, and the two TextViews sit somewhere below it.
 */
package kx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.ui.R;

public final class ViewExpandableTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView action;

  private ViewExpandableTextBinding(@NonNull View rootView, @NonNull TextView content, @NonNull TextView action) {
    this.rootView = rootView;
    this.content = content;
    this.action = action;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null test, since @NonNull does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_expandable_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExpandableTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // content is resolved before action; whichever is absent first is the one the exception
    // reports.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Both fields are set here and never change, so callers can use them without null checks.
      return new ViewExpandableTextBinding(rootView, content, action);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any view under these ids that is not a TextView fails at the typed assignment with a
    // ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
