package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;

import app.prefs.PrefsHelper;
import app.billing.ItemAdapter;
import mugurtham.MuhurthamServiceData;

/** Lists the booked muhurtham services of the signed-in account, filtered by service. */
public class ViewServiceActivity extends AppCompatActivity {
    public PrefsHelper preferenceHelper;
    public String serviceFilter = "";
    public int serviceId;
    public String postId = "";
    public ArrayList<MuhurthamServiceData> serviceList = new ArrayList<>();
    public String selectedFilter = "";
    public int serviceType;
    public String serviceTitle = "";
    public AlertDialog deleteDialog;
    public ProgressDialog progressDialog;
    public AlertDialog alertDialog;
    public String resultStatus = "";
    public ItemAdapter adapter;
    public TextView emptyText;
    public View emptyLayout;
    public String newDateStart = "";
    public String newDateEnd = "";
    public String filterText = "";
    public String serviceName = "";
    public TextView headerText;
    public int mode;
    public String amount = "";
    public int pendingRequest;
}
