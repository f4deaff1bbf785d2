/*
 * Wraps the evaluation reply screen layout so callers reach its toolbar, reply text field and
 * included header and footer through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves each required view once, in a fixed order, and fails fast
 * with the name of the first one that is absent. The object keeps no state beyond these
 * references, and getRoot hands back the root so a fragment can return it as its view.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import kx.feature.product.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentProductEvaluateReplyBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ItemProductEvaluateHeaderBinding header;

  /**
   * Header and footer are held as bindings of their included layouts rather than as raw views;
   * each is built by that class's bind from the view found under this root.
   */
  @NonNull
  public final ItemProductEvaluateFooterBinding footer;

  @NonNull
  public final TextInputEditText replyMessage;

  /**
   * Private so that bind is the only way to build one, and bind calls it only after every lookup
   * has returned non-null.
   */
  private FragmentProductEvaluateReplyBinding(@NonNull NestedCoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ItemProductEvaluateHeaderBinding header, @NonNull ItemProductEvaluateFooterBinding footer, @NonNull TextInputEditText replyMessage) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.header = header;
    this.footer = footer;
    this.replyMessage = replyMessage;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductEvaluateReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductEvaluateReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout params from parent;
    // the view is then added by hand only when requested, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_product_evaluate_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductEvaluateReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was
    // absent; with toolbar and footer both missing, toolbar is reported because it is checked
    // first.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ItemProductEvaluateHeaderBinding binding_header = ItemProductEvaluateHeaderBinding.bind(header);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ItemProductEvaluateFooterBinding binding_footer = ItemProductEvaluateFooterBinding.bind(footer);

      id = R.id.reply_message;
      TextInputEditText replyMessage = ViewBindings.findChildViewById(rootView, id);
      if (replyMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedCoordinatorLayout, for
      // example when bind is given the root of another layout.
      return new FragmentProductEvaluateReplyBinding((NestedCoordinatorLayout) rootView, toolbar, binding_header, binding_footer, replyMessage);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
