package brinoria.diya_library.activity

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.sharing.ShareTarget
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import brinoria.diya_library.R

/**
 * Hosts the two payment list adapters and an install check for payment apps.
 */
class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {

    // Row views shared by both payment list adapters
    class Payment_ViewHolder {
        var item_crd: CardView? = null
        var item_img: ImageView? = null
        var item_text: TextView? = null
        var item_title: TextView? = null
        var item_check: ImageView? = null
    }

    /**
     * Entries starting with "com." are treated as installed package names. Any other entry is
     * shown as a fixed payment label. check_list must have one flag per entry, since it is read by
     * position.
     */
    class Diya_Payment_Adapter(
        var context: Context,
        var listApp: List<String>,
        var check_list: MutableList<Boolean>,
        var pm: PackageManager
    ) : BaseAdapter() {
        private var listApp1: MutableList<String> = ArrayList()

        override fun getCount(): Int {
            return listApp.size
        }

        override fun getItem(position: Int): Any = listApp.get(position)

        /**
         * Rows have no stable ids. Every row reports 0.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            val holder: Payment_ViewHolder
            val itemView: View
            if (view == null) {
                holder = Payment_ViewHolder()
                val inflater = LayoutInflater.from(context)
                itemView = inflater.inflate(R.layout.diya_layout_payment_list_item, parent, false)
                holder.item_crd = itemView.findViewById(R.id.item_crd)
                holder.item_text = itemView.findViewById(R.id.item_text)
                holder.item_title = itemView.findViewById(R.id.item_title)
                holder.item_img = itemView.findViewById(R.id.item_img)
                holder.item_check = itemView.findViewById(R.id.item_check)
                itemView.tag = holder
            } else {
                holder = view.tag as Payment_ViewHolder
                itemView = view
            }

            // For package entries, the icon and label come from PackageManager rather than from
            // the list text.
            if (listApp.get(position).startsWith("com.")) {
                run { if (position == 0) {
                    holder.item_title!!.text = "UPI Apps"
                    holder.item_title!!.visibility = View.GONE
                } else{
                    holder.item_title!!.visibility = View.GONE
                }
                }
                try {
                    holder.item_img!!.setImageDrawable(context.getPackageManager().getApplicationIcon(listApp.get(position)))
                    val v = pm.getApplicationLabel(pm.getApplicationInfo(listApp.get(position), PackageManager.GET_META_DATA))
                    holder.item_text!!.text = v as String
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

            } else {
                // Non-package rows never show a section header.
                holder.item_title!!.visibility = View.GONE
                // The icon is picked by the label prefix. "UPI Pay" is matched anywhere in the
                // label.
                if (listApp.get(position).startsWith("Credit or ")) {
                    holder.item_img!!.setImageResource(R.drawable.diya_image_credit_card)
                }
                if (listApp.get(position).startsWith("Net Banking")) {
                    holder.item_img!!.setImageResource(R.drawable.diya_image_cashless_payment)
                }
                if (listApp.get(position).contains("UPI Pay")) {
                    holder.item_img!!.setImageResource(R.drawable.diya_iamge_upi)
                }
                holder.item_text!!.text = listApp.get(position)
            }
            // This throws IndexOutOfBoundsException if check_list is shorter than listApp.
            if (check_list.get(position)){
                holder.item_check!!.visibility = View.VISIBLE
            }else{
                holder.item_check!!.visibility = View.GONE
            }

            // Select only the tapped row
            holder.item_crd!!.setOnClickListener {
                // Clearing every flag before setting the tapped one keeps at most one row
                // selected. notifyDataSetChanged redraws all rows so the old check mark
                // disappears.
                for (i in check_list.indices) {
                    check_list.set(i, false)
                }
                check_list.set(position,true)
                notifyDataSetChanged()
            }
            return itemView
        }
    }

    /**
     * Rows come from ShareTarget entries. The same single-selection rule and check_list length
     * rule as above apply.
     */
    class NewPaymentAdapter(var context: Context, var listApp: List<ShareTarget>,
                            var check_list: MutableList<Boolean>
    ): BaseAdapter() {
        private var listApp1: MutableList<String> = ArrayList()

        override fun getCount(): Int {
            return listApp.size
        }
        override fun getItem(position: Int): Any = listApp.get(position)

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            val holder: Payment_ViewHolder
            val itemView: View
            if (view == null) {
                holder = Payment_ViewHolder()
                val inflater = LayoutInflater.from(context)
                itemView = inflater.inflate(R.layout.diya_layout_payment_list_item, parent, false)
                holder.item_crd = itemView.findViewById(R.id.item_crd)
                holder.item_text = itemView.findViewById(R.id.item_text)
                holder.item_title = itemView.findViewById(R.id.item_title)
                holder.item_img = itemView.findViewById(R.id.item_img)
                holder.item_check = itemView.findViewById(R.id.item_check)
                itemView.tag = holder
            } else {
                holder = view.tag as Payment_ViewHolder
                itemView = view
            }
            holder.item_text!!.text = listApp.get(position).label

            // This is an exact, case-sensitive match. The "Other Payment Mode" header appears only
            // above a row labelled "Debit Card", and such a row never also gets the "UPI Apps"
            // header.
            if (listApp.get(position).label.equals("Debit Card")){
                holder.item_title!!.text = "Other Payment Mode"
                holder.item_title!!.visibility = View.VISIBLE
            }else{
                holder.item_title!!.visibility = View.GONE
                // The "UPI Apps" header goes above the first row only.
                if (position == 0) {
                    holder.item_title!!.text = "UPI Apps"
                    holder.item_title!!.visibility = View.VISIBLE
                } else {
                    holder.item_title!!.visibility = View.GONE
                }
            }

            if (check_list.get(position)){
                holder.item_check!!.visibility = View.VISIBLE
            }else{
                holder.item_check!!.visibility = View.GONE
            }
            holder.item_img!!.setImageDrawable(listApp.get(position).icon)
            // Select only the tapped row
            holder.item_crd!!.setOnClickListener {
                for (i in check_list.indices) {
                    check_list.set(i, false)
                }
                check_list.set(position,true)
                notifyDataSetChanged()
            }

            return itemView
        }
    }

    companion object{
        /**
         * Returns true only when getPackageInfo succeeds. Any exception, including an unknown
         * package or a null name failing the !! check, yields false.
         */
        fun appInstalledOrNot(`package`: String?, context: Context): Boolean {
            var isInstalled = false
            val pm: PackageManager = context.getPackageManager()
            isInstalled = try {
                pm.getPackageInfo(`package`!!, PackageManager.GET_ACTIVITIES)
                println("=== check gpay try ")
                true
            } catch (e: Exception) {
                println("=== check gpay2 $e")
                false
            }
            return isInstalled
        }
    }

}
