/*
 * Lists apps given as ResolveInfo entries in an adapter-backed list, with each row showing the app
 * icon, label and package name loaded through the supplied PackageManager. The mode picks the row
 * layout and holder type: 0 inflates the BabyLibLayoutIds row with ViewHolder, and any other value
 * inflates R.layout.layout_share_app with ItemViews. Recycled rows keep their holder in the view
 * tag, so the findViewById lookups run only when a row is first inflated.
 */
package app.settings

import adapter.ItemViews
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.app.AppCompatActivity
import app.resource_ids.BabyLibLayoutIds
import app.resource_ids.ViewIds
import brinoria.telugu.calendar.R

class AppShareAdapter(
    activity: AppCompatActivity,
    private val packageManager: PackageManager,
    private val apps: List<ResolveInfo>,
    private val mode: Int // 0 for BabyLibLayoutIds, else for R.layout
) : BaseAdapter() {

    /**
     * Kept only so getView can build a LayoutInflater from it.
     */
    private val context: Context = activity

    override fun getCount(): Int {
        return when (mode) {
            0 -> apps.size
            else -> apps.size
        }
    }

    override fun getItem(position: Int): Any {
        return when (mode) {
            0 -> apps[position]
            else -> apps[position]
        }
    }

    /**
     * Mode 0 uses the position as the id (position 3 gives 3), while every other mode returns 0
     * for every row.
     */
    override fun getItemId(position: Int): Long {
        return when (mode) {
            0 -> position.toLong()
            else -> 0L
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (mode) {
            0 -> {
                // ViewHolder pattern for mode baby_lib_layout_share_app
                var holder: ViewHolder
                val itemView: View
                // A null convertView means there is no recycled row, so one is inflated with
                // attachToRoot false: the parent supplies layout params, but the list itself adds
                // the row.
                if (convertView == null) {
                    holder = ViewHolder()
                    itemView = LayoutInflater.from(context)
                        .inflate(BabyLibLayoutIds.baby_lib_layout_share_app, parent, false)
                    holder.imageView = itemView.findViewById(ViewIds.iv_logo)
                    holder.firstTextView = itemView.findViewById(ViewIds.tv_app_name)
                    holder.secondTextView = itemView.findViewById(ViewIds.tv_app_package_name)
                    itemView.tag = holder
                } else {
                    itemView = convertView
                    // The cast assumes every recycled row was built by this same mode; a row
                    // tagged with an ItemViews would throw ClassCastException here.
                    holder = itemView.tag as ViewHolder
                }

                val resolveInfo = apps[position]
                // Icon, label and package name are reloaded on every bind, recycled rows included,
                // so a reused row always shows the app at this position.
                holder.imageView!!.setImageDrawable(resolveInfo.loadIcon(packageManager))
                holder.firstTextView!!.text = resolveInfo.loadLabel(packageManager)
                holder.secondTextView!!.text = resolveInfo.activityInfo.packageName
                itemView
            }
            else -> {
                // ViewHolder pattern for mode R.layout.layout_share_app
                var holder: ItemViews
                val itemView: View
                if (convertView == null) {
                    holder = ItemViews()
                    itemView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_share_app, parent, false)
                    holder.icon = itemView.findViewById(R.id.iv_logo)
                    holder.title = itemView.findViewById(R.id.tv_app_name)
                    holder.subtitle = itemView.findViewById(R.id.tv_app_package_name)
                    itemView.tag = holder
                } else {
                    itemView = convertView
                    holder = itemView.tag as ItemViews
                }

                val resolveInfo = apps[position]
                holder.icon.setImageDrawable(resolveInfo.loadIcon(packageManager))
                holder.title.text = resolveInfo.loadLabel(packageManager)
                holder.subtitle.text = (resolveInfo.activityInfo.packageName)
                itemView
            }
        }
    }
}
