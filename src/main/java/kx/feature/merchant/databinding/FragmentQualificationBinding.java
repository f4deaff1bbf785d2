/*
 * Binds the fragment_qualification layout: inflate creates the view tree and bind fetches six
 * children by id, including two RecyclerViews and a counter TextView, then wraps them with the
 * NestedCoordinatorLayout root. An instance only comes out of bind after all six lookups succeed;
 * otherwise a NullPointerException names the first id not found.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.merchant.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentQualificationBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final RecyclerView editor;

  @NonNull
  public final RecyclerView preview;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so bind is the only caller; it copies the six references without checking them.
   */
  private FragmentQualificationBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull TextView counter, @NonNull RecyclerView editor, @NonNull RecyclerView preview,
      @NonNull MaterialButton submit, @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.counter = counter;
    this.editor = editor;
    this.preview = preview;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back for bind; the parent only
    // provides LayoutParams, and attaching, if asked, is done by addView.
    View root = inflater.inflate(R.layout.fragment_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualificationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; breaking out of this labelled block leaves it on the failed
    // id, so the first missing view in this order is the one reported, e.g. a missing editor is
    // reported even if title is also missing.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.editor;
      RecyclerView editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.preview;
      RecyclerView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Needs rootView to be a NestedCoordinatorLayout, or the cast throws ClassCastException.
      return new FragmentQualificationBinding((NestedCoordinatorLayout) rootView, counter, editor,
          preview, submit, title, toolbar);
    }
    // Only reached by break: the resource name of id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
