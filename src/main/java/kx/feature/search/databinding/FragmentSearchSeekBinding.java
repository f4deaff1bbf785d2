/*
 * Binds the fragment_search_seek layout: a ConstraintLayout root holding a RecyclerView list and a
 * SkeletonLayout shown while loading. inflate creates the view tree and passes its root to bind.
 * bind finds the two children in order and returns a binding whose fields are all non-null, or
 * throws a NullPointerException carrying the resource name of the first child not found.
 */
package kx.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.search.R;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentSearchSeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchSeekList;

  @NonNull
  public final SkeletonLayout searchSeekLoading;

  private FragmentSearchSeekBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView searchSeekList, @NonNull SkeletonLayout searchSeekLoading) {
    this.rootView = rootView;
    this.searchSeekList = searchSeekList;
    this.searchSeekLoading = searchSeekLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the root; the optional addView below does that
    // instead, after the root's layout params have been built from parent.
    View root = inflater.inflate(R.layout.fragment_search_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // search_seek_list is checked before search_seek_loading, so if both are missing the message
      // names search_seek_list.
      id = R.id.search_seek_list;
      RecyclerView searchSeekList = ViewBindings.findChildViewById(rootView, id);
      if (searchSeekList == null) {
        break missingId;
      }

      id = R.id.search_seek_loading;
      SkeletonLayout searchSeekLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchSeekLoading == null) {
        break missingId;
      }

      return new FragmentSearchSeekBinding((ConstraintLayout) rootView, searchSeekList, searchSeekLoading);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
