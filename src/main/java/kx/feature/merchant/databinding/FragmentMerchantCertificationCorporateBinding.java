/*
 * Binds the fragment_merchant_certification_corporate layout. It holds two included sub-layouts,
 * wrapped as ItemBankInformationBinding and ItemBankLicenceBinding, and a FormInputFieldView for
 * email. It also holds a yes/no RadioGroup with its label and two RadioButtons, plus a bottom bar,
 * error text, next-step button and toolbar. inflate creates the tree and calls bind. bind resolves
 * all eleven children in declaration order, delegates included layouts to their own bind, and
 * throws a NullPointerException naming the first missing ID.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;

import kx.feature.merchant.R;
import kx.ui.FormInputFieldView;
import kx.ui.NestedCoordinatorLayout;

/**
 * A view binding class for the layout file R.layout.fragment_merchant_certification_corporate.
 */
public final class FragmentMerchantCertificationCorporateBinding implements ViewBinding {
  /**
   * The root, whose type matches the cast in bind; getRoot returns it.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * A nested binding for the bank_information include, built from that child view during bind.
   */
  @NonNull
  public final ItemBankInformationBinding bankInformation;

  /**
   * A nested binding for the bank_licence include, created the same way.
   */
  @NonNull
  public final ItemBankLicenceBinding bankLicence;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final FormInputFieldView email;

  @NonNull
  public final TextView error;

  @NonNull
  public final MaterialButton nextStep;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The group and its two buttons are bound separately. typeNo and typeYes are reachable directly,
   * without searching inside typeGroup.
   */
  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final RadioButton typeNo;

  @NonNull
  public final RadioButton typeYes;

  private FragmentMerchantCertificationCorporateBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull ItemBankInformationBinding bankInformation,
      @NonNull ItemBankLicenceBinding bankLicence, @NonNull BottomAppBar bottomBar,
      @NonNull FormInputFieldView email, @NonNull TextView error,
      @NonNull MaterialButton nextStep, @NonNull MaterialToolbar toolbar,
      @NonNull RadioGroup typeGroup, @NonNull TextView typeLabel, @NonNull RadioButton typeNo,
      @NonNull RadioButton typeYes) {
    this.rootView = rootView;
    this.bankInformation = bankInformation;
    this.bankLicence = bankLicence;
    this.bottomBar = bottomBar;
    this.email = email;
    this.error = error;
    this.nextStep = nextStep;
    this.toolbar = toolbar;
    this.typeGroup = typeGroup;
    this.typeLabel = typeLabel;
    this.typeNo = typeNo;
    this.typeYes = typeYes;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantCertificationCorporateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantCertificationCorporateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params here, but the view is not attached yet; the caller's flag
    // decides that next.
    View root = inflater.inflate(R.layout.fragment_merchant_certification_corporate, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantCertificationCorporateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block means a single break from any of the eleven lookups jumps to the error
    // path, with id still holding the ID that failed.
    missingId: {
      id = R.id.bank_information;
      // Fetched as a plain View, since the included layout's concrete root type is checked by the
      // nested binding on the next step.
      View bankInformation = ViewBindings.findChildViewById(rootView, id);
      if (bankInformation == null) {
        break missingId;
      }
      // The nested bind validates the included layout's children immediately. A missing inner view
      // throws from there with the inner ID, and later lookups such as email are skipped.
      ItemBankInformationBinding binding_bankInformation = ItemBankInformationBinding.bind(bankInformation);

      id = R.id.bank_licence;
      View bankLicence = ViewBindings.findChildViewById(rootView, id);
      if (bankLicence == null) {
        break missingId;
      }
      // Like bank_information, this must succeed before bottom_bar and the remaining views are
      // checked.
      ItemBankLicenceBinding binding_bankLicence = ItemBankLicenceBinding.bind(bankLicence);

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.email;
      // The lookup is typed as FormInputFieldView, so the email child must actually be that custom
      // view class.
      FormInputFieldView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.next_step;
      MaterialButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_group;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // typeNo and typeYes share a type, so only their IDs tell them apart. Swapping R.id.type_no
      // and R.id.type_yes would silently swap the two fields.
      id = R.id.type_no;
      RadioButton typeNo = ViewBindings.findChildViewById(rootView, id);
      if (typeNo == null) {
        break missingId;
      }

      id = R.id.type_yes;
      RadioButton typeYes = ViewBindings.findChildViewById(rootView, id);
      if (typeYes == null) {
        break missingId;
      }

      // Reached only after every lookup and both nested binds succeed. The cast throws a
      // ClassCastException if the root is not a NestedCoordinatorLayout.
      return new FragmentMerchantCertificationCorporateBinding((NestedCoordinatorLayout) rootView,
          binding_bankInformation, binding_bankLicence, bottomBar, email, error, nextStep, toolbar,
          typeGroup, typeLabel, typeNo, typeYes);
    }
    // Entered only by a break from a top-level lookup. It turns the stored ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
