/*
 * Wraps the item_content_rich_text layout, a ConstraintLayout root holding a WebView, in a binding
 * with one typed child field. Both inflate overloads end in bind, which finds web_view under the
 * root and throws a NullPointerException naming it if it is absent.
 */
package kx.feature.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.information.R;

public final class ItemContentRichTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private ItemContentRichTextBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent only sets layout parameters; attaching is done next, on
    // request.
    View root = inflater.inflate(R.layout.item_content_rich_text, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentRichTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.web_view;
      // Generic lookup: a web_view id on a view that is not a WebView throws ClassCastException
      // here instead of reaching the null check.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after the WebView was
      // found.
      return new ItemContentRichTextBinding((ConstraintLayout) rootView, webView);
    }
    // The only id that can reach this point is web_view, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
