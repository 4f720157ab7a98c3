/*
 * Tells DiffUtil how two lists of home sections differ, so the adapter updates only the rows that
 * changed. Both lists are raw, and each element is cast to HomepageListModel, so an element of any
 * other type throws ClassCastException.
 */
package adapter;

import java.util.List;
import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

import app.model.HomepageListModel;

/** Compares two lists of home sections: the same section has the same catId, unchanged if its title, order and tiles match. */
public final class ChildDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public ChildDiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Identity rests only on catId. Sections with equal catId at different positions count as
        // one item that moved.
        return ((HomepageListModel) oldList.get(oldPosition)).catId == ((HomepageListModel) newList.get(newPosition)).catId;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        HomepageListModel a = (HomepageListModel) oldList.get(oldPosition);
        HomepageListModel b = (HomepageListModel) newList.get(newPosition);
        // childList is compared with Objects.equals, so the tiles count as unchanged only when the
        // list's equals says so. Two null lists match.
        return Objects.equals(a.catTitle, b.catTitle) && a.homepageOrder == b.homepageOrder
                && a.showMore == b.showMore && Objects.equals(a.childList, b.childList);
    }
}
