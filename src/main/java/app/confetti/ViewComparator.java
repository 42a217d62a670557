/*
 * Comparator whose type picks one of several orderings for different element classes; elements
 * that don't match the chosen type make the casts throw ClassCastException. Types 0, 2 and 3 sort
 * by an index through Comparisons.compareValues. Types 4 and 5 sort by int subtraction, type 1
 * ranks prefetch tasks, and any other type orders views by Z.
 */
package app.confetti;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarix.hah.persistance.dto.LetterProperties;

import common.Comparisons;

import java.util.Comparator;
import java.util.WeakHashMap;

import model.FriendEntry;

import recycler.PrefetchTask;

import sorting.OrderedItem;

import views.ViewAnimators;
import views.ViewProperties;

public final class ViewComparator implements Comparator {
    public final int type;

    public ViewComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result = 0;
        switch (this.type) {
            case 0:
                return Comparisons.compareValues(((FriendEntry) first).getFriendIndex(), ((FriendEntry) second).getFriendIndex());
            case 1: {
                PrefetchTask task = (PrefetchTask) first;
                PrefetchTask otherTask = (PrefetchTask) second;
                RecyclerView view = task.view;
                // Tasks are ordered with those having a view first, then immediate ones, then
                // higher viewVelocity, then smaller distanceToItem; a full tie returns 0. Reaching
                // -1 below means this task has a view and the other does not, or this one is
                // immediate and the other is not.
                if ((view == null) != (otherTask.view == null)) {
                    // tasks without a view go last
                    if (view == null) {
                        return 1;
                    }
                } else {
                    boolean immediate = task.immediate;
                    if (immediate == otherTask.immediate) {
                        // The reversed subtraction puts the faster task first: velocities 5 and 8
                        // give 8 - 5 = 3, so the first task sorts after the second.
                        int velocityDiff = otherTask.viewVelocity - task.viewVelocity;
                        if (velocityDiff != 0) {
                            return velocityDiff;
                        }
                        int distanceDiff = task.distanceToItem - otherTask.distanceToItem;
                        if (distanceDiff != 0) {
                            result = distanceDiff;
                        }
                        return result;
                    }
                    if (!immediate) {
                        return 1;
                    }
                }
                return -1;
            }
            case 2:
                // Types 2 and 3 give the same ascending order by homeIndex.
                return Comparisons.compareValues(((LetterProperties) first).getHomeIndex(), ((LetterProperties) second).getHomeIndex());
            case 3:
                return Comparisons.compareValues(((LetterProperties) first).getHomeIndex(), ((LetterProperties) second).getHomeIndex());
            case 4: {
                OrderedItem item = (OrderedItem) first;
                OrderedItem otherItem = (OrderedItem) second;
                return item.order - otherItem.order;
            }
            case 5: {
                View view = (View) first;
                View otherView = (View) second;
                // Ascending top edge, so views higher on screen come first.
                return view.getTop() - otherView.getTop();
            }
            default: {
                View view = (View) first;
                View otherView = (View) second;
                WeakHashMap viewMap = ViewAnimators.animatorMap;
                // Equal Z values leave the result at 0, so ties compare as equal.
                float z = ViewProperties.getZ(view);
                float otherZ = ViewProperties.getZ(otherView);
                // larger values come first
                if (z > otherZ) {
                    result = -1;
                } else if (z < otherZ) {
                    result = 1;
                }
                return result;
            }
        }
    }
}
