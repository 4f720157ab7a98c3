package brinoria.telugu.calendar.modules.smart_tools.shoplist;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.shoplist.ShopDbHelper;
import model.ShopItemEntry;
import shopping.ShopItem;

public class List_Activity extends AppCompatActivity implements app.search.SearchCallback {
    public static ArrayList<ShopItem> categories = new ArrayList<>();
    public static ArrayList<ShopItem> items = new ArrayList<>();
    public static ArrayList<ShopItemEntry> itemList = new ArrayList<>();
    public static RecyclerView.Adapter listAdapter;
    public ShopDbHelper dbHelper;
    public AppCompatTextView selectedText;
}
