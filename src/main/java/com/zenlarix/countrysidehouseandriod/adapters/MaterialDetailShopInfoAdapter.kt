/*
 * Binds goods in a shop's detail list. Each row gets a list image from Glide, the goods name, the
 * city and a price line. For the price, min_price is turned into text, parsed as a BigDecimal and
 * trimmed of trailing zeros before the yuan sign is added, so whole amounts drop their decimals.
 * For example, "200.00" becomes "¥200".
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.MaterialShopDetailInfoGoodsModel
import com.zenlarix.countrysidehouseandriod.R

class MaterialDetailShopInfoAdapter:BaseQuickAdapter<MaterialShopDetailInfoGoodsModel, BaseViewHolder>(R.layout.item_material_detail_shop_content) {


    override fun convert(helper: BaseViewHolder, item: MaterialShopDetailInfoGoodsModel) {
        // Only a null list_image switches to the placeholder URL, the same one the price-style
        // adapters use.
        val imgUri = Uri.parse(item.list_image?:"https://oss.images.example/uploads/202204/03/f66ab8c19b4a16d9722bed9c30f9a171.png?x-oss-process=image/resize,m_fill,w_400,h_400")
        val imageView = helper.getView<ImageView>(R.id.material_detail_shop_image)
        Glide.with(context).load(imgUri).thumbnail(1.0f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)
        // Every bind sets the image, name, city and price views, so a recycled row never keeps
        // another item's values.
        helper.setText(R.id.material_detail_shop_title,item.name)
        helper.setText(R.id.material_detail_shop_jili,item.city)
        // The price keeps its fractional part: "199.90" shows as "¥199.9". A missing or
        // unreadable price leaves the field empty.
        val price = item.min_price?.toString()?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString()
        helper.setText(R.id.material_detail_shop_price,if (price != null) "¥$price" else "")
    }

}
