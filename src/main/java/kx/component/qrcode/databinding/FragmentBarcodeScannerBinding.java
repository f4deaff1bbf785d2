/*
 * Binds the fragment_barcode_scanner layout to typed fields for a mask view, a toolbar and a
 * camera preview, with a CoordinatorLayout root. The inflate methods build the view tree and pass
 * it to bind, which looks up the three children in a fixed order. The first one it cannot find
 * stops binding with a NullPointerException that carries that view's resource name.
 */
package kx.component.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.component.qrcode.R;

public final class FragmentBarcodeScannerBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final View masked;

  public final MaterialToolbar toolbar;

  public final PreviewView viewFinder;

  private FragmentBarcodeScannerBinding(CoordinatorLayout rootView, View masked,
      MaterialToolbar toolbar, PreviewView viewFinder) {
    this.rootView = rootView;
    this.masked = masked;
    this.toolbar = toolbar;
    this.viewFinder = viewFinder;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentBarcodeScannerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentBarcodeScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the view is added by hand below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBarcodeScannerBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run masked, then toolbar, then view_finder, so when several views are missing the
      // error names only masked, the first.
      id = R.id.masked;
      View masked = ViewBindings.findChildViewById(rootView, id);
      if (masked == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; a root that is not a CoordinatorLayout fails
      // here with a ClassCastException.
      return new FragmentBarcodeScannerBinding((CoordinatorLayout) rootView, masked, toolbar,
          viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
