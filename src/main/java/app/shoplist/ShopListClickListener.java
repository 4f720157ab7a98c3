/*
 * Opens the category and item selection dialogs of the shopping-list screen. Type 0 rebuilds the
 * shared static List_Activity.categories from the distinct cat_tam/cat_eng pairs and shows them in
 * a SimpleSearchDialog. Any other type needs a category already shown in activity.selectedText in
 * the "eng / tam" form. It rebuilds List_Activity.items from that category's rows and shows them
 * in a SearchDialog. That dialog reports a chosen item to a CallbackAdapter and uses the activity
 * as its search callback.
 */
package app.shoplist;

import android.database.Cursor;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import text.TextUtils2;
import app.adapters.NumberParser;
import app.calendar.util.CalendarUtils;
import app.search.SearchDialog;
import app.search.SimpleSearchDialog;
import app.update.CallbackAdapter;
import shopping.ShopItem;

import brinoria.telugu.calendar.modules.smart_tools.shoplist.List_Activity;

/**
 * Listener for click actions within the ShopList module.
 * Handles category selection, item fetching with language handling, and search activation.
 */
public final class ShopListClickListener implements View.OnClickListener {
    public final List_Activity activity;
    public final AppCompatTextView textView;
    /**
     * 0 opens the category dialog; every other value opens the item dialog.
     */
    public final int type;

    /**
     * Constructor for ShopListClickListener.
     *
     * @param activity The host List_Activity.
     * @param textView The AppCompatTextView associated with the action (category selection).
     * @param type 0 for Category click, any other value for Item click.
     */
    public ShopListClickListener(List_Activity activity, AppCompatTextView textView, int type) {
        this.type = type;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Handle Category Search Activation
                List_Activity.categories.clear();
                // categories is static and was cleared just above, so repeated clicks replace the
                // list rather than append to it.
                Cursor categoryCursor = activity.dbHelper.query("SELECT DISTINCT cat_tam,cat_eng from shop_list ");
                
                // With no rows the dialog still opens, showing an empty list.
                if (categoryCursor.getCount() != 0) {
                    for (int i = 0; i < categoryCursor.getCount(); i++) {
                        categoryCursor.moveToPosition(i);
                        // Combine Tamil and English category names for display
                        String tamCat = categoryCursor.getString(categoryCursor.getColumnIndexOrThrow("cat_tam"));
                        // joinedName and displayLabel are built from the same columns and
                        // separator, so they hold equal text; cat_tam alone is the first ShopItem
                        // field.
                        String joinedName = NumberParser.joinColumns(categoryCursor, "cat_eng", new StringBuilder(), " / ", "cat_tam");
                        String displayLabel = NumberParser.joinColumns(categoryCursor, "cat_eng", new StringBuilder(), " / ", "cat_tam");
                        
                        List_Activity.categories.add(new ShopItem(tamCat, joinedName, displayLabel));
                    }
                }
                
                categoryCursor.close();
                SimpleSearchDialog categoryDialog = new SimpleSearchDialog(
                        activity, 
                        "క్యాటగిరి ని ఎన్నుకోండి", 
                        "క్యాటగిరి ని వెతకండి", 
                        List_Activity.categories, 
                        new com.google.gson.MergedPickListener(this, 9));
                categoryDialog.show();
                break;

            default:
                // Handle Item Selection within a Category
                if (activity.selectedText.getText().toString().length() == 0) {
                    CalendarUtils.showCenteredToast(activity, "క్యాటగిరి ని ఎన్నుకోండి");
                } else {
                    // Element 0 is matched against cat_eng and element 1 against cat_tam. Text
                    // without " / " splits into one element, and reading index 1 then throws
                    // ArrayIndexOutOfBoundsException.
                    String[] categoryData = activity.selectedText.getText().toString().split(" / ");
                    String engName = categoryData[0];
                    String tamName = categoryData[1];
                    
                    List_Activity.items.clear();
                    
                    // The bound arguments follow the placeholder order, cat_tam then cat_eng, so
                    // tamName is passed first.
                    Cursor itemCursor = activity.dbHelper.getReadableDatabase().rawQuery(
                            "select * from shop_list where cat_tam = ? and cat_eng = ? ",
                            new String[]{tamName, engName});

                    if (itemCursor.getCount() != 0) {
                        for (int i = 0; i < itemCursor.getCount(); i++) {
                            itemCursor.moveToPosition(i);
                            
                            // Build combined name (Eng / Tam) for items
                            String itemName = "";
                            // A name part counts only when its trimmed length is at least 2.
                            // item_eng "Rice" with a one-letter item_tam gives "Rice", and two
                            // long parts give "Rice / " plus item_tam. A blank item_eng with a
                            // long item_tam gives item_tam alone, and two short parts leave
                            // itemName empty.
                            if (itemCursor.getString(itemCursor.getColumnIndexOrThrow("item_eng")).trim().length() >= 2) {
                                itemName = itemCursor.getString(itemCursor.getColumnIndexOrThrow("item_eng"));
                            }
                            
                            if (itemCursor.getString(itemCursor.getColumnIndexOrThrow("item_tam")).trim().length() >= 2) {
                                if (itemName.length() != 0) {
                                    itemName = TextUtils2.startBuilder(itemName, " / ")
                                                         .append(itemCursor.getString(itemCursor.getColumnIndexOrThrow("item_tam")))
                                                         .toString();
                                } else {
                                    itemName = itemCursor.getString(itemCursor.getColumnIndexOrThrow("item_tam"));
                                }
                            }
                            
                            // engItem and categoryLabel ignore the length checks above, so engItem
                            // can differ from itemName.
                            String engItem = NumberParser.joinColumns(itemCursor, "item_eng", new StringBuilder(), " / ", "item_tam");
                            String categoryLabel = NumberParser.joinColumns(itemCursor, "cat_eng", new StringBuilder(), " / ", "cat_tam");
                            
                            List_Activity.items.add(new ShopItem(engItem, itemName, categoryLabel));
                        }
                    }

                    itemCursor.close();
                    // The dialog receives the shared static items list that was just rebuilt.
                    SearchDialog itemSearchDialog = new SearchDialog(activity, List_Activity.items);
                    itemSearchDialog.title = "వస్తువుని ఎన్నుకోండి";
                    itemSearchDialog.hint = "వస్తువుని వెతకండి";
                    
                    // Callback for the selected item
                    itemSearchDialog.itemListener = new CallbackAdapter(this, 13);
                    // Both listeners are set before show, so the dialog has them from the moment
                    // it opens.
                    itemSearchDialog.searchCallback = activity;
                    itemSearchDialog.show();
                }
                break;
        }
    }
}
