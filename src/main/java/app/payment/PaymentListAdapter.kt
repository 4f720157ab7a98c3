/*
 * Binds a list of ShareTarget payment options into rows of one shared list-item layout, showing
 * each option's label, icon and a check mark driven by a parallel list of selection flags. There
 * are three kinds, and their branches differ only in the view-holder class used and the code
 * passed to HomamClickRouter, which receives this adapter and the row position on every card tap.
 * Rows are recycled through a view holder stored in the view's tag, and every visible property is
 * set again on each bind so a reused row does not keep an earlier row's state. The caller's lists
 * are kept by reference, so changes made to them elsewhere appear after notifyDataSetChanged.
 */
package app.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.fragment.app.FragmentActivity
import app.sharing.ShareTarget
import brinoria.pdf.store.library.R
import com.brinoria.homam_services.activity.HomamClickRouter

/**
 * payments and selected must have matching sizes: getView reads selected at every position it
 * draws, so a shorter selected list throws IndexOutOfBoundsException.
 */
class PaymentListAdapter(
    context: FragmentActivity,
    payments: ArrayList<ShareTarget>,
    selected: ArrayList<Boolean>,
    val kind: Int,
) : BaseAdapter() {
    val context: Context = context
    /**
     * The same list object that was passed in, exposed as a read-only List; it is not copied.
     */
    val payments: List<ShareTarget> = payments
    /**
     * JvmField exposes the list as a plain field to Java callers; because it is the caller's own
     * list, changing an entry and notifying the adapter changes which row shows its check mark.
     */
    @JvmField
    val selectedStates: ArrayList<Boolean> = selected

    companion object {
        const val DEFAULT_KIND = 0
    }

    /**
     * Every kind returns the full size of payments, giving one row per option.
     */
    override fun getCount(): Int {
        when (kind) {
            DEFAULT_KIND -> return payments.size
            1 -> return payments.size
            else -> return payments.size
        }
    }

    override fun getItem(position: Int): Any {
        when (kind) {
            DEFAULT_KIND -> return payments[position]
            1 -> return payments[position]
            else -> return payments[position]
        }
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        when (kind) {
            DEFAULT_KIND -> return 0
            1 -> return 0
            else -> return 0
        }
    }

    /**
     * kind is fixed for the adapter, so every recycled view carries the holder class of that same
     * kind and the tag casts below match.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        when (kind) {
            DEFAULT_KIND -> {
                val holder: SecondaryCardViewHolder
                val view: View
                // A new row inflates the layout without attaching it to parent and caches its five
                // child views in the holder; a recycled row reuses the cached views.
                if (convertView == null) {
                    holder = SecondaryCardViewHolder()
                    view = LayoutInflater.from(context).inflate(R.layout.brinoria_pdf_layout_payment_list_item, parent, false)
                    holder.cardView = view.findViewById(R.id.item_crd)
                    holder.titleText = view.findViewById(R.id.item_text)
                    holder.subtitleText = view.findViewById(R.id.item_title)
                    holder.imageView = view.findViewById(R.id.item_img)
                    holder.thumbnailView = view.findViewById(R.id.item_check)

                    view.tag = holder
                } else {
                    holder = convertView.tag as SecondaryCardViewHolder
                    view = convertView
                }
                holder.titleText!!.setText(payments[position].label)
                // Subtitle rule: a "Debit Card" label shows "Other Payment Mode"; otherwise only
                // row 0 shows "UPI Apps". For labels A, B, Debit Card the rows show "UPI Apps", no
                // subtitle, and "Other Payment Mode"; a "Debit Card" in row 0 also gets "Other
                // Payment Mode".
                if (payments[position].label == "Debit Card") {
                    holder.subtitleText!!.setText("Other Payment Mode")
                    holder.subtitleText!!.setVisibility(View.VISIBLE)
                } else {
                    holder.subtitleText!!.setVisibility(View.GONE)
                    if (position == 0) {
                        holder.subtitleText!!.setText("UPI Apps")
                        holder.subtitleText!!.setVisibility(View.VISIBLE)
                    } else {
                        holder.subtitleText!!.setVisibility(View.GONE)
                    }
                }


                // The check mark follows selectedStates at the same position.
                if (selectedStates[position]) {
                    holder.thumbnailView!!.setVisibility(View.VISIBLE)
                } else {
                    holder.thumbnailView!!.setVisibility(View.GONE)
                }
                holder.imageView!!.setImageDrawable(payments[position].icon)
                // A new router is attached on each bind, replacing the listener the recycled card
                // had, so its position matches the row now shown; kind 0 passes code 19.
                holder.cardView!!.setOnClickListener(HomamClickRouter(this, position, 19))
                return view
            }
            // Same binding as kind 0, using PaymentOptionViewHolder and router code 21.
            1 -> {
                val holder: PaymentOptionViewHolder
                val view: View
                if (convertView == null) {
                    holder = PaymentOptionViewHolder()
                    view = LayoutInflater.from(context).inflate(R.layout.brinoria_pdf_layout_payment_list_item, parent, false)
                    holder.cardView = view.findViewById(R.id.item_crd)
                    holder.titleView = view.findViewById(R.id.item_text)
                    holder.subtitleView = view.findViewById(R.id.item_title)
                    holder.iconView = view.findViewById(R.id.item_img)
                    holder.checkView = view.findViewById(R.id.item_check)

                    view.tag = holder
                } else {
                    holder = convertView.tag as PaymentOptionViewHolder
                    view = convertView
                }
                holder.titleView!!.setText(payments[position].label)
                if (payments[position].label == "Debit Card") {
                    holder.subtitleView!!.setText("Other Payment Mode")
                    holder.subtitleView!!.setVisibility(View.VISIBLE)
                } else {
                    holder.subtitleView!!.setVisibility(View.GONE)
                    if (position == 0) {
                        holder.subtitleView!!.setText("UPI Apps")
                        holder.subtitleView!!.setVisibility(View.VISIBLE)
                    } else {
                        holder.subtitleView!!.setVisibility(View.GONE)
                    }
                }

                if (selectedStates[position]) {
                    holder.checkView!!.setVisibility(View.VISIBLE)
                } else {
                    holder.checkView!!.setVisibility(View.GONE)
                }
                holder.iconView!!.setImageDrawable(payments[position].icon)
                holder.cardView!!.setOnClickListener(HomamClickRouter(this, position, 21))
                return view
            }
            else -> {
                // Every other kind binds the same way, using ProductCardViewHolder and router code
                // 22.
                val holder: ProductCardViewHolder
                val view: View
                if (convertView == null) {
                    holder = ProductCardViewHolder()
                    view = LayoutInflater.from(context).inflate(R.layout.brinoria_pdf_layout_payment_list_item, parent, false)
                    holder.cardView = view.findViewById(R.id.item_crd)
                    holder.titleText = view.findViewById(R.id.item_text)
                    holder.subtitleText = view.findViewById(R.id.item_title)
                    holder.imageView = view.findViewById(R.id.item_img)
                    holder.thumbnailView = view.findViewById(R.id.item_check)

                    view.tag = holder
                } else {
                    holder = convertView.tag as ProductCardViewHolder
                    view = convertView
                }
                holder.titleText!!.setText(payments[position].label)
                if (payments[position].label == "Debit Card") {
                    holder.subtitleText!!.setText("Other Payment Mode")
                    holder.subtitleText!!.setVisibility(View.VISIBLE)
                } else {
                    holder.subtitleText!!.setVisibility(View.GONE)
                    if (position == 0) {
                        holder.subtitleText!!.setText("UPI Apps")
                        holder.subtitleText!!.setVisibility(View.VISIBLE)
                    } else {
                        holder.subtitleText!!.setVisibility(View.GONE)
                    }
                }

                if (selectedStates[position]) {
                    holder.thumbnailView!!.setVisibility(View.VISIBLE)
                } else {
                    holder.thumbnailView!!.setVisibility(View.GONE)
                }
                holder.imageView!!.setImageDrawable(payments[position].icon)
                holder.cardView!!.setOnClickListener(HomamClickRouter(this, position, 22))
                return view
            }
        }
    }
}
