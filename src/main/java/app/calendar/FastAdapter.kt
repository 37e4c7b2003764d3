/*
 * Binds a mixed list to a RecyclerView, where native ads show in a template view and other entries
 * show as note rows, compact day rows or detail rows, chosen by the ListType given at
 * construction. onCreateViewHolder picks the holder from the view type and list type, and
 * onBindViewHolder casts each entry and holder to match, so the list contents must fit the list
 * type. Festival icons come as resource ids from FestivalImageHelper and are turned into bitmaps
 * by IconBitmapLoader, which reports back through onBitmapLoaded. The item list is shared with the
 * caller: appendItems changes it in place, while setItems switches to another list.
 */
package app.calendar

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import evtetor.FestivalImageHelper
import app.databinding.FastingItemBaseBinding
import app.databinding.ItemFastingListBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.customView.TemplateView
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import app.imaging.IconBitmapLoader
import app.imaging.IconBitmapTask
import repository.ListType

class FastAdapter(mModel: MutableList<Any>, mContext: Context, mType: ListType) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), IconBitmapTask.Callback {

    /**
     * Holds the constructor's list itself, not a copy, so clears and additions made here or by the
     * caller show up on both sides until setItems replaces the reference.
     */
    private var items: MutableList<Any> = mModel
    private var context: Context = mContext
    private var type: ListType = mType
    /**
     * The loader gets this adapter as its callback, so each finished load comes back through
     * onBitmapLoaded.
     */
    private var imageProcessor = IconBitmapLoader(this, mContext)

    override fun getItemViewType(position: Int): Int {
        // Only NativeAd entries get the ad type, and every other entry, whatever its class, counts
        // as VIEW_TYPE_ITEM.
        return when (items[position]) {
            is NativeAd -> VIEW_TYPE_ADVERTISEMENT
            else -> VIEW_TYPE_ITEM
        }

    }

    /**
     * Empties the list without any notify call, so the RecyclerView keeps its old count until a
     * later notify.
     */
    fun clearItems() {
        this.items.clear()
    }

    /**
     * Clears before adding, so the result holds only the new entries. A null list throws at the
     * non-null assertion after the old contents are already gone.
     */
    fun appendItems(list: List<Any>?) {
        this.items.clear()
        this.items.addAll(list!!)
        notifyDataSetChanged()
    }

    /**
     * From here on, items is the passed list, so later clearItems or appendItems calls change the
     * caller's list.
     */
    fun setItems(list: ArrayList<Any>) {
        this.items = list
        notifyDataSetChanged()
    }

    inner class DetailViewHolder(val binding: ItemFastingListBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    inner class ItemViewHolder(val binding: FastingItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    private fun showNativeAd(ad: NativeAd, view: TemplateView) {
        view.visibility = View.VISIBLE
        view.setNativeAd(ad)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ADVERTISEMENT -> {
                val v: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.template_view, parent, false)
                TemplateViewHolder(v)
            }
            else -> {
                // DAY and NOTES lists share the compact base layout, and every other list type
                // uses the detail layout with a details line.
                if (type == ListType.DAY || (type == ListType.NOTES)) {
                    val view = FastingItemBaseBinding.inflate(LayoutInflater.from(parent.context))
                    ItemViewHolder(view)
                } else {
                    val view = ItemFastingListBinding.inflate(LayoutInflater.from(parent.context))
                    DetailViewHolder(view)
                }
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        Log.e("BINDING","on bind view holder")
        // The list type is checked before the view type, so in a NOTES list every entry is cast to
        // Notes and every holder to ItemViewHolder. The logo is hidden because notes carry no
        // icon.
        if (type == ListType.NOTES) {
            val data = items[position] as Notes
            val title = data.name
            val viewHolder = (holder as ItemViewHolder)
            viewHolder.binding.festivalName.text = title
            viewHolder.binding.fastingLogo.visibility = View.GONE

        } else if (VIEW_TYPE_ADVERTISEMENT == itemViewType) {
            val adData = items[position] as NativeAd
            val view = (holder as TemplateViewHolder).templateView
            showNativeAd(adData, view)
        } else {
            val data = items[position] as NewFastingModel
            // Takes the first two components of the model as the row's title and details text.
            val (title, details) = data
            if (type == ListType.DAY) {
                val viewHolder = (holder as ItemViewHolder)
                viewHolder.binding.festivalName.text = title
                // A result of -1 means no image matched the title, and any other value is a
                // drawable id that is loaded as a bitmap keyed by this position.
                val resId = FestivalImageHelper.getFastingImageRes(title, viewHolder.binding.fastingLogo, context)
                when (resId) {
                    -1 -> viewHolder.binding.fastingLogo.visibility = View.GONE
                    else -> {
                        viewHolder.binding.fastingLogo.visibility = View.VISIBLE
                        viewHolder.binding.fastingLogo.setImageBitmap(
                            imageProcessor.getBitmap(
                                resId,
                                position,
                                when (resId) {
                                    // The flag passed to getBitmap is true for the nine drawables
                                    // listed here and false for any other id.
                                    R.drawable.ic_lotus_flower,
                                    R.drawable.ic_vishnu,
                                    R.drawable.ic_new_moon,
                                    R.drawable.ic_moon,
                                    R.drawable.ic_durga,
                                    R.drawable.ic_kumbh_kalash_2,
                                    R.drawable.ic_kumbh_kalash,
                                    R.drawable.ic_ganeshaorange,
                                    R.drawable.ic_shiva
                                    -> true
                                    else -> false
                                }
                            )
                        )
                    }
                }

                // This runs after the image binding, so the "FAST" placeholder hides the logo
                // whatever was found above, and a title without an image keeps it hidden. Both
                // branches set text, visibility and colour because recycled holders keep the
                // previous item's values.
                if (title == "FAST") {
                    viewHolder.binding.festivalName.text =
                        context.resources?.getString(R.string.no_fasting)
                    viewHolder.binding.fastingLogo.visibility = View.GONE
                    viewHolder.binding.festivalName.setTextColor(
                        context.resources.getColor(
                            R.color.lightBlack
                        )
                    )
                } else {
                    viewHolder.binding.festivalName.text = title
                    // Example: after a FAST item has hidden the logo on a recycled holder, a title
                    // with a found image (resId not -1) makes it visible again, and -1 keeps it
                    // hidden.
                    viewHolder.binding.fastingLogo.visibility = if (resId == -1) View.GONE else View.VISIBLE
                    viewHolder.binding.festivalName.setTextColor(
                        context.resources.getColor(
                            R.color.colorBlack
                        )
                    )
                }
            } else {
                // Any list type other than DAY or NOTES reaches this point, matching the
                // DetailViewHolder made in onCreateViewHolder.
                val viewHolder = (holder as DetailViewHolder)
                viewHolder.binding.festivalDetails.text = details
                viewHolder.binding.festivalName.text = title
                // This uses the same lookup and flag as the DAY branch but has no FAST placeholder
                // and leaves the text colour unchanged.
                when (val resId = FestivalImageHelper.getFastingImageRes(title, viewHolder.binding.fastingLogo, context)
                ) {
                    -1 -> viewHolder.binding.fastingLogo.visibility = View.GONE
                    else -> {
                        viewHolder.binding.fastingLogo.visibility = View.VISIBLE
                        viewHolder.binding.fastingLogo.setImageBitmap(imageProcessor.getBitmap(
                                resId,
                                position,
                                when (resId) {
                                    R.drawable.ic_lotus_flower,
                                    R.drawable.ic_vishnu,
                                    R.drawable.ic_new_moon,
                                    R.drawable.ic_moon,
                                    R.drawable.ic_durga,
                                    R.drawable.ic_kumbh_kalash_2,
                                    R.drawable.ic_kumbh_kalash,
                                    R.drawable.ic_ganeshaorange,
                                    R.drawable.ic_shiva
                                    -> true
                                    else -> false
                                }
                            )
                        )
                    }
                }
            }
        }
    }


    companion object {
        /**
         * The two values only need to differ, because getItemViewType returns them and
         * onCreateViewHolder compares against them.
         */
        const val VIEW_TYPE_ADVERTISEMENT = 2
        const val VIEW_TYPE_ITEM = 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any ready bitmap redraws the whole list.
     */
    override fun onBitmapLoaded(thumnail: Bitmap, resourceId: Int, position: Int) {
        // The bitmap, resource id and position are not used here. The redraw rebinds the visible
        // rows, and each rebind asks the loader for its bitmap again.
        notifyDataSetChanged()
    }
}
