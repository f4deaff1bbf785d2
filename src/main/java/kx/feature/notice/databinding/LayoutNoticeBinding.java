/*
 * Binds the layout_notice layout, whose root is itself the notice card, to typed fields for its
 * close button, icon, title and content. Both inflate overloads end in bind, and bind can also
 * take a view that is already inflated. bind returns a binding only when every child is found, and
 * otherwise throws and names the missing one.
 */
package kx.feature.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kx.feature.notice.R;

public final class LayoutNoticeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind stores the root here instead of searching
   * the children for it.
   */
  @NonNull
  public final MaterialCardView layoutNotice;

  @NonNull
  public final MaterialButton layoutNoticeClose;

  @NonNull
  public final TextView layoutNoticeContent;

  @NonNull
  public final ImageView layoutNoticeIcon;

  @NonNull
  public final TextView layoutNoticeTitle;

  private LayoutNoticeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutNotice, @NonNull MaterialButton layoutNoticeClose,
      @NonNull TextView layoutNoticeContent, @NonNull ImageView layoutNoticeIcon,
      @NonNull TextView layoutNoticeTitle) {
    this.rootView = rootView;
    this.layoutNotice = layoutNotice;
    this.layoutNoticeClose = layoutNoticeClose;
    this.layoutNoticeContent = layoutNoticeContent;
    this.layoutNoticeIcon = layoutNoticeIcon;
    this.layoutNoticeTitle = layoutNoticeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new card rather than the parent, so bind gets
    // the correct root; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_notice, parent, false);
    // Passing true with a null parent fails here, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is the layout_notice card, so it is cast rather than looked up; a root of another
      // type throws a ClassCastException before any child is checked.
      MaterialCardView layoutNotice = (MaterialCardView) rootView;

      // The children are checked in the order close, content, icon, title, and the first null
      // leaves the block; if both icon and title are missing, only icon is reported.
      id = R.id.layout_notice_close;
      MaterialButton layoutNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeClose == null) {
        break missingId;
      }

      id = R.id.layout_notice_content;
      TextView layoutNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeContent == null) {
        break missingId;
      }

      id = R.id.layout_notice_icon;
      ImageView layoutNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeIcon == null) {
        break missingId;
      }

      id = R.id.layout_notice_title;
      TextView layoutNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeTitle == null) {
        break missingId;
      }

      return new LayoutNoticeBinding((MaterialCardView) rootView, layoutNotice, layoutNoticeClose,
          layoutNoticeContent, layoutNoticeIcon, layoutNoticeTitle);
    }
    // This is reached only through a break, and id still holds the child lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
