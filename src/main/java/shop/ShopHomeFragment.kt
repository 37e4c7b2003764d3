/*
 * Shows a shop panel listing up to n popular items, where n comes from the arguments set by
 * newInstance. The view starts hidden, and each time the view model's LiveData emits, the rows are
 * cleared and rebuilt. The panel becomes visible only if at least one row was added, so an error
 * or an empty list keeps it gone.
 */
package shop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorsalix.bengalipanchang.R
import network.ShoppingViewModel
import network.SuccessResponse

/**
 * The shop panel: the first n popular items of the shop server, each opening its page. It stays
 * hidden while there is nothing to show, as when the server fails.
 */
class ShopHomeFragment : Fragment() {

    companion object {
        private const val ITEM_COUNT = "item_count"

        @JvmStatic
        fun newInstance(itemCount: Int): ShopHomeFragment = ShopHomeFragment().apply {
            arguments = Bundle().apply { putInt(ITEM_COUNT, itemCount) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_shop_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val items = view.findViewById<LinearLayout>(R.id.shop_items)
        view.visibility = View.GONE
        // Observing with viewLifecycleOwner stops updates once this view is destroyed, so a late
        // response never touches a dead layout.
        ShoppingViewModel(requireActivity().application).loadPopularItems().observe(viewLifecycleOwner) { response ->
            items.removeAllViews()
            // Any response other than a success, an error included, adds no rows, so the
            // visibility check below hides the panel.
            if (response is SuccessResponse) {
                // take copes with a count larger than the list: with 3 items and a count of 5, all
                // 3 are shown. A missing argument reads as 0 and shows none, and a negative count
                // makes take throw.
                for (item in response.body.take(requireArguments().getInt(ITEM_COUNT))) {
                    val row = layoutInflater.inflate(R.layout.item_shop, items, false)
                    row.findViewById<TextView>(R.id.shop_item_name).text = item.name
                    row.findViewById<TextView>(R.id.shop_item_price).text = item.price
                    // Opens the link in whichever app handles ACTION_VIEW, and startActivity
                    // throws if no app does.
                    row.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link))) }
                    items.addView(row)
                }
            }
            // The panel is shown only when rows exist: 0 rows hides it, and 1 or more shows it.
            view.visibility = if (items.childCount > 0) View.VISIBLE else View.GONE
        }
    }
}
