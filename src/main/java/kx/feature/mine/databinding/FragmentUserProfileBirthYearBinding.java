/*
 * Binds the birth-year profile layout, giving typed access to a text view, an inner
 * ConstraintLayout, a card and an icon. Callers inflate through the overloads or pass a root to
 * bind, which finds four children in order and throws on the first one that is absent. The fifth
 * field is not looked up at all: it is the root view itself cast to ConstraintLayout, so it always
 * equals what getRoot returns.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kx.feature.mine.R;

/**
 * A view binding class for the layout file
 * {@link R.layout#fragment_user_profile_birth_year}.
 */
public final class FragmentUserProfileBirthYearBinding implements ViewBinding {
    /**
     * Private root, shared by reference with the public userProfileBrithYear field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView birthYear;

    @NonNull
    public final ConstraintLayout birthYearContentLayout;

    @NonNull
    public final MaterialCardView birthYearLayout;

    @NonNull
    public final ImageView endIcon;

    /**
     * Same object as rootView, assigned from the root in bind, not found among the children.
     */
    @NonNull
    public final ConstraintLayout userProfileBrithYear;

    private FragmentUserProfileBirthYearBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView birthYear, @NonNull ConstraintLayout birthYearContentLayout,
            @NonNull MaterialCardView birthYearLayout, @NonNull ImageView endIcon,
            @NonNull ConstraintLayout userProfileBrithYear) {
        this.rootView = rootView;
        this.birthYear = birthYear;
        this.birthYearContentLayout = birthYearContentLayout;
        this.birthYearLayout = birthYearLayout;
        this.endIcon = endIcon;
        this.userProfileBrithYear = userProfileBrithYear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileBirthYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileBirthYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the parent only informs layout params, then
        // attaches manually if asked; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_user_profile_birth_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserProfileBirthYearBinding bind(@NonNull View rootView) {
        // Leaving the block reports the last id that was looked up as missing.
        int id;
        // Lookup order is birth_year, birth_year_content_layout, birth_year_layout, end_icon. For
        // example, a missing end_icon leaves id equal to R.id.end_icon at the break, after the
        // first three were found.
        missingId: {
            id = R.id.birth_year;
            TextView birthYear = ViewBindings.findChildViewById(rootView, id);
            if (birthYear == null) {
                break missingId;
            }

            id = R.id.birth_year_content_layout;
            ConstraintLayout birthYearContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthYearContentLayout == null) {
                break missingId;
            }

            id = R.id.birth_year_layout;
            MaterialCardView birthYearLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthYearLayout == null) {
                break missingId;
            }

            id = R.id.end_icon;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            // The root carries this id itself, and findChildViewById searches only below the root,
            // so the root is taken directly. This step cannot fail and never changes id.
            ConstraintLayout userProfileBrithYear = (ConstraintLayout) rootView;

            // Both the first and last arguments are the same root view; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentUserProfileBirthYearBinding((ConstraintLayout) rootView, birthYear,
                birthYearContentLayout, birthYearLayout, endIcon, userProfileBrithYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
