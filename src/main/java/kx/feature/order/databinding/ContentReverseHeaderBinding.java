/*
 * Binds the content_reverse_header layout: two text views plus three nested sub-layouts, each of
 * which gets its own binding. bind finds each nested root by id and passes it to that layout's own
 * bind. A missing nested root is reported here. Problems inside a nested layout are left to the
 * nested bind. Both inflate methods end in bind, so an instance always holds all five parts.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;

public final class ContentReverseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final TextView contactTarget;

  /**
   * A binding over the view with id process, built by ContentOrderProcessBinding.bind. Its root is
   * that included view, not a separate inflation.
   */
  @NonNull
  public final ContentOrderProcessBinding process;

  /**
   * A binding over the view with id product, created by ContentOrderProductBinding.bind during
   * this bind.
   */
  @NonNull
  public final ContentOrderProductBinding product;

  /**
   * The binding ContentReverseStateBinding.bind returned for the view with id reverse_state.
   */
  @NonNull
  public final ContentReverseStateBinding reverseState;

  private ContentReverseHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView contactService, @NonNull TextView contactTarget,
      @NonNull ContentOrderProcessBinding process, @NonNull ContentOrderProductBinding product,
      @NonNull ContentReverseStateBinding reverseState) {
    this.rootView = rootView;
    this.contactService = contactService;
    this.contactTarget = contactTarget;
    this.process = process;
    this.product = product;
    this.reverseState = reverseState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReverseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReverseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation, so bind receives this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.content_reverse_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReverseHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order: contact_service, contact_target, process, product, reverse_state.
    // A nested bind runs as soon as its root is found, so any exception from the process bind
    // comes before the product lookup.
    missingId: {
      id = R.id.contact_service;
      TextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.contact_target;
      TextView contactTarget = ViewBindings.findChildViewById(rootView, id);
      if (contactTarget == null) {
        break missingId;
      }

      id = R.id.process;
      // Typed as View, not as the nested root class, because the found view is only handed on to
      // the nested bind.
      View process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }
      // ContentOrderProcessBinding.bind resolves its three text views under this view and throws
      // with their id if one is absent. It also requires this view to be a ConstraintLayout.
      ContentOrderProcessBinding processBinding = ContentOrderProcessBinding.bind(process);

      id = R.id.product;
      View product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }
      // ContentOrderProductBinding.bind looks up its five children under this view and throws,
      // naming the first absent one.
      ContentOrderProductBinding productBinding = ContentOrderProductBinding.bind(product);

      id = R.id.reverse_state;
      View reverseState = ViewBindings.findChildViewById(rootView, id);
      if (reverseState == null) {
        break missingId;
      }
      ContentReverseStateBinding reverseStateBinding = ContentReverseStateBinding.bind(reverseState);

      // The root is cast to LinearLayoutCompat. The nested bindings are stored as already built.
      return new ContentReverseHeaderBinding((LinearLayoutCompat) rootView, contactService,
          contactTarget, processBinding, productBinding, reverseStateBinding);
    }
    // Covers only this layout's own five ids. For example, an absent reverse_state gives a message
    // ending in id/reverse_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
