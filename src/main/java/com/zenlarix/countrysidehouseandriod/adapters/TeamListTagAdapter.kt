/*
 * Renders each construction-team service tag in item_team_list_tag_layout. The name is wrapped in
 * two spaces per side. Text and fill colours are parsed from the tag's own color and background
 * strings.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TeamListTagModel

/**
 * 施工队服务项目标签: the tag's name in its own text and background colours ("#RRGGBB").
 */
class TeamListTagAdapter : BaseQuickAdapter<TeamListTagModel, BaseViewHolder>(R.layout.item_team_list_tag_layout) {

    override fun convert(helper: BaseViewHolder, item: TeamListTagModel) {
        // The surrounding spaces pad the coloured background, which is set on the same TextView as
        // the name.
        helper.setText(R.id.team_tag, "  " + item.name + "  ")
        helper.setTextColor(R.id.team_tag, Color.parseColor(item.color.toString()))
        helper.setBackgroundColor(R.id.team_tag, Color.parseColor(item.background.toString()))
    }
}
