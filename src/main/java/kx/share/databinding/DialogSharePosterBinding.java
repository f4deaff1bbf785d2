/*
 * Binds the poster dialog layout, R.layout.dialog_share_poster, to eight typed child references
 * plus its ConstraintLayout root. Callers either inflate, which always passes through bind, or
 * call bind on a view they already hold. The constructor is private, so bind's lookups are the
 * only way to make an instance. Every field is final and set once, so a binding always refers to
 * the views of the single tree it was built from.
 */
package kx.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kx.share.R;

public final class DialogSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FloatingActionButton, so the view carrying this id in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final FloatingActionButton close;

  @NonNull
  public final TextView download;

  @NonNull
  public final Group loading;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final View masked;

  @NonNull
  public final MaterialCardView posterContainer;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView wechatTimeline;

  private DialogSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton close, @NonNull TextView download, @NonNull Group loading,
      @NonNull ProgressBar loadingProgress, @NonNull View masked,
      @NonNull MaterialCardView posterContainer, @NonNull TextView wechat,
      @NonNull TextView wechatTimeline) {
    this.rootView = rootView;
    this.close = close;
    this.download = download;
    this.loading = loading;
    this.loadingProgress = loadingProgress;
    this.masked = masked;
    this.posterContainer = posterContainer;
    this.wechat = wechat;
    this.wechatTimeline = wechatTimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the returned root is not added to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root manually only when asked. A true flag with a
    // null parent fails on the addView call.
    View root = inflater.inflate(R.layout.dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break out of this block leaves id at the value of the lookup that failed.
    missingId: {
      id = R.id.close;
      FloatingActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.loading;
      Group loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.masked;
      View masked = ViewBindings.findChildViewById(rootView, id);
      if (masked == null) {
        break missingId;
      }

      id = R.id.poster_container;
      // The generic lookup is cast on assignment, so a view of another class under this id throws
      // ClassCastException here rather than returning null.
      MaterialCardView posterContainer = ViewBindings.findChildViewById(rootView, id);
      if (posterContainer == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_timeline;
      TextView wechatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (wechatTimeline == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast fails if the tree's top view
      // is not a ConstraintLayout.
      return new DialogSharePosterBinding((ConstraintLayout) rootView, close, download, loading,
          loadingProgress, masked, posterContainer, wechat, wechatTimeline);
    }
    // Converts the failing numeric id back to its resource name so the exception names the absent
    // view, e.g. "…:id/poster_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
