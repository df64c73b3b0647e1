/*
 * Looks up view ids in the View held in the Fragment's field H. a(id) throws IllegalStateException
 * while H is null, so callers can test b() first, which reports whether H is set.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/// <summary>
/// FragmentViewFinder — looks up views in an Android Fragment's root view.
/// </summary>
public class FragmentViewFinder extends wb {
    public final Fragment fragment;

    public FragmentViewFinder(Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public View a(int id) {
        View rootView = this.fragment.H;
        if (rootView == null) {
            throw new IllegalStateException("Fragment " + this + " does not have a view");
        }
        return rootView.findViewById(id);
    }

    @Override
    public boolean b() {
        return (this.fragment.H) != null;
    }
}
