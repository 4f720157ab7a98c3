/*
 * Decides whether an entry in an old homepage list and an entry in a new one stand for the same
 * item by comparing their ids, so a list update can match rows that stayed or moved.
 */
package adapter;

import java.util.ArrayList;

import app.model.HomepageListModel;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback  {

   public final ArrayList oldList;
   public final ArrayList newList;

   /**
    * Both lists are required; a null argument fails at once, before any comparison runs.
    */
   public CategoryDiffCallback(ArrayList myOldList, ArrayList myNewList) {
      super();
      Intrinsics.checkNotNullParameter(myOldList, "myOldList");
      Intrinsics.checkNotNullParameter(myNewList, "myNewList");
     oldList = myOldList;
     newList = myNewList;
   }



   /**
    * Each element is cast to HomepageListModel and only id is compared, so old id 7 and new id 7
    * count as the same item even if their other fields differ.
    */
   public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return ((HomepageListModel)this.oldList.get(oldItemPosition)).id == ((HomepageListModel)this.newList.get(newItemPosition)).id;
   }
}
