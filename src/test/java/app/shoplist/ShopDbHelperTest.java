/*
 * Checks that createDatabase copies the grocery catalogue asset so that queries see it. It expects
 * six distinct category pairs, and four rows in the pulses category, looked up by its Telugu and
 * English names with bound arguments.
 */
package app.shoplist;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopDbHelperTest {

    @Test
    public void copiesTheGroceryCatalogueFromAssets() {
        ShopDbHelper helper = new ShopDbHelper(RuntimeEnvironment.getApplication());
        helper.createDatabase();
        Cursor categories = helper.query("SELECT DISTINCT cat_tam,cat_eng from shop_list ");
        assertEquals(6, categories.getCount());
        categories.close();
        Cursor pulses = helper.getReadableDatabase().rawQuery("select * from shop_list where cat_tam = ? and cat_eng = ? ", new String[]{"పప్పులు", "Pulses"});
        assertEquals(4, pulses.getCount());
        pulses.close();
    }
}
