/*
 * Lists gods in a RecyclerView, with each row a ManthraItemBinding showing the god's name and an
 * image that Glide loads from the feature image link. Tapping a row starts MantraActivity and
 * passes the whole god model as an extra.
 */
package mantra

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsalix.kannadapanchanga.fragments.mantra.MantraActivity
import databinding.ManthraItemBinding
import mantra.data.MantraModel

/**
 * The home screen's gods, each with its feature image; a tap opens that god's tracks.
 */
class GodAdapter(private val gods: List<MantraModel>) : RecyclerView.Adapter<GodAdapter.GodHolder>() {

    class GodHolder(val binding: ManthraItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GodHolder(ManthraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = gods.size

    override fun onBindViewHolder(holder: GodHolder, position: Int) {
        val god = gods[position]
        holder.binding.godName.text = god.godName
        // Loading into the ImageView ties the request to that view, so Glide cancels a recycled
        // row's earlier load when the row is rebound.
        Glide.with(holder.binding.godImage).load(god.featureImage?.link).into(holder.binding.godImage)
        // The listener is replaced on every bind, so a recycled row opens the god now at its
        // position rather than the one it showed before.
        holder.itemView.setOnClickListener {
            it.context.startActivity(Intent(it.context, MantraActivity::class.java).putExtra("name_of_the_god", god))
        }
    }
}
