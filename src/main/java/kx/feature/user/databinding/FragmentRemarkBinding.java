/*
 * Binds the fragment_remark layout, rooted in a NestedCoordinatorLayout, to a TextInputLayout and
 * a MaterialToolbar. inflate creates the tree without attaching it, optionally adds it to the
 * parent, then calls bind. bind finds the children by id and throws NullPointerException with the
 * resource name of the first one that is missing.
 */
package kx.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import kx.feature.user.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentRemarkBinding implements ViewBinding {
  private final NestedCoordinatorLayout rootView;

  public final NestedCoordinatorLayout fragmentRemark;

  public final TextInputLayout remark;

  public final MaterialToolbar toolbar;

  private FragmentRemarkBinding(NestedCoordinatorLayout rootView,
      NestedCoordinatorLayout fragmentRemark, TextInputLayout remark,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentRemark = fragmentRemark;
    this.remark = remark;
    this.toolbar = toolbar;
  }

  @Override
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentRemarkBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentRemarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always gets the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRemarkBinding bind(View rootView) {
    // The id of the last looked-up view is reported if one is missing.
    int id;
    missingId: {
      // The fragmentRemark field is the root itself, so it is cast rather than searched for and
      // cannot be missing.
      NestedCoordinatorLayout fragmentRemark = (NestedCoordinatorLayout) rootView;

      id = R.id.remark;
      TextInputLayout remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and fragmentRemark end up as the same object.
      return new FragmentRemarkBinding((NestedCoordinatorLayout) rootView, fragmentRemark, remark,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // with no resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
