/*
 * Binds the content_tools layout, whose ConstraintLayout root contains a title TextView and a
 * RecyclerView of recommended tools. inflate produces the view tree and passes its root to bind.
 * bind reuses the root as contentTools and then finds the two children by id. It returns a holder
 * only if both are present and otherwise throws a NullPointerException naming the missing id.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.mine.R;

/**
 * Binder for layout `content_tools.xml`
 */
public final class ContentToolsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds the root itself, the same instance as rootView, set by cast in bind.
     */
    @NonNull
    public final ConstraintLayout contentTools;
    @NonNull
    public final TextView contentToolsTitle;
    @NonNull
    public final RecyclerView recommendTools;

    /**
     * Only bind calls this, after confirming that every child reference is non-null.
     */
    private ContentToolsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentTools,
            @NonNull TextView contentToolsTitle,
            @NonNull RecyclerView recommendTools) {
        this.rootView = rootView;
        this.contentTools = contentTools;
        this.contentToolsTitle = contentToolsTitle;
        this.recommendTools = recommendTools;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent can still shape layout params. A manual attach
        // follows only on request, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.content_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentToolsBinding bind(@NonNull View rootView) {
        // The cast happens first, so passing a root that is not a ConstraintLayout throws
        // ClassCastException before any child lookup.
        ConstraintLayout contentTools = (ConstraintLayout) rootView;

        int id;
        // Each null result breaks here to the error path; finding both children returns from
        // inside the block.
        missingId: {
            id = R.id.content_tools_title;
            TextView contentToolsTitle = ViewBindings.findChildViewById(rootView, id);
            if (contentToolsTitle == null) {
                break missingId;
            }

            // Example: with the title present but recommend_tools absent, id ends as
            // R.id.recommend_tools and the exception reports that name.
            id = R.id.recommend_tools;
            RecyclerView recommendTools = ViewBindings.findChildViewById(rootView, id);
            if (recommendTools == null) {
                break missingId;
            }

            return new ContentToolsBinding((ConstraintLayout) rootView, contentTools,
                    contentToolsTitle, recommendTools);
        }
        // Converts the id of the failed lookup to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
