/*
 * Wraps the dialog_channel_business layout and exposes its RecyclerView, TabLayout and TextView as
 * typed final fields. Both inflate overloads lead to bind, which looks up each required child by
 * ID. bind either returns a complete binding or throws naming the first ID it could not find.
 * getRoot returns the ConstraintLayout that bind received.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kx.feature.merchant.R;

/**
 * A view binding class for the layout file R.layout.dialog_channel_business.
 */
public final class DialogChannelBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  private DialogChannelBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView content, @NonNull TabLayout tabs, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching; attachment happens in the next step only when it is asked for.
    View root = inflater.inflate(R.layout.dialog_channel_business, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelBusinessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so any break leaves the missing one in
    // place for the message. For example, if content and tabs are found but title is absent, id
    // ends as R.id.title.
    missingId: {
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogChannelBusinessBinding((ConstraintLayout) rootView, content, tabs, title);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
