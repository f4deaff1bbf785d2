/*
 * Wraps the fragment_information_content layout in typed fields: a list inside a pull-to-refresh
 * container, under a NestedScrollableHost root. inflate creates the layout, and bind casts the
 * root, then finds information_list and swiper among its children before calling the private
 * constructor. If either child is missing, binding ends with a NullPointerException that names it,
 * so no half-filled instance is returned.
 */
package kx.feature.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.information.R;
import kx.ui.NestedScrollableHost;

public final class FragmentInformationContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  /**
   * Alias of rootView; both fields point at the same cast root.
   */
  @NonNull
  public final NestedScrollableHost fragmentInformationContent;

  @NonNull
  public final RecyclerView informationList;

  @NonNull
  public final SwipeRefreshLayout swiper;

  private FragmentInformationContentBinding(@NonNull NestedScrollableHost rootView,
      @NonNull NestedScrollableHost fragmentInformationContent,
      @NonNull RecyclerView informationList, @NonNull SwipeRefreshLayout swiper) {
    this.rootView = rootView;
    this.fragmentInformationContent = fragmentInformationContent;
    this.informationList = informationList;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the content root itself, and a non-null parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_information_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationContentBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a NestedScrollableHost throws ClassCastException
    // before either child is looked for.
    NestedScrollableHost fragmentInformationContent = (NestedScrollableHost) rootView;

    // Stops at the first missing child; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.information_list;
      RecyclerView informationList = ViewBindings.findChildViewById(rootView, id);
      if (informationList == null) {
        break missingId;
      }

      id = R.id.swiper;
      SwipeRefreshLayout swiper = ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      return new FragmentInformationContentBinding((NestedScrollableHost) rootView,
          fragmentInformationContent, informationList, swiper);
    }
    // Example: with information_list present but swiper absent, id is R.id.swiper when control
    // leaves the block, so the message names swiper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
