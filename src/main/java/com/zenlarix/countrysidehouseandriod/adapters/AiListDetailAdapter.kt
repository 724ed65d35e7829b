/*
 * Binds the middle level of the AI list: each row shows a name and builds its own
 * AiFreeDetailImageAdapter over that row's image URLs. A tap on an image reports this row's index
 * and the image's index through the listener set with setOnItemClickListnerListThree, which
 * AIFreeListAdapter passes on upward.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.AIHuoQuTuZhiListImageModel
import com.zenlarix.countrysidehouseandriod.R

class AiListDetailAdapter :BaseQuickAdapter<AIHuoQuTuZhiListImageModel,BaseViewHolder>(R.layout.ai_list_content_layout_detail_image_layout){
    /**
     * Stays null until the outer adapter sets it; taps made before then are dropped by the safe
     * call.
     */
    private var onItemClickThree: OnItemClickListnerListThree? = null //这里就是我们刚才放进来的接口啦。

    fun  setOnItemClickListnerListThree(onitemClickListner :OnItemClickListnerListThree){
        this.onItemClickThree = onitemClickListner //我们加上这行代码就能对它进行赋值啦。
    }
    override fun convert(helper: BaseViewHolder, item: AIHuoQuTuZhiListImageModel) {

        helper.setText(R.id.ai_list_detail_name,item.name)
        var layoutManager1 =LinearLayoutManager(context)
        helper.getView<RecyclerView>(R.id.ai_list_detail_detail_recycleView).layoutManager = layoutManager1
        var mAdapter: AiFreeDetailImageAdapter =AiFreeDetailImageAdapter()
        helper.getView<RecyclerView>(R.id.ai_list_detail_detail_recycleView).adapter = mAdapter

        // Every bind replaces the nested list outright, so a recycled row cannot keep the images
        // of the row it showed before.
        mAdapter.setNewInstance(item.images)
        mAdapter.notifyDataSetChanged()
        // helper.getPosition() is read at tap time, so it gives this row's current index even
        // after the row has been recycled and rebound.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            onItemClickThree?.OnItemClickListThree(helper.getPosition(),position)//这里的onClickListener就是我们实现了接口的实例对象啦。
            Log.e("第三层的位置传过去",helper.getPosition().toString()+","+position)

        }

    }

}
