/*
 * Shows each broker's name as a row and passes a tapped broker back to the drawer activity. The
 * list is fixed when the adapter is built. Rows are inflated with data binding, and the holder
 * binds the same view again to reach its fields.
 */
package ir.lansavo.sahamedalat.ui.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.lansavo.sahamedalat.R
import ir.lansavo.sahamedalat.databinding.ItemBrokersBinding
import ir.lansavo.sahamedalat.repository.model.BrokersModel

class BrokersAdapter(
    private val list: List<BrokersModel.Data.Brokers>,
    private val activity: DrawerActivity
) : RecyclerView.Adapter<BrokersAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(
        DataBindingUtil.inflate<ItemBrokersBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_brokers, parent, false
        ).root
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        list[position].let { item ->
            holder.binding.nameTxt.text = item.name
            // Each bind sets a new listener in place of the old one, so a recycled row reports the
            // broker now at its position.
            holder.binding.nameTxt.setOnClickListener {
                activity.setBrokerCode(item.brokerCode, item.name)
            }
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns non-null here because onCreateViewHolder inflates item_brokers through data
         * binding.
         */
        var binding: ItemBrokersBinding = DataBindingUtil.bind(itemView)!!
    }
}
