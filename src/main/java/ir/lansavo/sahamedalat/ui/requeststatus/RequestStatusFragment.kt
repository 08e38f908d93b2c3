/*
 * Shows the request status screen. It inflates its layout and gets a RequestStatusViewModel from
 * the default factory. It subscribes an empty observer to the ViewModel's text, so the view shows
 * only the layout. Once the view exists, it sets the host drawer header's two titles to Persian
 * and English labels.
 */
package ir.lansavo.sahamedalat.ui.requeststatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.ViewIds
import app.ui.gallery.RequestStatusViewModel
import ir.lansavo.sahamedalat.R
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity

class RequestStatusFragment : Fragment() {

    private lateinit var requestStatusViewModel: RequestStatusViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the ViewModel outlives configuration changes but not the
        // fragment itself.
        requestStatusViewModel =
            ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(RequestStatusViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_request_status, container, false)
      
        // Observe the request status; updates are currently ignored
        val statusObserver = Observer<String> {
        }
        // Using viewLifecycleOwner ends the subscription when the view is destroyed, avoiding
        // duplicate observers after the view is recreated.
        requestStatusViewModel.text.observe(viewLifecycleOwner, statusObserver)

        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * DrawerActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as DrawerActivity).header.findViewById<TextView>(ViewIds.tv_persian).setText("وضعیت درخواست")
        (activity as DrawerActivity).header.findViewById<TextView>(ViewIds.tv_english).setText("Request Status")
    }
}
