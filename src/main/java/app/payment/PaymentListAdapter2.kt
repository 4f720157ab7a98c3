/*
 * Builds the rows of a payment-choice list from ShareTarget items, showing each item's label,
 * icon, an optional section heading and a check mark taken from the parallel selected list. Rows
 * are inflated once and then reused, with their child views cached in an ItemViewHolder kept in
 * the view tag. Tapping a row's card calls fetchPaymentType on the WebDetails context. It then
 * starts a UPI payment when that target's package name is empty, marks only the tapped index as
 * selected and redraws the list. The context must be a WebDetails, and selected must have at least
 * as many entries as items.
 */
package app.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.sharing.ShareTarget
import brinoria.pdf.store.library.R
import brinoria.pdf.store.library.WebDetails

class PaymentListAdapter2(val context: Context, val items: List<ShareTarget>, val selected: MutableList<Boolean>) : BaseAdapter(), ListAdapter {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Every row reports the same id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long = NO_ID.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        var item_text: TextView? = null
        var item_title: TextView? = null
        var item_img: ImageView? = null
        var item_check: ImageView? = null
        var item_crd: CardView? = null
        val holder: ItemViewHolder

        // findViewById runs only when a row is first inflated; recycled rows read the holder back
        // from the tag, so every new view must get its tag before being returned.
        if (convertView == null) {
            // Create a new view
            holder = ItemViewHolder()
            // Passing the parent with attachToRoot false gives the row layout params without
            // attaching it; the list attaches the returned view itself.
            view = LayoutInflater.from(context).inflate(R.layout.brinoria_pdf_layout_payment_list_item, parent, false)

            item_crd = view.findViewById(R.id.item_crd)
            item_text = view.findViewById(R.id.item_text)
            item_title = view.findViewById(R.id.item_title)
            item_img = view.findViewById(R.id.item_img)
            item_check = view.findViewById(R.id.item_check)

            holder.cardView = item_crd
            // titleView holds the item_text view and subtitleView holds item_title, so the label
            // below lands in item_text.
            holder.titleView = item_text
            holder.subtitleView = item_title
            holder.iconView = item_img
            holder.checkView = item_check

            view.setTag(holder)
        } else {
            // Reuse the existing view
            holder = convertView.tag as ItemViewHolder
            view = convertView
        }

        // Update views with data from the item list
        val item = items[position]
        holder.titleView!!.text = item.label

        // Because rows are recycled, every branch sets the heading's visibility. A "Debit Card"
        // row shows "Other Payment Mode" at any position. Otherwise only position 0 shows "UPI
        // Apps"; for example, a "Debit Card" item at position 0 shows "Other Payment Mode", not
        // "UPI Apps".
        if (items[position].label == "Debit Card") {
            holder.subtitleView!!.text = "Other Payment Mode"
            holder.subtitleView!!.visibility = View.VISIBLE
        } else {
            holder.subtitleView!!.visibility = View.GONE

            if (position == 0) {
                holder.subtitleView!!.text = "UPI Apps"
                holder.subtitleView!!.visibility = View.VISIBLE
            }
            else{
                holder.subtitleView!!.visibility = View.GONE
            }
        }

        // The check mark is set both ways so a reused row never keeps a previous row's mark.
        if (selected.get(position))
            holder.checkView!!.visibility = View.VISIBLE
        else
            holder.checkView!!.visibility = View.GONE

        holder.iconView!!.setImageDrawable(item.icon)

        // The listener is replaced on each bind, so it captures the position currently shown by
        // this view.
        holder.cardView!!.setOnClickListener { v: View? ->
            (context as WebDetails).fetchPaymentType()
 
            // Only targets whose packageName is empty go on to startRazorpayUPIPayment.
            if (items.get(position).packageName.isEmpty())
                context.startRazorpayUPIPayment(items.get(position))

            // Only the tapped item stays selected
            selected?.forEachIndexed { index, _ -> selected?.set(index, index == position) }
            // Redrawing reruns getView for visible rows, which moves the check mark to the tapped
            // row.
            notifyDataSetChanged()
        }

        return view
    }

    /**
     * The fields stay null until a new view is inflated; getView dereferences them with !!, so a
     * layout missing one of these ids throws.
     */
    internal class ItemViewHolder {
        var cardView: CardView? = null
        var titleView: TextView? = null
        var subtitleView: TextView? = null
        var iconView: ImageView? = null
        var checkView: ImageView? = null
    }

    companion object {
        const val NO_ID = 0
    }
}
