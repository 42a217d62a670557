/*
 * Inflates global_leaderboards_fragment, checks that its language list is present, and wraps the
 * root and the list in a binding that callers read through getRoot and list.
 */
package lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renvarix.hah.R;

/** View binding of the global leaderboards screen (layout global_leaderboards_fragment): the language list. */
public final class GlobalLeaderboardsBinding {
    public final LinearLayoutCompat root;
    public final RecyclerView list;

    private GlobalLeaderboardsBinding(LinearLayoutCompat root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static GlobalLeaderboardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent itself rather than the layout root, so
        // the cast below then holds only if parent is a LinearLayoutCompat.
        View view = inflater.inflate(R.layout.global_leaderboards_fragment, parent, attachToParent);
        RecyclerView list = ViewBindings.findChildViewById(view, R.id.global_leaderboards_recyclerview);
        // The list is required: a layout without it fails here with the id's resource name.
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.global_leaderboards_recyclerview));
        }
        return new GlobalLeaderboardsBinding((LinearLayoutCompat) view, list);
    }
}
