/*
 * Wraps the empty-state card layout for the business section in a typed binding. inflate builds
 * the tree from R.layout.content_mine_business_empty and bind resolves a title and two content
 * TextViews by id. The root is exposed both as getRoot() and as contentMineBusinessEmpty.
 * ContentMineBinding binds its business_empty view through this class and shows or hides the
 * surrounding card separately.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.mine.R;

public final class ContentMineBusinessEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessContentText1;

  @NonNull
  public final TextView businessContentText2;

  @NonNull
  public final TextView businessEmptyTitle;

  /**
   * The same object as rootView, assigned from the cast root instead of a lookup, so it can never
   * be the missing view.
   */
  @NonNull
  public final ConstraintLayout contentMineBusinessEmpty;

  private ContentMineBusinessEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessContentText1, @NonNull TextView businessContentText2,
      @NonNull TextView businessEmptyTitle,
      @NonNull ConstraintLayout contentMineBusinessEmpty) {
    this.rootView = rootView;
    this.businessContentText1 = businessContentText1;
    this.businessContentText2 = businessContentText2;
    this.businessEmptyTitle = businessEmptyTitle;
    this.contentMineBusinessEmpty = contentMineBusinessEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMineBusinessEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMineBusinessEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation and only on request; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.content_mine_business_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMineBusinessEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Checks run as business_content_text1, business_content_text2, business_empty_title. For
    // example, with text2 and the title both missing, the exception names only
    // business_content_text2.
    missingId: {
      id = R.id.business_content_text1;
      TextView businessContentText1 = ViewBindings.findChildViewById(rootView, id);
      if (businessContentText1 == null) {
        break missingId;
      }

      id = R.id.business_content_text2;
      TextView businessContentText2 = ViewBindings.findChildViewById(rootView, id);
      if (businessContentText2 == null) {
        break missingId;
      }

      id = R.id.business_empty_title;
      TextView businessEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessEmptyTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, so the view ContentMineBinding finds under
      // business_empty must be one, or ClassCastException is thrown.
      ConstraintLayout contentMineBusinessEmpty = (ConstraintLayout) rootView;

      return new ContentMineBusinessEmptyBinding((ConstraintLayout) rootView, businessContentText1,
          businessContentText2, businessEmptyTitle, contentMineBusinessEmpty);
    }
    // The message uses the id left by the last assignment before the break, which is the first id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
