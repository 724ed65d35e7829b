/*
 * Makes a new DrawingListTopDataAdapter on every invoke and attaches a listener that toggles the
 * clicked IdNameModel's isSelected. The full list is then refreshed. Because no other item is
 * deselected, the selection can hold several items at once.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenlarix.countrysidehouseandriod.IdNameModel
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListTopDataAdapter

internal object StyleAdapterInitializer : () -> DrawingListTopDataAdapter {
    override fun invoke(): DrawingListTopDataAdapter {
        return DrawingListTopDataAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(this@apply, adapter, view, position)
            }
        }
    }

    private fun onItemClick(
        drawingAdapter: DrawingListTopDataAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A null flag is treated like false and becomes true on tap. Data items must all be
        // IdNameModel instances for this cast to succeed.
        if ((baseAdapter.data[position] as IdNameModel).isSelected == true) {
            (baseAdapter.data[position] as IdNameModel).isSelected = false
            drawingAdapter.notifyDataSetChanged()
        } else {
            (baseAdapter.data[position] as IdNameModel).isSelected = true
            drawingAdapter.notifyDataSetChanged()
        }
    }
}
