/*
 * A ConstraintLayout tile that inflates view_info_tile_item into itself and fills its icon, title
 * and description from the ItemInfoView XML attributes. The constructor runs init once, and init
 * recycles the attribute array in finally even if a lookup throws.
 */
package com.lanvavo.amperebattery.ui.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvavo.amperebattery.R

class ItemInfoView @JvmOverloads
constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?){
        val root = View.inflate(context, R.layout.view_info_tile_item, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemInfoView)
        try {
            val title = typedArray.getString(R.styleable.ItemInfoView_title)
            val description = typedArray.getString(R.styleable.ItemInfoView_description)
            // A result of 0 means no icon attribute was set, so the image view keeps its layout
            // default.
            val resourceID = typedArray.getResourceId(R.styleable.ItemInfoView_icon, 0)
            if (resourceID != 0){
                val icon = AppCompatResources.getDrawable(context, resourceID)
                val iconImageView = root.findViewById<ImageView>(R.id.ic_item_iconV)
                iconImageView.setImageDrawable(icon)
            }
            // A missing title or description attribute gives null here.
            root.findViewById<TextView>(R.id.item_titleV).setText(title)
            root.findViewById<TextView>(R.id.item_descriptionV).setText(description)
        } finally {
            typedArray.recycle()
        }
    }
}
