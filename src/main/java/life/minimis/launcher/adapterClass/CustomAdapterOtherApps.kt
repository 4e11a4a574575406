/*
 * Supplies rows for a second list of app entries, each row showing an app name and carrying its
 * package name as content description. The full list is kept separately from the shown list, so a
 * name search can narrow the display and an empty search can bring everything back. New data from
 * updateData resets the display to the full list.
 */
package life.minimis.launcher.adapterClass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import java.util.Locale
import life.minimis.launcher.R
import life.minimis.launcher.dataBase.DBHelper

class CustomAdapterOtherApps(
    private val context: Context,
    private var appItems: List<DBHelper.AppData>
) : BaseAdapter(), Filterable {

    /**
     * Starts equal to the full list, so before any search every entry is shown.
     */
    private var filteredAppItems: List<DBHelper.AppData> = appItems

    // Method to update the adapter's data
    fun updateData(newData: List<DBHelper.AppData>) {
        // Both fields take the new list, so a search typed before the refresh no longer applies
        // until the filter runs again.
        appItems = newData
        filteredAppItems = newData
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return filteredAppItems.size
    }

    override fun getItem(position: Int): Any {
        return filteredAppItems[position]
    }

    /**
     * The id is the position in the shown list, so one app can get a different id after filtering.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A recycled row arrives as convertView, so both the text and the description are rewritten on
     * every call to keep old values from showing.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.custom_list, parent, false)

        val item = getItem(position) as DBHelper.AppData
        val textView: TextView = view.findViewById(R.id.customText)
        textView.text = item.name
        textView.contentDescription = item.packageName

        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filtering reads appItems, not the shown list, so widening a query can recover
             * entries; matching is a lowercase substring test on the name.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                if (constraint.isNullOrEmpty()) {
                    results.values = appItems
                    results.count = appItems.size
                } else {
                    val filteredList = appItems.filter {
                        it.name.lowercase(Locale.ROOT)
                            .contains(constraint.toString().lowercase(Locale.ROOT))
                    }
                    results.values = filteredList
                    results.count = filteredList.size
                }

                return results
            }

            /**
             * The list redraws with the new shown entries, and getCount now reports their number.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredAppItems = results?.values as List<DBHelper.AppData>
                notifyDataSetChanged()
            }
        }
    }
}
