/*
 * Binds the similar products screen, a NestedCoordinatorLayout root with a toolbar and a
 * RecyclerView for the similar content. inflate creates the view tree from the layout resource and
 * passes the root to bind. bind checks both children in order and either returns a binding holding
 * them or throws, naming the first missing id.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import kx.feature.product.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentSimilarProductBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView similarContent;

  private FragmentSimilarProductBinding(@NonNull NestedCoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView similarContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.similarContent = similarContent;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is attached by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_similar_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The toolbar is checked first, so if both children are missing the error names toolbar, not
    // similar_content.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.similar_content;
      RecyclerView similarContent = ViewBindings.findChildViewById(rootView, id);
      if (similarContent == null) {
        break missingId;
      }

      // The cast requires a NestedCoordinatorLayout root and throws ClassCastException for any
      // other type.
      return new FragmentSimilarProductBinding((NestedCoordinatorLayout) rootView, toolbar, similarContent);
    }
    // Maps the failing id to its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
