/*
 * Wraps the fragment_information_detail layout in non-null fields: a media PlayerView preview,
 * title and statistics text, a content list, a bottom input bar and a toolbar. inflate builds the
 * layout and passes the root to bind, which checks eight required children one at a time and
 * builds the binding only when all are present. The lookups run in a fixed order, so when several
 * views are missing the exception names the earliest one, not all of them. The root is held twice,
 * once privately for getRoot and once as a public field.
 */
package kx.feature.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import kx.feature.information.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentInformationDetailBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final RecyclerView content;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentInformationRichText;

  @NonNull
  public final TextInputLayout inputMessage;

  /**
   * Plain View type, so bind accepts a view of any class that carries the input_message_mask id.
   */
  @NonNull
  public final View inputMessageMask;

  @NonNull
  public final PlayerView preview;

  @NonNull
  public final TextView statistics;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInformationDetailBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull RecyclerView content,
      @NonNull NestedCoordinatorLayout fragmentInformationRichText,
      @NonNull TextInputLayout inputMessage, @NonNull View inputMessageMask,
      @NonNull PlayerView preview, @NonNull TextView statistics, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.content = content;
    this.fragmentInformationRichText = fragmentInformationRichText;
    this.inputMessage = inputMessage;
    this.inputMessageMask = inputMessageMask;
    this.preview = preview;
    this.statistics = statistics;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the parent, if any, only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_information_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast comes after the bottom_bar and content lookups, so if either of those is missing
      // its id is reported before a wrong root type can show up.
      NestedCoordinatorLayout fragmentInformationRichText = (NestedCoordinatorLayout) rootView;

      id = R.id.input_message;
      TextInputLayout inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.input_message_mask;
      View inputMessageMask = ViewBindings.findChildViewById(rootView, id);
      if (inputMessageMask == null) {
        break missingId;
      }

      id = R.id.preview;
      // findChildViewById is generic, so this assignment casts the found view: a preview id on a
      // view that is not a PlayerView throws ClassCastException instead of reaching the null
      // check.
      PlayerView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.statistics;
      TextView statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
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

      return new FragmentInformationDetailBinding((NestedCoordinatorLayout) rootView, bottomBar,
          content, fragmentInformationRichText, inputMessage, inputMessageMask, preview, statistics,
          title, toolbar);
    }
    // Example: if only title is missing, the lookups from bottom_bar through statistics succeed,
    // id is set to R.id.title, the break skips toolbar, and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
