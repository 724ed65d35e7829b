/*
 * Builds the drawing-search filter screen from option lists shared through LocalData's companion
 * object, whose items carry id, name and an isSelected flag. initView first reads those flags to
 * fill each row's label and a comma-joined id string. Then it wires one dialog per row: five
 * multi-choice dialogs (style, area, ceng, cost, tags) and two single-choice dialogs (width,
 * depth), all of which write their choices back into the shared items. The title's right button
 * returns every id string to the caller in an Intent with result code 11 and closes the screen.
 * initView must run after the binding is inflated and set as content, because every step uses
 * bindingView.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.databinding.ActivitySearchDrawingBinding
import com.zenlarix.countrysidehouseandriod.localData.LocalData.Companion.depth
import com.zenlarix.countrysidehouseandriod.localData.LocalData.Companion.drawingAreas
import com.zenlarix.countrysidehouseandriod.localData.LocalData.Companion.drawingCeng
import com.zenlarix.countrysidehouseandriod.localData.LocalData.Companion.drawingCost
import com.zenlarix.countrysidehouseandriod.localData.LocalData.Companion.drawingStyles
import com.zenlarix.countrysidehouseandriod.localData.LocalData.Companion.drawingTags
import com.zenlarix.countrysidehouseandriod.localData.LocalData.Companion.witdh

/**
 * The screen keeps no filter state of its own beyond the id strings, so a new instance shows
 * whatever the shared lists are flagged with when it is opened.
 */
class SearchDrawingActivity : AppCompatActivity() {

    lateinit var bindingView: ActivitySearchDrawingBinding

    /**
     * Each string holds the ids of the flagged items in one list, joined with ASCII commas and
     * with no trailing comma, or "" when none is flagged. These strings, not the lists, are what
     * the result Intent carries.
     */
    var selectStyleValueId: String = ""
    var selectAreaValueId: String = ""
    var selectCengValueId: String = ""
    var selectCoastValueId: String = ""
    var selectTagsValueId: String = ""
    /**
     * Holds a single id, because width is chosen with a single-choice dialog.
     */
    private var selectWidthValueId: String = ""
    /**
     * Like width, this holds a single id or "".
     */
    var selectDepthValueId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivitySearchDrawingBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // Called only after setContentView, so the bound views exist when initView writes labels
        // and listeners.
        initView()
    }

    // MARK: - View事件
    fun initView() {
        bindingView.toolbar.tvTitle.text = "图纸搜索"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
        bindingView.toolbar.tvTitleRight.visibility = View.VISIBLE
        // The right title button submits the filters. It sends the current id strings exactly as
        // they stand, including "" for rows with nothing chosen.
        bindingView.toolbar.tvTitleRight.setOnClickListener {
            val intent = Intent()
            intent.putExtra("style", selectStyleValueId)
            intent.putExtra("area", selectAreaValueId)
            // The key "layer" carries the drawingCeng ids and "coast" carries the drawingCost ids,
            // so a caller reading the result must use these key names.
            intent.putExtra("layer", selectCengValueId)
            intent.putExtra("coast", selectCoastValueId)
            intent.putExtra("tags", selectTagsValueId)
            intent.putExtra("width", selectWidthValueId)
            intent.putExtra("depth", selectDepthValueId)
            // The caller is expected to tell this result apart by code 11. No result is set when
            // the back button finishes the screen.
            this.setResult(11, intent)
            finish()
        }
        // The initial labels are derived from flags already set in the shared lists. For example,
        // if items with ids 3 and 7 and names A and B are flagged, the names build "A，B，" and the
        // ids build "3,7,". After dropLast(1) these become "A，B" and "3,7". The label uses a
        // full-width comma and the ids use an ASCII comma.
        var styleName: String = ""
        for (item in drawingStyles) {
            if (item.isSelected == true) {
                styleName += "${item.name}，"
                selectStyleValueId += "${item.id},"
            }
        }
        // dropLast(1) removes the trailing separator. When nothing is flagged, the string is ""
        // and dropLast returns "", so the label is blank.
        selectStyleValueId = selectStyleValueId.dropLast(1)
        bindingView.searchDrawingStyleValue.text = styleName.dropLast(1)
        var areaName: String = ""
        for (item in drawingAreas) {
            if (item.isSelected == true) {
                areaName += "${item.name}，"
                selectAreaValueId += "${item.id},"
            }
        }
        selectAreaValueId = selectAreaValueId.dropLast(1)
        bindingView.searchDrawingAreaValue.text = areaName.dropLast(1)
        var cengName: String = ""
        for (item in drawingCeng) {
            if (item.isSelected == true) {
                cengName += "${item.name}，"
                selectCengValueId += "${item.id},"
            }
        }
        selectCengValueId = selectCengValueId.dropLast(1)
        bindingView.searchDrawingLayerValue.text = cengName.dropLast(1)
        var costName: String = ""
        for (item in drawingCost) {
            if (item.isSelected == true) {
                costName += "${item.name}，"
                selectCoastValueId += "${item.id},"
            }
        }
        selectCoastValueId = selectCoastValueId.dropLast(1)
        bindingView.searchDrawingCoastValue.text = costName.dropLast(1)
        var tagName: String = ""
        for (item in drawingTags) {
            if (item.isSelected == true) {
                tagName += "${item.name}，"
                selectTagsValueId += "${item.id},"
            }
        }
        selectTagsValueId = selectTagsValueId.dropLast(1)
        bindingView.searchDrawingTagsValue.text = tagName.dropLast(1)
        var widthName: String = ""
        // Index of the flagged width item, used to preselect a row in the dialog. It stays 0 when
        // nothing is flagged. If several items are flagged, the last one wins, because each match
        // overwrites the name, id and index.
        var widthInt: Int = 0
        // Unlike the multi-choice rows, the label is written only when a match is found, so with
        // no flag the layout's own text stays.
        for (i in witdh.indices) {
            val item = witdh[i]
            if (item.isSelected == true) {
                widthName = item.name.toString()
                selectWidthValueId = item.id.toString()
                widthInt = i
                bindingView.searchDrawingWitdhValue.text = widthName
            }
        }
        var depthName: String = ""
        // Like widthInt, this is a local of initView. The depth click lambda captures and updates
        // it, so the confirmed index carries over to the next opening of the dialog.
        var depthInt: Int = 0
        for(i in depth.indices) {
            val item = depth[i]
            if (item.isSelected == true) {
                depthName = item.name.toString()
                selectDepthValueId = item.id.toString()
                depthInt = i
                bindingView.searchDrawingDepthValue.text = depthName
            }
        }
        // 点击
        bindingView.searchStyle.setOnClickListener {
            // Each opening builds a fresh dialog from the current state of the shared list, so the
            // checkboxes reflect earlier confirmed and unconfirmed ticks alike.
            val alertBuilder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            val styleData = drawingStyles
            val titles = mutableListOf<String>()
            for (item in styleData) {
                titles.add(item.name.toString())
            }
            val selectedItems = mutableListOf<Boolean>()
            for (item in styleData) {
                // Every item's isSelected must be non-null here, otherwise !! throws when the row
                // is tapped.
                selectedItems.add(item.isSelected!!)
            }
            alertBuilder.setMultiChoiceItems(
                titles.toTypedArray(), selectedItems.toBooleanArray()
            ) { dialog, which, isChecked ->
                styleData[which].isSelected = isChecked
            }.create()
            alertBuilder.setPositiveButton(
                "确定"
            ) { dialog, which ->
            var styleName: String = ""
            // Reset before rebuilding. Without this, the new ids would be appended to the previous
            // joined string.
            selectStyleValueId = ""
            for (item in styleData) {
                if (item.isSelected == true) {
                    styleName += "${item.name}，"
                    selectStyleValueId += "${item.id},"
                }
            }
                // Same trimming as in the initial pass: one trailing separator removed, and an
                // empty selection stays "".
                selectStyleValueId = selectStyleValueId.dropLast(1)
                bindingView.searchDrawingStyleValue.text = styleName.dropLast(1)
            }
            alertBuilder.setNegativeButton("取消", null).show()
        }
        bindingView.searchArea.setOnClickListener {
            val alertBuilder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            val areaData = drawingAreas
            val titles = mutableListOf<String>()
            for (item in areaData) {
                titles.add(item.name.toString())
            }
            val selectedItems = mutableListOf<Boolean>()
            for (item in areaData) {
                selectedItems.add(item.isSelected!!)
            }
            alertBuilder.setMultiChoiceItems(
                titles.toTypedArray(), selectedItems.toBooleanArray()
            ) { dialog, which, isChecked ->
                areaData[which].isSelected = isChecked
            }.create()
            // Same rebuild as for style, using the area list and the area label.
            alertBuilder.setPositiveButton(
                "确定"
            ) { dialog, which ->
                var areaName: String = ""
                // Reset so that ids from the previous confirmation are not kept.
                selectAreaValueId = ""
                for (item in areaData) {
                    if (item.isSelected == true) {
                        areaName += "${item.name}，"
                        selectAreaValueId += "${item.id},"
                    }
                }
                selectAreaValueId = selectAreaValueId.dropLast(1)
                bindingView.searchDrawingAreaValue.text = areaName.dropLast(1)
            }
            alertBuilder.setNegativeButton("取消", null).show()
        }
        bindingView.searchLayer.setOnClickListener {
            val alertBuilder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            val cengData = drawingCeng
            val titles = mutableListOf<String>()
            for (item in cengData) {
                titles.add(item.name.toString())
            }
            val selectedItems = mutableListOf<Boolean>()
            for (item in cengData) {
                selectedItems.add(item.isSelected!!)
            }
            alertBuilder.setMultiChoiceItems(
                titles.toTypedArray(), selectedItems.toBooleanArray()
            ) { dialog, which, isChecked ->
                cengData[which].isSelected = isChecked
            }.create()
            alertBuilder.setPositiveButton(
                "确定"
            ) { dialog, which ->
                var cengName: String = ""
                // Reset for the same reason; the result goes back under the "layer" key.
                selectCengValueId = ""
                for (item in cengData) {
                    if (item.isSelected == true) {
                        cengName += "${item.name}，"
                        selectCengValueId += "${item.id},"
                    }
                }
                selectCengValueId = selectCengValueId.dropLast(1)
                bindingView.searchDrawingLayerValue.text = cengName.dropLast(1)
            }
            alertBuilder.setNegativeButton("取消", null).show()
        }
        bindingView.searchCoast.setOnClickListener {
            val alertBuilder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            val costData = drawingCost
            val titles = mutableListOf<String>()
            for (item in costData) {
                titles.add(item.name.toString())
            }
            val selectedItems = mutableListOf<Boolean>()
            for (item in costData) {
                selectedItems.add(item.isSelected!!)
            }
            alertBuilder.setMultiChoiceItems(
                titles.toTypedArray(), selectedItems.toBooleanArray()
            ) { dialog, which, isChecked ->
                costData[which].isSelected = isChecked
            }.create()
            alertBuilder.setPositiveButton(
                "确定"
            ) { dialog, which ->
                var costName: String = ""
                // Reset for the same reason; the result goes back under the "coast" key.
                selectCoastValueId = ""
                for (item in costData) {
                    if (item.isSelected == true) {
                        costName += "${item.name}，"
                        selectCoastValueId += "${item.id},"
                    }
                }
                selectCoastValueId = selectCoastValueId.dropLast(1)
                bindingView.searchDrawingCoastValue.text = costName.dropLast(1)
            }
            alertBuilder.setNegativeButton("取消", null).show()
        }
        bindingView.searchTags.setOnClickListener {
            val alertBuilder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            val tagsData = drawingTags
            val titles = mutableListOf<String>()
            for (item in tagsData) {
                titles.add(item.name.toString())
            }
            val selectedItems = mutableListOf<Boolean>()
            for (item in tagsData) {
                selectedItems.add(item.isSelected!!)
            }
            alertBuilder.setMultiChoiceItems(
                titles.toTypedArray(), selectedItems.toBooleanArray()
            ) { dialog, which, isChecked ->
                tagsData[which].isSelected = isChecked
            }.create()
            alertBuilder.setPositiveButton(
                "确定"
            ) { dialog, which ->
                var tagsName: String = ""
                // Reset for the same reason as the other multi-choice rows.
                selectTagsValueId = ""
                for (item in tagsData) {
                    if (item.isSelected == true) {
                        tagsName += "${item.name}，"
                        selectTagsValueId += "${item.id},"
                    }
                }
                selectTagsValueId = selectTagsValueId.dropLast(1)
                bindingView.searchDrawingTagsValue.text = tagsName.dropLast(1)
            }
            alertBuilder.setNegativeButton("取消", null).show()
        }
        bindingView.searchWidth.setOnClickListener {
            val alertBuilder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            // Width uses a single choice. The dialog opens on the row at widthInt, which must be a
            // valid index, so an empty width list throws on the next line.
            val styleData = witdh
            val titles = mutableListOf<String>()
            for (item in styleData) {
                titles.add(item.name.toString())
            }
            // If 确定 is pressed without tapping a row, the label shows the preselected row's name.
            var selectItem = styleData[widthInt]
            // A pending index is kept apart from widthInt, so that closing with 取消 leaves the
            // confirmed index unchanged.
            var pendingInt = widthInt
            alertBuilder.setSingleChoiceItems(
                titles.toTypedArray(), widthInt
            ) { dialog, which ->
                // The tap only records the row; the id, flags and index change on 确定.
                selectItem = styleData[which]
                pendingInt = which
            }.create()
            alertBuilder.setPositiveButton(
                "确定"
            ) { dialog, which ->
                for (i in 0  until styleData.size) {
                    styleData[i].isSelected = false
                }
                selectWidthValueId = selectItem.id.toString()
                selectItem.isSelected = true
                // Saving the index makes the next opening of this dialog preselect the confirmed
                // row.
                widthInt = pendingInt
                // The row at index 0 stays flagged when index 0 is confirmed.
                if (widthInt == 0) {
                    styleData[0].isSelected = true
                }
                bindingView.searchDrawingWitdhValue.text = selectItem.name.toString()
            }
            alertBuilder.setNegativeButton("取消", null).show()
        }
        bindingView.searchDepth.setOnClickListener {
            val alertBuilder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            // Depth mirrors width. It opens on the row at depthInt, and an empty depth list throws
            // when styleData[depthInt] is read.
            val styleData = depth
            val titles = mutableListOf<String>()
            for (item in styleData) {
                titles.add(item.name.toString())
            }
            // If 确定 is pressed without tapping a row, the preselected item is confirmed again.
            var selectItem = styleData[depthInt]
            var pendingInt = depthInt
            alertBuilder.setSingleChoiceItems(
                titles.toTypedArray(), depthInt
            ) { dialog, which ->
                // Like width, the tap only records the row; the id, flags and index change on 确定.
                selectItem = styleData[which]
                pendingInt = which
            }.create()
            alertBuilder.setPositiveButton(
                "确定"
            ) { dialog, which ->
                for (item in styleData) {
                    item.isSelected = false
                }
                selectItem.isSelected = true
                // Committed only on 确定, so a cancelled dialog keeps the previous index and id.
                depthInt = pendingInt
                bindingView.searchDrawingDepthValue.text = selectItem.name
                selectDepthValueId = selectItem.id.toString()
                // Index 0 stays flagged when it is the confirmed row.
                if (depthInt == 0) {
                    styleData[0].isSelected = true
                }
            }
            alertBuilder.setNegativeButton("取消", null).show()
        }
    }
}
