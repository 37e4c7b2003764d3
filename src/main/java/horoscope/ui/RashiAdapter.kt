/*
 * Binds each prediction string to a card that shows the sign's name, icon and colour, all chosen
 * by the same position, and reports taps through the onItemClick lambda. The name and colour
 * arrays are read from resources in onCreateViewHolder, which RecyclerView runs before any bind.
 * Positions index into those arrays and into the twelve-entry icon array, so the list must not
 * hold more items than they do. updateItems swaps the list contents in place and redraws every
 * row.
 */
package horoscope.ui

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import horoscope.R

class RashiAdapter(
  private var mList: ArrayList<String>,
  private val title: String,
  private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Loaded in onCreateViewHolder and reloaded with the same values for each new holder.
   */
  lateinit var rashiArray: Array<String>
  private val signImages = arrayOf(
    R.drawable.sign_mesh,
    R.drawable.sign_vrishab,
    R.drawable.sign_mithun,
    R.drawable.sign_karka,
    R.drawable.sign_sinh,
    R.drawable.sign_kanya,
    R.drawable.sign_tula,
    R.drawable.sign_vrishchik,
    R.drawable.sing_dhanu,
    R.drawable.sign_makar,
    R.drawable.sign_kumbh,
    R.drawable.sign_meen
  )

  lateinit var rashiColor: IntArray

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ViewHolder).bind(mList[position], rashiColor[position], rashiArray[position], signImages[position], title, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_predictions, parent, false)
    rashiColor = view.context.resources.getIntArray(R.array.color_rashi)
    rashiArray = view.context.resources.getStringArray(R.array.rashi_array)
    return ViewHolder(view, onItemClick)
  }

  override fun getItemCount(): Int {
    return mList.size
  }

  fun updateItems(newList: ArrayList<String>) {
    // Copies into the existing list rather than replacing it; a full refresh follows because no
    // per-item changes are tracked.
    mList.clear()
    mList.addAll(newList)
    notifyDataSetChanged()
  }

  class ViewHolder(
    ItemView: View,
    private val onItemClick: (Int) -> Unit
  ) : RecyclerView.ViewHolder(ItemView) {
    private var sunSignText: TextView = itemView.findViewById(R.id.sunsign)
    private val predictionText: TextView = itemView.findViewById(R.id.prediction_text)
    private val titleText: TextView = itemView.findViewById(R.id.title_text)
    private val signImage: ImageView = itemView.findViewById(R.id.imageView)
    private val parentLayout: LinearLayout = itemView.findViewById(R.id.parent_layout)
    private val clickArea = itemView.findViewById<FrameLayout>(R.id.fl_click_area)

    fun bind(prediction: String?, color: Int, titleRashi: String, imageRes: Int, title: String, sign: Int) {
      predictionText.text = prediction
      titleText.text = title
      sunSignText.text = titleRashi
      signImage.setImageResource(imageRes)
      // SRC_IN paints the icon's visible shape solid black, keeping its outline and dropping its
      // own colours.
      signImage.setColorFilter(
        signImage.context.resources.getColor(android.R.color.black),
        PorterDuff.Mode.SRC_IN
      )
      parentLayout.setBackgroundColor(color)
      // The sign's own index (0 to 11) is reported, not the row's place in a wrapping adapter.
      clickArea.setOnClickListener { onItemClick(sign) }
      predictionText.setOnClickListener { onItemClick(sign) }
    }
  }
}
