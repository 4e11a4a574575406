/*
 * Backs a list of app entries by showing each entry's name and storing its package name as the
 * row's content description. updateData replaces both the full list and the shown list. The filter
 * from getFilter narrows only the shown list, matching names case-insensitively, and always
 * searches the full list, so later queries are not limited by earlier ones.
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

class CustomAdapterApps(
    private val context: Context,
    private var appItems: List<DBHelper.AppData>
) : BaseAdapter(), Filterable {

    /**
     * Holds what the list currently shows; every position passed to getCount, getItem and getView
     * indexes this list, not appItems.
     */
    private var filteredAppItems: List<DBHelper.AppData> = appItems

    /**
     * Assigning the new list to both fields drops any active search, so a query must be reapplied
     * after new data arrives.
     */
    fun updateData(newData: List<DBHelper.AppData>) {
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

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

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
             * Filter runs this off the UI thread. A null or empty constraint restores the full
             * list; otherwise "ma" keeps "Maps" and "Gmail", because both the names and the query
             * are lowercased with Locale.ROOT before the substring test.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                if (constraint.isNullOrEmpty()) {
                    results.values = appItems
                    results.count = appItems.size
                } else {
                    val filteredList = appItems.filter {
                        it.name.lowercase(Locale.ROOT).contains(constraint.toString().lowercase(Locale.ROOT))
                    }
                    results.values = filteredList
                    results.count = filteredList.size
                }

                return results
            }

            /**
             * Filter calls this on the UI thread with the result of performFiltering, so swapping
             * the shown list and redrawing here is ordered after the search.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredAppItems = results?.values as List<DBHelper.AppData>
                notifyDataSetChanged()
            }
        }
    }
}
