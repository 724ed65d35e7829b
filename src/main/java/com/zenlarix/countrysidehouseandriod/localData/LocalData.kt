/*
 * Holds process-wide lookup data and a few shared mutable values, all in the companion object of
 * LocalData. The data is option lists that pair a string id with a display label and a Boolean,
 * payment tiers, and a two-level tree in which province entries carry the city lists declared
 * above them as children. Range filters store their value as a "min~max" string, such as "10~20"
 * for the 10-20万 cost row, so readers must split on "~" to get the two bounds. Everything is built
 * once, in declaration order, and lives until the process ends, so nothing assigned at runtime
 * survives a restart.
 */
package com.zenlarix.countrysidehouseandriod.localData

import com.draggable.library.extension.ImageViewerHelper
import com.zenlarix.countrysidehouseandriod.CityInfoListLocalModel
import com.zenlarix.countrysidehouseandriod.IdNameModel
import com.zenlarix.countrysidehouseandriod.IdNameMoneyModel
import com.zenlarix.countrysidehouseandriod.KeHuGroupModel

/**
 * Acts only as a namespace: it declares no instance members, so an instance of LocalData carries
 * nothing. Every value is reached as LocalData.name through the companion, and because those
 * values are shared statics, whatever one screen changes is what every other screen reads next.
 */
class LocalData {
    /**
     * Its properties become static state that is initialized in the order it appears. That is why
     * every per-province city list comes before remen, provinces and provincesSelect, which take
     * those lists as children; moving a tree above the lists it references would break that
     * dependency. On the JVM these initializers run together when the class is first used, so the
     * first access to any member also builds several hundred CityInfoListLocalModel objects.
     */
    companion object {
        /**
         * Shared list of ImageViewerHelper.ImageInfo items that starts empty on each launch. Its
         * inferred type is java.util.ArrayList rather than MutableList, so any replacement
         * assigned to this field must itself be an ArrayList; a plain listOf(...) result will not
         * compile here. It is one static instance, so items that one screen adds stay visible to
         * the next screen until some caller clears or replaces the list.
         */
        var  imags = java.util.ArrayList< ImageViewerHelper.ImageInfo >()


        /**
         * Callers replace the whole reference with a new list and then add to it. Anyone holding
         * the previous reference keeps seeing the old contents.
         */
        var   imageArr : MutableList < String >  =   ArrayList ( )


        //微信拉起支付
        val  wechatMoenys = arrayListOf < IdNameMoneyModel > (
            IdNameMoneyModel ( "50" , "50" , "50元" , "50积分" , false ) ,
            IdNameMoneyModel ( "100" , "105" , "100元" , "105积分" , false ) ,
            IdNameMoneyModel ( "200" , "220" , "200元" , "220积分" , false ) ,
            IdNameMoneyModel ( "500" , "575" , "500元" , "575积分" , false ) ,
            IdNameMoneyModel ( "1000" , "1200" , "1000元" , "1200积分" , false ) ,
        )

        //风格
        val  drawingStyles = arrayListOf < IdNameModel > (
            IdNameModel ( "" , "全部" , false ) ,
            IdNameModel ( "1" , "热门精品" , false ) ,
            IdNameModel ( "2" , "现代" , false ) ,
            IdNameModel ( "3" , "欧式" , false ) ,
            IdNameModel ( "4" , "实用" , false ) ,
            IdNameModel ( "5" , "中式" , false ) ,
            IdNameModel ( "6" , "新中式" , false ) ,
            IdNameModel ( "7" , "徽派" , false ) ,
            IdNameModel ( "8" , "中西结合" , false ) ,
            IdNameModel ( "9" , "左右对称" , false ) ,
            IdNameModel ( "10" , "完工实景" , false ) ,
            IdNameModel ( "11" , "群体建筑" , false ) ,
            IdNameModel ( "12" , "民宿" , false ) ,
            IdNameModel ( "13" , "双拼" , false ) ,
        )
         //标签
        val  drawingTags = arrayListOf < IdNameModel > (
            IdNameModel ( "" , "全部" , false ) ,
            IdNameModel ( "1" , "带地下室" , false ) ,
            IdNameModel ( "2" , "有车库" , false ) ,
            IdNameModel ( "3" , "有露台" , false ) ,
            IdNameModel ( "4" , "平屋顶" , false ) ,
            IdNameModel ( "5" , "坡屋顶" , false ) ,
            IdNameModel ( "6" , "有堂屋" , false ) ,
            IdNameModel ( "7" , "带商铺" , false ) ,
            IdNameModel ( "8" , "贴邻居" , false ) ,
            IdNameModel ( "9" , "跃层" , false ) ,
            IdNameModel ( "10" , "有庭院" , false ) ,
            IdNameModel ( "11" , "四合院" , false ) ,
            IdNameModel ( "12" , "三合院" , false ) ,
            IdNameModel ( "13" , "北入口" , false ) ,
            IdNameModel ( "14" , "有土灶" , false ) ,
            IdNameModel ( "15" , "有天井" , false ) ,
            IdNameModel ( "16" , "东楼梯" , false ) ,
            IdNameModel ( "17" , "西楼梯" , false ) ,
            IdNameModel ( "18" , "南楼梯" , false ) ,
            IdNameModel ( "19" , "北楼梯" , false ) ,
            IdNameModel ( "20" , "弧形楼梯" , false ) ,
            IdNameModel ( "21" , "2开间" , false ) ,
            IdNameModel ( "22" , "3开间" , false ) ,
            IdNameModel ( "23" , "4开间" , false ) ,
            IdNameModel ( "24" , "5开间" , false ) ,
            IdNameModel ( "25" , "6开间" , false ) ,
            IdNameModel ( "26" , "7-8开间" , false ) ,
            IdNameModel ( "27" , "9-10开间" , false ) ,
            IdNameModel ( "28" , "10开间以上" , false ) ,
            IdNameModel ( "29" , "2卧室" , false ) ,
            IdNameModel ( "30" , "3卧室" , false ) ,
            IdNameModel ( "31" , "4卧室" , false ) ,
            IdNameModel ( "32" , "5卧室" , false ) ,
            IdNameModel ( "33" , "6-7卧室" , false ) ,
            IdNameModel ( "34" , "8-9卧室" , false ) ,
            IdNameModel ( "35" , "9-10卧室" , false ) ,
            IdNameModel ( "36" , "10卧室以上" , false ) ,
        )

        //层数
        val   drawingCeng  = arrayListOf < IdNameModel > (
            IdNameModel ( "1~99" , "全部" , false ) ,//全部
            IdNameModel ( "1~1" , "1层" , false ) ,//1层
            IdNameModel ( "2~2" , "2层" , false ) ,//2层
            IdNameModel ( "3~3" , "3层" , false ) ,//3层
            IdNameModel ( "4~4" , "4层" , false ) ,//4层
            IdNameModel ( "5~5" , "5层" , false ) ,//5层
            IdNameModel ( "6~6" , "6层" , false ) ,//6层
            IdNameModel ( "7~99" , "7层以上" , false ) ,//7层以上
        )
         //造价
        val    drawingCost  = arrayListOf < IdNameModel > (
            IdNameModel ( "0~2000000" , "全部" , false ) ,//全部
            IdNameModel ( "0~10" , "10万以下" , false ) ,//10万以下
            IdNameModel ( "10~20" , "10-20万" , false ) ,//10-20万
            IdNameModel ( "20~30" , "20-30万" , false ) ,//20-30万
            IdNameModel ( "30~40" , "30-40万" , false ) ,//30-40万
            IdNameModel ( "40~50" , "40-50万" , false ) ,//40-50万
            IdNameModel ( "50~60" , "50-60万" , false ) ,//50-60万
            IdNameModel ( "60~80" , "60-80万" , false ) ,//60-80万
            IdNameModel ( "80~100" , "80-100万" , false ) ,//80-100万
            IdNameModel ( "100~150" , "100-150万" , false ) ,//100-150万
            IdNameModel ( "150~200" , "150-200万" , false ) ,//150-200万
            IdNameModel ( "200~2000000" , "200万以上" , false ) ,//200万以上
        )
        //面宽
        val   witdh  = arrayListOf < IdNameModel > (
            IdNameModel ( "0~50" , "全部" , false ) ,//全部
            IdNameModel ( "0~3" , "3米以下" , false ) ,
            IdNameModel ( "3~6" , "3-6米" , false ) ,
            IdNameModel ( "7~8" , "7-8米" , false ) ,
            IdNameModel ( "9~10" , "9-10米" , false ) ,
            IdNameModel ( "11~12" , "11-12米" , false ) ,
            IdNameModel ( "13~14" , "13-14米" , false ) ,
            IdNameModel ( "15~16" , "15-16米" , false ) ,
            IdNameModel ( "17~18" , "17-18米" , false ) ,
            IdNameModel ( "19~20" , "19-20米" , false ) ,
            IdNameModel ( "21~22" , "21-22米" , false ) ,
            IdNameModel ( "23~24" , "23-24米" , false ) ,
            IdNameModel ( "25~26" , "25-26米" , false ) ,
            IdNameModel ( "27~28" , "27-28米" , false ) ,
            IdNameModel ( "29~30" , "29-30米" , false ) ,
            IdNameModel ( "31~35" , "31-35米" , false ) ,
            IdNameModel ( "36~40" , "36-40米" , false ) ,
            IdNameModel ( "41~45" , "41-45米" , false ) ,
            IdNameModel ( "46~50" , "46-50米" , false ) ,
        )
        //进深
        val   depth  = arrayListOf < IdNameModel > (
            IdNameModel ( "0~50" , "全部" , false ) ,//全部
            IdNameModel ( "0~3" , "3米以下" , false ) ,
            IdNameModel ( "3~6" , "3-6米" , false ) ,
            IdNameModel ( "7~8" , "7-8米" , false ) ,
            IdNameModel ( "9~10" , "9-10米" , false ) ,
            IdNameModel ( "11~12" , "11-12米" , false ) ,
            IdNameModel ( "13~14" , "13-14米" , false ) ,
            IdNameModel ( "15~16" , "15-16米" , false ) ,
            IdNameModel ( "17~18" , "17-18米" , false ) ,
            IdNameModel ( "19~20" , "19-20米" , false ) ,
            IdNameModel ( "21~22" , "21-22米" , false ) ,
            IdNameModel ( "23~24" , "23-24米" , false ) ,
            IdNameModel ( "25~26" , "25-26米" , false ) ,
            IdNameModel ( "27~28" , "27-28米" , false ) ,
            IdNameModel ( "29~30" , "29-30米" , false ) ,
            IdNameModel ( "31~35" , "31-35米" , false ) ,
            IdNameModel ( "36~40" , "36-40米" , false ) ,
            IdNameModel ( "41~45" , "41-45米" , false ) ,
            IdNameModel ( "46~50" , "46-50米" , false ) ,
        )
        //面积
        val  drawingAreas=  arrayListOf < IdNameModel > (
            IdNameModel ( "0~900000000" , "全部" , false ) ,//全部
            IdNameModel ( "0~100" , "100㎡以下" , false ) ,//100㎡以下
            IdNameModel ( "100~200" , "100-200㎡" , false ) ,//100-200㎡
            IdNameModel ( "200~300" , "200-300㎡" , false ) ,//200-300㎡
            IdNameModel ( "300~400" , "300-400㎡" , false ) ,//300-400㎡
            IdNameModel ( "400~500" , "400-500㎡" , false ) ,//400-500㎡
            IdNameModel ( "500~700" , "500-700㎡" , false ) ,//500-700㎡
            IdNameModel ( "700~1000" , "700-1000㎡" , false ) ,//700-1000㎡
            IdNameModel ( "1000~2000" , "1000-2000㎡" , false ) ,//1000-2000㎡
            IdNameModel ( "2000~900000000" , "2000㎡以上" , false ) ,//2000㎡以上
        )


        //施工队

        //类型
        val  teamShopTypes=  arrayListOf < IdNameModel > (
            IdNameModel ( "" , "全部" , true ) ,//全部
            IdNameModel ( "1" , "个人" , false ) ,
            IdNameModel ( "2" , "企业" , false ) ,
        )

        //服务类型
        val  teamServerTypes=  arrayListOf < IdNameModel > (
            IdNameModel ( "" , "全部" , true ) ,//全部
            IdNameModel ( "1" , "设计" , false ) ,
            IdNameModel ( "2" , "施工" , false ) ,
            IdNameModel ( "3" , "室内装修" , false ) ,
            IdNameModel ( "4" , "外墙装饰" , false ) ,
            IdNameModel ( "5" , "古建筑" , false ) ,
            IdNameModel ( "6" , "轻钢房屋" , false ) ,
            IdNameModel ( "7" , "新型房屋" , false ) ,
            IdNameModel ( "8" , "庭院景观" , false ) ,
            IdNameModel ( "9" , "门窗" , false ) ,
            IdNameModel ( "10" , "水电" , false ) ,
            IdNameModel ( "11" , "保温" , false ) ,
            IdNameModel ( "12" , "防水" , false ) ,
            IdNameModel ( "13" , "挂瓦" , false ) ,
            IdNameModel ( "14" , "空调新风" , false ) ,
            IdNameModel ( "15" , "橱柜卫浴" , false ) ,
            IdNameModel ( "16" , "地暖" , false ) ,
            IdNameModel ( "17" , "电梯" , false ) ,
            IdNameModel ( "18" , "机械设备" , false ) ,
            IdNameModel ( "19" , "钢结构" , false ) ,
        )
        //排序
        val  teamSortTypes=  arrayListOf < IdNameModel > (
            IdNameModel ( "default" , "综合排序" , false ) ,
            IdNameModel ( "score" , "积分排名" , false ) ,
            IdNameModel ( "contract" , "签约数量" , false ) ,
            IdNameModel ( "date" , "入驻时间" , false ) ,
            IdNameModel ( "case" , "案例数量" , false ) ,
        )
        //结构
        val  StructType_ID=  arrayListOf < IdNameModel > (
            IdNameModel ( "2" , "砖混结构" , false ) ,
            IdNameModel ( "3" , "框架结构" , false ) ,
            IdNameModel ( "4" , "剪力墙结构" , false ) ,
            IdNameModel ( "5" , "钢结构" , false ) ,
            IdNameModel ( "6" , "木结构" , false ) ,
            IdNameModel ( "7" , "新型房屋" , false ) ,
            IdNameModel ( "1" , "其他" , false ) ,
        )
        //服务类型
        val  type_ID=  arrayListOf < IdNameModel > (
            IdNameModel ( "1" , "建筑设计" , false ) ,
            IdNameModel ( "2" , "土建施工" , false ) ,
            IdNameModel ( "3" , "室内设计" , false ) ,
            IdNameModel ( "4" , "装修施工" , false ) ,
            IdNameModel ( "5" , "建材和安装" , false ) ,
        )
        //项目进度
        val  Project_Status=  arrayListOf < IdNameModel > (
            IdNameModel ( "1" , "进行中" , false ) ,
            IdNameModel ( "2" , "已完成" , false ) ,
        )

         /**
          * Declared as a read-only List, so code that holds only this field cannot add or remove
          * cities through it; to change what it holds, assign a whole new list. It starts empty on
          * every launch, so a reader that runs before any assignment sees size 0, and cityArr[0]
          * at that point would throw IndexOutOfBoundsException rather than return a city.
          */
         var   cityArr : List < CityInfoListLocalModel > = ArrayList ( )
         /**
          * Process-wide String that starts as "2" on each launch and keeps whatever a caller last
          * assigned until the process ends. Nothing in this file reads it or links it to the lists
          * below, so its meaning comes only from the code that uses it. Because it is a String,
          * area == "2" is true at start, while a numeric comparison needs toInt() first.
          */
         var    area = "2"
         /**
          * Kept as a String although its value is numeric, so code that needs a list position must
          * convert it: "0".toInt() gives 0, while a non-numeric value would throw
          * NumberFormatException. It is independent of cityArr, so an index set for one list
          * survives when cityArr is replaced. Check it against the current size before indexing
          * with it.
          */
         var   quyuIndex  = "0"

        /**
         * The per-province child lists begin here. Each one is declared with a nullable type even
         * though it is a val given a non-null list, so Kotlin makes readers use ?. or !! on it.
         * This list holds one entry, id "2", which is one above its parent's id "1" in provinces.
         * The rule that the first child id equals the parent id plus one holds for every province
         * list in this file. In these lists each city entry passes "2" as its fourth argument and
         * null as its children.
         */
        val    beijing  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "2" , "北京市" ,"北京" , "2" , "116.405285" , "39.904989",null  , false) )
        /**
         * Holds one entry, id "802", under parent "801". The same list object is handed as
         * children to the 上海 entry in remen and to the 上海 entry in provinces, so both trees share
         * it. Adding, removing or changing a city here therefore shows up in both places at once.
         */
        val    shanghai  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "802" , "上海市" ,"上海" , "2" , "121.472644" , "31.231706",null  , false) )
        /**
         * Holds one entry, id "20", under parent "19", and like the 上海 list it is shared as
         * children by both remen and provinces. Here both name strings are "天津市", while the remen
         * entry with the same id uses "天津" as its short name. A screen that shows the short name
         * therefore prints different text for this city depending on which tree supplied it.
         */
        val    tianjing  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "20" , "天津市" ,"天津市" , "2" , "117.190182" , "39.125596",null  , false) )
        /**
         * Holds 11 cities with ids rising from "38" to "208" under parent "37". This list is
         * referenced by the 河北省 entry in both provinces and provincesSelect. Neither tree copies
         * it, so both show the same CityInfoListLocalModel objects, and any change to one of those
         * items is visible from either tree.
         */
        val    hebei  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "38" , "石家庄市" ,"石家庄" , "2" , "114.502461" , "38.045474",null  , false),CityInfoListLocalModel (  "61" , "唐山市" ,"唐山" , "2" , "118.175393" , "39.635113",null  , false),CityInfoListLocalModel (  "76" , "秦皇岛市" ,"秦皇岛" , "2" , "119.586579" , "39.942531",null  , false),CityInfoListLocalModel (  "84" , "邯郸市" ,"邯郸" , "2" , "114.490686" , "36.612273",null  , false),CityInfoListLocalModel (  "104" , "邢台市" ,"邢台" , "2" , "114.508851" , "37.0682",null  , false),CityInfoListLocalModel (  "124" , "保定市" ,"保定" , "2" , "115.482331" , "38.867657",null  , false),CityInfoListLocalModel (  "150" , "张家口市" ,"张家口" , "2" , "114.884091" , "40.811901",null  , false),CityInfoListLocalModel (  "168" , "承德市" ,"承德" , "2" , "117.939152" , "40.976204",null  , false),CityInfoListLocalModel (  "180" , "沧州市" ,"沧州" , "2" , "116.857461" , "38.310582",null  , false),CityInfoListLocalModel (  "197" , "廊坊市" ,"廊坊" , "2" , "116.713873" , "39.529244",null  , false),CityInfoListLocalModel (  "208" , "衡水市" ,"衡水" , "2" , "115.665993" , "37.735097",null  , false) )
        /**
         * Holds 11 cities, ids "221" to "337", under parent "220", and serves as the children of
         * the 山西省 entries. A separate list, shangxi, serves the 陕西省 entries. When editing either
         * one, match the list to the province by the entry name passed alongside it, not by the
         * field name.
         */
        val    shanxi  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "221" , "太原市" ,"太原" , "2" , "112.549248" , "37.857014",null  , false),CityInfoListLocalModel (  "232" , "大同市" ,"大同" , "2" , "113.295259" , "40.09031",null  , false),CityInfoListLocalModel (  "244" , "阳泉市" ,"阳泉" , "2" , "113.583285" , "37.861188",null  , false),CityInfoListLocalModel (  "250" , "长治市" ,"长治" , "2" , "113.113556" , "36.191112",null  , false),CityInfoListLocalModel (  "264" , "晋城市" ,"晋城" , "2" , "112.851274" , "35.497553",null  , false),CityInfoListLocalModel (  "271" , "朔州市" ,"朔州" , "2" , "112.433387" , "39.331261",null  , false),CityInfoListLocalModel (  "278" , "晋中市" ,"晋中" , "2" , "112.736465" , "37.696495",null  , false),CityInfoListLocalModel (  "290" , "运城市" ,"运城" , "2" , "111.003957" , "35.022778",null  , false),CityInfoListLocalModel (  "304" , "忻州市" ,"忻州" , "2" , "112.733538" , "38.41769",null  , false),CityInfoListLocalModel (  "319" , "临汾市" ,"临汾" , "2" , "111.517973" , "36.08415",null  , false),CityInfoListLocalModel (  "337" , "吕梁市" ,"吕梁" , "2" , "111.134335" , "37.524366",null  , false) )
        /**
         * Holds 12 entries, ids "352" to "462", under parent "351". The short name is not always
         * the full name with 市 dropped: 呼和浩特市, 赤峰市 and 乌兰察布市 keep the suffix, and the three 盟
         * entries repeat their full name. Display code that trims suffixes itself would show these
         * inconsistently.
         */
        val    neimenggu  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "352" , "呼和浩特市" ,"呼和浩特市" , "2" , "111.670801" , "40.818311",null  , false),CityInfoListLocalModel (  "362" , "包头市" ,"包头" , "2" , "109.840405" , "40.658168",null  , false),CityInfoListLocalModel (  "372" , "乌海市" ,"乌海" , "2" , "106.825563" , "39.673734",null  , false),CityInfoListLocalModel (  "376" , "赤峰市" ,"赤峰市" , "2" , "118.956806" , "42.275317",null  , false),CityInfoListLocalModel (  "389" , "通辽市" ,"通辽" , "2" , "122.263119" , "43.617429",null  , false),CityInfoListLocalModel (  "398" , "鄂尔多斯市" ,"鄂尔多斯" , "2" , "109.99029" , "39.817179",null  , false),CityInfoListLocalModel (  "407" , "呼伦贝尔市" ,"呼伦贝尔" , "2" , "119.758168" , "49.215333",null  , false),CityInfoListLocalModel (  "422" , "巴彦淖尔市" ,"巴彦淖尔" , "2" , "107.416959" , "40.757402",null  , false),CityInfoListLocalModel (  "430" , "乌兰察布市" ,"乌兰察布市" , "2" , "113.114543" , "41.034126",null  , false),CityInfoListLocalModel (  "442" , "兴安盟" ,"兴安盟" , "2" , "122.070317" , "46.076268",null  , false),CityInfoListLocalModel (  "449" , "锡林郭勒盟" ,"锡林郭勒盟" , "2" , "116.090996" , "43.944018",null  , false),CityInfoListLocalModel (  "462" , "阿拉善盟" ,"阿拉善盟" , "2" , "105.706422" , "38.844814",null  , false) )
        /**
         * Holds 15 entries, ids "467" to "581", under parent "466". The last entry, 金普新区, sits
         * under this province like the prefecture cities, so code that counts or lists cities per
         * province includes it. The highest id stays below the next province id, "585".
         */
        val    liaoning  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "467" , "沈阳市" ,"沈阳" , "2" , "123.429096" , "41.796767",null  , false),CityInfoListLocalModel (  "481" , "大连市" ,"大连" , "2" , "121.618622" , "38.91459",null  , false),CityInfoListLocalModel (  "492" , "鞍山市" ,"鞍山" , "2" , "122.995632" , "41.110626",null  , false),CityInfoListLocalModel (  "500" , "抚顺市" ,"抚顺" , "2" , "123.921109" , "41.875956",null  , false),CityInfoListLocalModel (  "508" , "本溪市" ,"本溪" , "2" , "123.770519" , "41.297909",null  , false),CityInfoListLocalModel (  "515" , "丹东市" ,"丹东" , "2" , "124.383044" , "40.124296",null  , false),CityInfoListLocalModel (  "522" , "锦州市" ,"锦州" , "2" , "121.135742" , "41.119269",null  , false),CityInfoListLocalModel (  "530" , "营口市" ,"营口" , "2" , "122.235151" , "40.667432",null  , false),CityInfoListLocalModel (  "537" , "阜新市" ,"阜新" , "2" , "121.648962" , "42.011796",null  , false),CityInfoListLocalModel (  "545" , "辽阳市" ,"辽阳" , "2" , "123.18152" , "41.269402",null  , false),CityInfoListLocalModel (  "553" , "盘锦市" ,"盘锦" , "2" , "122.06957" , "41.124484",null  , false),CityInfoListLocalModel (  "558" , "铁岭市" ,"铁岭" , "2" , "123.844279" , "42.290585",null  , false),CityInfoListLocalModel (  "566" , "朝阳市" ,"朝阳" , "2" , "120.451176" , "41.576758",null  , false),CityInfoListLocalModel (  "574" , "葫芦岛市" ,"葫芦岛" , "2" , "120.856394" , "40.755572",null  , false),CityInfoListLocalModel (  "581" , "金普新区" ,"金普新区" , "2" , "121.789627" , "39.055451",null  , false) )
        /**
         * Holds 9 entries, ids "586" to "646", under parent "585". The city 吉林市 has the short name
         * "吉林", which is also the short name of its parent 吉林省 entry. A search by short name for
         * "吉林" across the tree therefore matches both a province and a city; the ids "585" and
         * "597" are what tell them apart.
         */
        val    jilin  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "586" , "长春市" ,"长春" , "2" , "125.3245" , "43.886841",null  , false),CityInfoListLocalModel (  "597" , "吉林市" ,"吉林" , "2" , "126.55302" , "43.843577",null  , false),CityInfoListLocalModel (  "607" , "四平市" ,"四平" , "2" , "124.370785" , "43.170344",null  , false),CityInfoListLocalModel (  "614" , "辽源市" ,"辽源" , "2" , "125.145349" , "42.902692",null  , false),CityInfoListLocalModel (  "619" , "通化市" ,"通化" , "2" , "125.936501" , "41.721177",null  , false),CityInfoListLocalModel (  "627" , "白山市" ,"白山" , "2" , "126.427839" , "41.942505",null  , false),CityInfoListLocalModel (  "634" , "松原市" ,"松原" , "2" , "124.823608" , "45.118243",null  , false),CityInfoListLocalModel (  "640" , "白城市" ,"白城" , "2" , "122.841114" , "45.619026",null  , false),CityInfoListLocalModel (  "646" , "延边朝鲜族自治州" ,"延边" , "2" , "129.513228" , "42.904823",null  , false) )
        /**
         * Holds 13 entries, ids "656" to "793", under parent "655". The last entry is a 地区 rather
         * than a 市, and its short name drops that suffix. Its id range ends below the 上海 ids "801"
         * and "802", so the two ranges do not overlap.
         */
        val    heilongjiang  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "656" , "哈尔滨市" ,"哈尔滨" , "2" , "126.642464" , "45.756967",null  , false),CityInfoListLocalModel (  "675" , "齐齐哈尔市" ,"齐齐哈尔" , "2" , "123.953486" , "47.348079",null  , false),CityInfoListLocalModel (  "692" , "鸡西市" ,"鸡西" , "2" , "130.975966" , "45.300046",null  , false),CityInfoListLocalModel (  "702" , "鹤岗市" ,"鹤岗" , "2" , "130.277487" , "47.332085",null  , false),CityInfoListLocalModel (  "711" , "双鸭山市" ,"双鸭山" , "2" , "131.157304" , "46.643442",null  , false),CityInfoListLocalModel (  "720" , "大庆市" ,"大庆" , "2" , "125.11272" , "46.590734",null  , false),CityInfoListLocalModel (  "730" , "伊春市" ,"伊春" , "2" , "128.899396" , "47.724775",null  , false),CityInfoListLocalModel (  "748" , "佳木斯市" ,"佳木斯" , "2" , "130.361634" , "46.809606",null  , false),CityInfoListLocalModel (  "759" , "七台河市" ,"七台河" , "2" , "131.015584" , "45.771266",null  , false),CityInfoListLocalModel (  "764" , "牡丹江市" ,"牡丹江" , "2" , "129.618602" , "44.582962",null  , false),CityInfoListLocalModel (  "775" , "黑河市" ,"黑河" , "2" , "127.499023" , "50.249585",null  , false),CityInfoListLocalModel (  "782" , "绥化市" ,"绥化" , "2" , "126.99293" , "46.637393",null  , false),CityInfoListLocalModel (  "793" , "大兴安岭地区" ,"大兴安岭" , "2" , "124.711526" , "52.335262",null  , false) )
        /**
         * Holds 12 cities under parent "820", with ids from "821" to "927". The ids are not in
         * ascending order in this list: "896" comes before "887". Any lookup by id should scan the
         * list rather than rely on sorting or binary search.
         */
        val    jiangshu  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "821" , "南京市" ,"南京" , "2" , "118.767413" , "32.041544",null  , false),CityInfoListLocalModel (  "833" , "无锡市" ,"无锡" , "2" , "120.301663" , "31.574729",null  , false),CityInfoListLocalModel (  "842" , "徐州市" ,"徐州" , "2" , "117.184811" , "34.261792",null  , false),CityInfoListLocalModel (  "853" , "常州市" ,"常州" , "2" , "119.946973" , "31.772752",null  , false),CityInfoListLocalModel (  "861" , "苏州市" ,"苏州" , "2" , "120.619585" , "31.299379",null  , false),CityInfoListLocalModel (  "871" , "南通市" ,"南通" , "2" , "120.864608" , "32.016212",null  , false),CityInfoListLocalModel (  "896" , "盐城市" ,"盐城" , "2" , "120.139998" , "33.377631",null  , false),CityInfoListLocalModel (  "887" , "淮安市" ,"淮安" , "2" , "119.021265" , "33.597506",null  , false),CityInfoListLocalModel (  "906" , "扬州市" ,"扬州" , "2" , "119.421003" , "32.393159",null  , false),CityInfoListLocalModel (  "913" , "镇江市" ,"镇江" , "2" , "119.452753" , "32.204402",null  , false),CityInfoListLocalModel (  "920" , "泰州市" ,"泰州" , "2" , "119.915176" , "32.484882",null  , false),CityInfoListLocalModel (  "927" , "宿迁市" ,"宿迁" , "2" , "118.293328" , "33.945154",null  , false) )
        /**
         * Holds 12 entries, ids "934" to "1035", under parent "933". The last entry, 舟山群岛新区, has
         * its own id and strings separate from 舟山市, so selecting one does not select the other,
         * and a search for 舟山 text can match both.
         */
        val    zhejiang  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "934" , "杭州市" ,"杭州" , "2" , "120.153576" , "30.287459",null  , false),CityInfoListLocalModel (  "948" , "宁波市" ,"宁波" , "2" , "121.549792" , "29.868388",null  , false),CityInfoListLocalModel (  "960" , "温州市" ,"温州" , "2" , "120.672111" , "28.000575",null  , false),CityInfoListLocalModel (  "972" , "嘉兴市" ,"嘉兴" , "2" , "120.750865" , "30.762653",null  , false),CityInfoListLocalModel (  "980" , "湖州市" ,"湖州" , "2" , "120.102398" , "30.867198",null  , false),CityInfoListLocalModel (  "986" , "绍兴市" ,"绍兴" , "2" , "120.582112" , "29.997117",null  , false),CityInfoListLocalModel (  "993" , "金华市" ,"金华" , "2" , "119.649506" , "29.089524",null  , false),CityInfoListLocalModel (  "1003" , "衢州市" ,"衢州" , "2" , "118.87263" , "28.941708",null  , false),CityInfoListLocalModel (  "1010" , "舟山市" ,"舟山" , "2" , "122.106863" , "30.016028",null  , false),CityInfoListLocalModel (  "1015" , "台州市" ,"台州" , "2" , "121.428599" , "28.661378",null  , false),CityInfoListLocalModel (  "1025" , "丽水市" ,"丽水" , "2" , "119.921786" , "28.451993",null  , false),CityInfoListLocalModel (  "1035" , "舟山群岛新区" ,"舟山新区" , "2" , "122.317657" , "29.813242",null  , false) )
        /**
         * Holds 16 cities, ids "1047" to "1160", under parent "1046", in ascending id order. It is
         * shared as children by the 安徽省 entries in provinces and provincesSelect.
         */
        val    anhui  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "1047" , "合肥市" ,"合肥" , "2" , "117.283042" , "31.86119",null  , false),CityInfoListLocalModel (  "1057" , "芜湖市" ,"芜湖" , "2" , "118.376451" , "31.326319",null  , false),CityInfoListLocalModel (  "1066" , "蚌埠市" ,"蚌埠" , "2" , "117.36237" , "32.934037",null  , false),CityInfoListLocalModel (  "1074" , "淮南市" ,"淮南" , "2" , "117.025449" , "32.645947",null  , false),CityInfoListLocalModel (  "1081" , "马鞍山市" ,"马鞍山" , "2" , "118.507906" , "31.689362",null  , false),CityInfoListLocalModel (  "1088" , "淮北市" ,"淮北" , "2" , "116.794664" , "33.971707",null  , false),CityInfoListLocalModel (  "1093" , "铜陵市" ,"铜陵" , "2" , "117.816576" , "30.929935",null  , false),CityInfoListLocalModel (  "1098" , "安庆市" ,"安庆" , "2" , "117.053571" , "30.524816",null  , false),CityInfoListLocalModel (  "1110" , "黄山市" ,"黄山" , "2" , "118.317325" , "29.709239",null  , false),CityInfoListLocalModel (  "1118" , "滁州市" ,"滁州" , "2" , "118.316264" , "32.303627",null  , false),CityInfoListLocalModel (  "1127" , "阜阳市" ,"阜阳" , "2" , "115.819729" , "32.896969",null  , false),CityInfoListLocalModel (  "1136" , "宿州市" ,"宿州" , "2" , "116.984084" , "33.633891",null  , false),CityInfoListLocalModel (  "1142" , "六安市" ,"六安" , "2" , "116.507676" , "31.752889",null  , false),CityInfoListLocalModel (  "1150" , "亳州市" ,"亳州" , "2" , "115.782939" , "33.869338",null  , false),CityInfoListLocalModel (  "1155" , "池州市" ,"池州" , "2" , "117.489157" , "30.656037",null  , false),CityInfoListLocalModel (  "1160" , "宣城市" ,"宣城" , "2" , "118.757995" , "30.945667",null  , false) )
        /**
         * Holds 9 cities, ids "1169" to "1253", under parent "1168", in ascending id order. It is
         * referenced by the 福建省 entries of both trees.
         */
        val    fujian  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "1169" , "福州市" ,"福州" , "2" , "119.306239" , "26.075302",null  , false),CityInfoListLocalModel (  "1183" , "厦门市" ,"厦门" , "2" , "118.11022" , "24.490474",null  , false),CityInfoListLocalModel (  "1190" , "莆田市" ,"莆田" , "2" , "119.007558" , "25.431011",null  , false),CityInfoListLocalModel (  "1196" , "三明市" ,"三明" , "2" , "117.635001" , "26.265444",null  , false),CityInfoListLocalModel (  "1209" , "泉州市" ,"泉州" , "2" , "118.589421" , "24.908853",null  , false),CityInfoListLocalModel (  "1222" , "漳州市" ,"漳州" , "2" , "117.661801" , "24.510897",null  , false),CityInfoListLocalModel (  "1234" , "南平市" ,"南平" , "2" , "118.178459" , "26.635627",null  , false),CityInfoListLocalModel (  "1245" , "龙岩市" ,"龙岩" , "2" , "117.02978" , "25.091603",null  , false),CityInfoListLocalModel (  "1253" , "宁德市" ,"宁德" , "2" , "119.527082" , "26.65924",null  , false) )
        /**
         * Holds 11 cities, ids "1264" to "1362", under parent "1263". Its parent entry in
         * provinces, and the one in provincesSelect, both pass this same list object as their
         * children.
         */
        val    jiangxi  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "1264" , "南昌市" ,"南昌" , "2" , "115.892151" , "28.676493",null  , false),CityInfoListLocalModel (  "1274" , "景德镇市" ,"景德镇" , "2" , "117.214664" , "29.29256",null  , false),CityInfoListLocalModel (  "1279" , "萍乡市" ,"萍乡" , "2" , "113.852186" , "27.622946",null  , false),CityInfoListLocalModel (  "1285" , "九江市" ,"九江" , "2" , "115.992811" , "29.712034",null  , false),CityInfoListLocalModel (  "1299" , "新余市" ,"新余" , "2" , "114.930835" , "27.810834",null  , false),CityInfoListLocalModel (  "1302" , "鹰潭市" ,"鹰潭" , "2" , "117.033838" , "28.238638",null  , false),CityInfoListLocalModel (  "1306" , "赣州市" ,"赣州" , "2" , "114.940278" , "25.85097",null  , false),CityInfoListLocalModel (  "1325" , "吉安市" ,"吉安" , "2" , "114.986373" , "27.111699",null  , false),CityInfoListLocalModel (  "1339" , "宜春市" ,"宜春" , "2" , "114.391136" , "27.8043",null  , false),CityInfoListLocalModel (  "1350" , "抚州市" ,"抚州" , "2" , "116.358351" , "27.98385",null  , false),CityInfoListLocalModel (  "1362" , "上饶市" ,"上饶" , "2" , "117.971185" , "28.44442",null  , false) )
        /**
         * Holds 17 cities, ids "1376" to "1522", under parent "1375", and serves as the children
         * of the 山东省 entries in both trees. Along with the 河南 list, it is one of the longest lists
         * a city picker has to show for a single province here.
         */
        val    shangdong  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "1376" , "济南市" ,"济南" , "2" , "117.000923" , "36.675807",null  , false),CityInfoListLocalModel (  "1387" , "青岛市" ,"青岛" , "2" , "120.369557" , "36.094406",null  , false),CityInfoListLocalModel (  "1399" , "淄博市" ,"淄博" , "2" , "118.047648" , "36.814939",null  , false),CityInfoListLocalModel (  "1408" , "枣庄市" ,"枣庄" , "2" , "117.557964" , "34.856424",null  , false),CityInfoListLocalModel (  "1415" , "东营市" ,"东营" , "2" , "118.4963" , "37.461266",null  , false),CityInfoListLocalModel (  "1421" , "烟台市" ,"烟台" , "2" , "121.391382" , "37.539297",null  , false),CityInfoListLocalModel (  "1434" , "潍坊市" ,"潍坊" , "2" , "119.107078" , "36.70925",null  , false),CityInfoListLocalModel (  "1447" , "济宁市" ,"济宁" , "2" , "116.587245" , "35.415393",null  , false),CityInfoListLocalModel (  "1459" , "泰安市" ,"泰安" , "2" , "117.129063" , "36.194968",null  , false),CityInfoListLocalModel (  "1466" , "威海市" ,"威海" , "2" , "122.116394" , "37.509691",null  , false),CityInfoListLocalModel (  "1471" , "日照市" ,"日照" , "2" , "119.461208" , "35.428588",null  , false),CityInfoListLocalModel (  "1476" , "莱芜市" ,"莱芜" , "2" , "117.677736" , "36.214397",null  , false),CityInfoListLocalModel (  "1479" , "临沂市" ,"临沂" , "2" , "118.326443" , "35.065282",null  , false),CityInfoListLocalModel (  "1492" , "德州市" ,"德州" , "2" , "116.307428" , "37.453968",null  , false),CityInfoListLocalModel (  "1504" , "聊城市" ,"聊城" , "2" , "115.980367" , "36.456013",null  , false),CityInfoListLocalModel (  "1513" , "滨州市" ,"滨州" , "2" , "118.016974" , "37.383542",null  , false),CityInfoListLocalModel (  "1522" , "菏泽市" ,"菏泽" , "2" , "115.469381" , "35.246531",null  , false) )
        /**
         * Holds 17 cities, ids "1533" to "1696", under parent "1532", in ascending id order. It is
         * shared by the 河南省 entries of provinces and provincesSelect.
         */
        val    henan  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "1533" , "郑州市" ,"郑州" , "2" , "113.665412" , "34.757975",null  , false),CityInfoListLocalModel (  "1546" , "开封市" ,"开封" , "2" , "114.341447" , "34.797049",null  , false),CityInfoListLocalModel (  "1556" , "洛阳市" ,"洛阳" , "2" , "112.434468" , "34.663041",null  , false),CityInfoListLocalModel (  "1572" , "平顶山市" ,"平顶山" , "2" , "113.307718" , "33.735241",null  , false),CityInfoListLocalModel (  "1583" , "安阳市" ,"安阳" , "2" , "114.352482" , "36.103442",null  , false),CityInfoListLocalModel (  "1593" , "鹤壁市" ,"鹤壁" , "2" , "114.295444" , "35.748236",null  , false),CityInfoListLocalModel (  "1599" , "新乡市" ,"新乡" , "2" , "113.883991" , "35.302616",null  , false),CityInfoListLocalModel (  "1612" , "焦作市" ,"焦作" , "2" , "113.238266" , "35.23904",null  , false),CityInfoListLocalModel (  "1623" , "濮阳市" ,"濮阳" , "2" , "115.041299" , "35.768234",null  , false),CityInfoListLocalModel (  "1630" , "许昌市" ,"许昌" , "2" , "113.826063" , "34.022956",null  , false),CityInfoListLocalModel (  "1637" , "漯河市" ,"漯河" , "2" , "114.026405" , "33.575855",null  , false),CityInfoListLocalModel (  "1643" , "三门峡市" ,"三门峡" , "2" , "111.194099" , "34.777338",null  , false),CityInfoListLocalModel (  "1650" , "南阳市" ,"南阳" , "2" , "112.540918" , "32.999082",null  , false),CityInfoListLocalModel (  "1664" , "商丘市" ,"商丘" , "2" , "115.650497" , "34.437054",null  , false),CityInfoListLocalModel (  "1674" , "信阳市" ,"信阳" , "2" , "114.075031" , "32.123274",null  , false),CityInfoListLocalModel (  "1685" , "周口市" ,"周口" , "2" , "114.649653" , "33.620357",null  , false),CityInfoListLocalModel (  "1696" , "驻马店市" ,"驻马店" , "2" , "114.024736" , "32.980169",null  , false) )
        /**
         * Holds 13 entries, ids "1710" to "1813", under parent "1709". remen also contains a 武汉市
         * entry with the same id "1710" and the same strings, but it is a separately built object.
         * State set on one of the two therefore does not carry over to the other.
         */
        val    hubei  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "1710" , "武汉市" ,"武汉" , "2" , "114.298572" , "30.584355",null  , false),CityInfoListLocalModel (  "1724" , "黄石市" ,"黄石" , "2" , "115.077048" , "30.220074",null  , false),CityInfoListLocalModel (  "1731" , "十堰市" ,"十堰" , "2" , "110.785239" , "32.647017",null  , false),CityInfoListLocalModel (  "1740" , "宜昌市" ,"宜昌" , "2" , "111.290843" , "30.702636",null  , false),CityInfoListLocalModel (  "1754" , "襄阳市" ,"襄阳" , "2" , "112.144146" , "32.042426",null  , false),CityInfoListLocalModel (  "1764" , "鄂州市" ,"鄂州" , "2" , "114.890593" , "30.396536",null  , false),CityInfoListLocalModel (  "1768" , "荆门市" ,"荆门" , "2" , "112.204251" , "31.03542",null  , false),CityInfoListLocalModel (  "1774" , "孝感市" ,"孝感" , "2" , "113.926655" , "30.926423",null  , false),CityInfoListLocalModel (  "1782" , "荆州市" ,"荆州" , "2" , "112.23813" , "30.326857",null  , false),CityInfoListLocalModel (  "1791" , "黄冈市" ,"黄冈" , "2" , "114.879365" , "30.447711",null  , false),CityInfoListLocalModel (  "1802" , "咸宁市" ,"咸宁" , "2" , "114.328963" , "29.832798",null  , false),CityInfoListLocalModel (  "1809" , "随州市" ,"随州" , "2" , "113.37377" , "31.717497",null  , false),CityInfoListLocalModel (  "1813" , "恩施土家族苗族自治州" ,"恩施" , "2" , "109.48699" , "30.283114",null  , false) )
        /**
         * Shared String that is reset to its initial value on each launch and afterwards holds
         * whatever a caller last assigned. It sits among the city lists but none of them
         * references it, so moving it does not change the order in which the trees are built.
         */
        var    tugaima : String = ""
        /**
         * Holds 2 entries, ids "2324" and "2363", under parent "2323". Only the 重庆 entry in
         * provinces passes this list as its children. The 重庆 entry in remen passes null, and
         * provincesSelect has no 重庆 entry, so this list is reachable from one tree only.
         */
        val    chongqing  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "2324" , "重庆市" ,"重庆" , "2" , "106.504962" , "29.533155",null  , false),CityInfoListLocalModel (  "2363" , "两江新区" ,"两江新区" , "2" , "106.463344" , "29.729153",null  , false) )
        /**
         * Holds 14 entries, ids "1828" to "1955", under parent "1827". The last entry is an
         * autonomous prefecture whose short name is "湘西", which is shorter than a simple suffix
         * trim of its full name would give.
         */
        val    hunan  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "1828" , "长沙市" ,"长沙" , "2" , "112.982279" , "28.19409",null  , false),CityInfoListLocalModel (  "1838" , "株洲市" ,"株洲" , "2" , "113.151737" , "27.835806",null  , false),CityInfoListLocalModel (  "1848" , "湘潭市" ,"湘潭" , "2" , "112.925083" , "27.846725",null  , false),CityInfoListLocalModel (  "1854" , "衡阳市" ,"衡阳" , "2" , "112.607693" , "26.9003586",null  , false),CityInfoListLocalModel (  "1867" , "邵阳市" ,"邵阳" , "2" , "111.46923" , "27.237842",null  , false),CityInfoListLocalModel (  "1880" , "岳阳市" ,"岳阳" , "2" , "113.132855" , "29.37029",null  , false),CityInfoListLocalModel (  "1890" , "常德市" ,"常德" , "2" , "111.691347" , "29.040225",null  , false),CityInfoListLocalModel (  "1900" , "张家界市" ,"张家界" , "2" , "110.479921" , "29.127401",null  , false),CityInfoListLocalModel (  "1905" , "益阳市" ,"益阳" , "2" , "112.355042" , "28.570066",null  , false),CityInfoListLocalModel (  "1912" , "郴州市" ,"郴州" , "2" , "113.032067" , "25.793589",null  , false),CityInfoListLocalModel (  "1924" , "永州市" ,"永州" , "2" , "111.608019" , "26.434516",null  , false),CityInfoListLocalModel (  "1936" , "怀化市" ,"怀化" , "2" , "109.97824" , "27.550082",null  , false),CityInfoListLocalModel (  "1949" , "娄底市" ,"娄底" , "2" , "112.008497" , "27.728136",null  , false),CityInfoListLocalModel (  "1955" , "湘西土家族苗族自治州" ,"湘西" , "2" , "109.739735" , "28.314296",null  , false) )
        /**
         * Holds 21 cities, ids "1965" to "2156", under parent "1964". 广州 and 深圳 also appear in
         * remen as separately built objects with the same ids "1965" and "1988". Marking one copy
         * does not mark the other, so code that syncs selections across trees has to match on id.
         */
        val    guangdong  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "1965" , "广州市" ,"广州" , "2" , "113.280637" , "23.125178",null  , false),CityInfoListLocalModel (  "1977" , "韶关市" ,"韶关" , "2" , "113.591544" , "24.801322",null  , false),CityInfoListLocalModel (  "1988" , "深圳市" ,"深圳" , "2" , "114.085947" , "22.547",null  , false),CityInfoListLocalModel (  "1999" , "珠海市" ,"珠海" , "2" , "113.552724" , "22.255899",null  , false),CityInfoListLocalModel (  "2003" , "汕头市" ,"汕头" , "2" , "116.708463" , "23.37102",null  , false),CityInfoListLocalModel (  "2011" , "佛山市" ,"佛山" , "2" , "113.122717" , "23.028762",null  , false),CityInfoListLocalModel (  "2017" , "江门市" ,"江门" , "2" , "113.094942" , "22.590431",null  , false),CityInfoListLocalModel (  "2025" , "湛江市" ,"湛江" , "2" , "110.405529" , "21.195338",null  , false),CityInfoListLocalModel (  "2035" , "茂名市" ,"茂名" , "2" , "110.919229" , "21.659751",null  , false),CityInfoListLocalModel (  "2041" , "肇庆市" ,"肇庆市" , "2" , "112.472529" , "23.051546",null  , false),CityInfoListLocalModel (  "2050" , "惠州市" ,"惠州" , "2" , "114.412599" , "23.079404",null  , false),CityInfoListLocalModel (  "2056" , "梅州市" ,"梅州" , "2" , "116.117582" , "24.299112",null  , false),CityInfoListLocalModel (  "2065" , "汕尾市" ,"汕尾" , "2" , "115.364238" , "22.774485",null  , false),CityInfoListLocalModel (  "2070" , "河源市" ,"河源" , "2" , "114.697802" , "23.746266",null  , false),CityInfoListLocalModel (  "2077" , "阳江市" ,"阳江" , "2" , "111.975107" , "21.859222",null  , false),CityInfoListLocalModel (  "2082" , "清远市" ,"清远" , "2" , "113.036779" , "23.704188",null  , false),CityInfoListLocalModel (  "2091" , "东莞市" ,"东莞" , "2" , "113.760234" , "23.048884",null  , false),CityInfoListLocalModel (  "2123" , "中山市" ,"中山" , "2" , "113.382391" , "22.521113",null  , false),CityInfoListLocalModel (  "2146" , "潮州市" ,"潮州" , "2" , "116.632301" , "23.661701",null  , false),CityInfoListLocalModel (  "2150" , "揭阳市" ,"揭阳" , "2" , "116.355733" , "23.543778",null  , false),CityInfoListLocalModel (  "2156" , "云浮市" ,"云浮" , "2" , "112.044439" , "22.929801",null  , false) )
        /**
         * Holds 14 cities, ids "2163" to "2283", under parent "2162". It is referenced by the
         * 广西壮族自治区 entries in both trees, whose short name is "广西".
         */
        val    guangxi  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "2163" , "南宁市" ,"南宁" , "2" , "108.320004" , "22.82402",null  , false),CityInfoListLocalModel (  "2177" , "柳州市" ,"柳州" , "2" , "109.411703" , "24.314617",null  , false),CityInfoListLocalModel (  "2189" , "桂林市" ,"桂林" , "2" , "110.299121" , "25.274215",null  , false),CityInfoListLocalModel (  "2207" , "梧州市" ,"梧州" , "2" , "111.316229" , "23.472309",null  , false),CityInfoListLocalModel (  "2215" , "北海市" ,"北海" , "2" , "109.119254" , "21.473343",null  , false),CityInfoListLocalModel (  "2220" , "防城港市" ,"防城港" , "2" , "108.345478" , "21.614631",null  , false),CityInfoListLocalModel (  "2225" , "钦州市" ,"钦州" , "2" , "108.624175" , "21.967127",null  , false),CityInfoListLocalModel (  "2230" , "贵港市" ,"贵港" , "2" , "109.602146" , "23.0936",null  , false),CityInfoListLocalModel (  "2236" , "玉林市" ,"玉林" , "2" , "110.154393" , "22.63136",null  , false),CityInfoListLocalModel (  "2245" , "百色市" ,"百色" , "2" , "106.616285" , "23.897742",null  , false),CityInfoListLocalModel (  "2258" , "贺州市" ,"贺州" , "2" , "111.552056" , "24.414141",null  , false),CityInfoListLocalModel (  "2264" , "河池市" ,"河池" , "2" , "108.062105" , "24.695899",null  , false),CityInfoListLocalModel (  "2276" , "来宾市" ,"来宾" , "2" , "109.229772" , "23.733766",null  , false),CityInfoListLocalModel (  "2283" , "崇左市" ,"崇左" , "2" , "107.353926" , "22.404108",null  , false) )
        /**
         * Holds 3 cities, ids "2292", "2297" and "2302", under parent "2291". The short name "海南"
         * of its parent entry is also used by a city in the 青海 list, so short-name searches can
         * match both.
         */
        val    hainan  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "2292" , "海口市" ,"海口" , "2" , "110.33119" , "20.031971",null  , false),CityInfoListLocalModel (  "2297" , "三亚市" ,"三亚" , "2" , "109.508268" , "18.247872",null  , false),CityInfoListLocalModel (  "2302" , "三沙市" ,"三沙" , "2" , "112.34882" , "16.831039",null  , false) )
        /**
         * Holds 21 entries, ids "2368" to "2554", under parent "2367". The last three are
         * autonomous prefectures whose short names drop the long ethnic suffix, for example 阿坝 for
         * 阿坝藏族羌族自治州.
         */
        val    sichuan  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "2368" , "成都市" ,"成都" , "2" , "104.065735" , "30.659462",null  , false),CityInfoListLocalModel (  "2388" , "自贡市" ,"自贡" , "2" , "104.773447" , "29.352765",null  , false),CityInfoListLocalModel (  "2395" , "攀枝花市" ,"攀枝花" , "2" , "101.716007" , "26.580446",null  , false),CityInfoListLocalModel (  "2401" , "泸州市" ,"泸州" , "2" , "105.443348" , "28.889138",null  , false),CityInfoListLocalModel (  "2409" , "德阳市" ,"德阳" , "2" , "104.398651" , "31.127991",null  , false),CityInfoListLocalModel (  "2416" , "绵阳市" ,"绵阳" , "2" , "104.741722" , "31.46402",null  , false),CityInfoListLocalModel (  "2426" , "广元市" ,"广元" , "2" , "105.829757" , "32.433668",null  , false),CityInfoListLocalModel (  "2434" , "遂宁市" ,"遂宁" , "2" , "105.571331" , "30.513311",null  , false),CityInfoListLocalModel (  "2440" , "内江市" ,"内江" , "2" , "105.066138" , "29.58708",null  , false),CityInfoListLocalModel (  "2446" , "乐山市" ,"乐山" , "2" , "103.761263" , "29.582024",null  , false),CityInfoListLocalModel (  "2458" , "南充市" ,"南充" , "2" , "106.082974" , "30.795281",null  , false),CityInfoListLocalModel (  "2468" , "眉山市" ,"眉山" , "2" , "103.831788" , "30.048318",null  , false),CityInfoListLocalModel (  "2475" , "宜宾市" ,"宜宾" , "2" , "104.630825" , "28.760189",null  , false),CityInfoListLocalModel (  "2486" , "广安市" ,"广安" , "2" , "106.633369" , "30.456398",null  , false),CityInfoListLocalModel (  "2493" , "达州市" ,"达州" , "2" , "107.502262" , "31.209484",null  , false),CityInfoListLocalModel (  "2501" , "雅安市" ,"雅安" , "2" , "103.001033" , "29.987722",null  , false),CityInfoListLocalModel (  "2510" , "巴中市" ,"巴中" , "2" , "106.753669" , "31.858809",null  , false),CityInfoListLocalModel (  "2516" , "资阳市" ,"资阳" , "2" , "104.641917" , "30.122211",null  , false),CityInfoListLocalModel (  "2521" , "阿坝藏族羌族自治州" ,"阿坝" , "2" , "102.221374" , "31.899792",null  , false),CityInfoListLocalModel (  "2535" , "甘孜藏族自治州" ,"甘孜" , "2" , "101.963815" , "30.050663",null  , false),CityInfoListLocalModel (  "2554" , "凉山彝族自治州" ,"凉山" , "2" , "102.258746" , "27.886762",null  , false) )
        /**
         * Serves as the children of the 贵州省 entries, parent id "2572", with entry ids between
         * "2573" and "2657". Like the other lists it is shared by reference between provinces and
         * provincesSelect.
         */
        val    guizhou  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "2573" , "贵阳市" ,"贵阳" , "2" , "106.713478" , "26.578343",null  , false),CityInfoListLocalModel (  "2584" , "六盘水市" ,"六盘水" , "2" , "104.846743" , "26.584643",null  , false),CityInfoListLocalModel (  "2589" , "遵义市" ,"遵义" , "2" , "106.937265" , "27.706626",null  , false),CityInfoListLocalModel (  "2604" , "安顺市" ,"安顺" , "2" , "105.932188" , "26.245544",null  , false),CityInfoListLocalModel (  "2611" , "毕节市" ,"毕节" , "2" , "105.28501" , "27.301693",null  , false),CityInfoListLocalModel (  "2620" , "铜仁市" ,"铜仁" , "2" , "109.191555" , "27.718346",null  , false),CityInfoListLocalModel (  "2631" , "黔西南布依族苗族自治州" ,"黔西南" , "2" , "104.897971" , "25.08812",null  , false),CityInfoListLocalModel (  "2640" , "黔东南苗族侗族自治州" ,"黔东南" , "2" , "107.977488" , "26.583352",null  , false),CityInfoListLocalModel (  "2657" , "黔南布依族苗族自治州" ,"黔南" , "2" , "107.517156" , "26.258219",null  , false),CityInfoListLocalModel (  "2573" , "贵阳市" ,"贵阳" , "2" , "106.713478" , "26.578343",null  , false),CityInfoListLocalModel (  "2584" , "六盘水市" ,"六盘水" , "2" , "104.846743" , "26.584643",null  , false),CityInfoListLocalModel (  "2589" , "遵义市" ,"遵义" , "2" , "106.937265" , "27.706626",null  , false),CityInfoListLocalModel (  "2604" , "安顺市" ,"安顺" , "2" , "105.932188" , "26.245544",null  , false),CityInfoListLocalModel (  "2611" , "毕节市" ,"毕节" , "2" , "105.28501" , "27.301693",null  , false),CityInfoListLocalModel (  "2620" , "铜仁市" ,"铜仁" , "2" , "109.191555" , "27.718346",null  , false),CityInfoListLocalModel (  "2631" , "黔西南布依族苗族自治州" ,"黔西南" , "2" , "104.897971" , "25.08812",null  , false),CityInfoListLocalModel (  "2640" , "黔东南苗族侗族自治州" ,"黔东南" , "2" , "107.977488" , "26.583352",null  , false),CityInfoListLocalModel (  "2657" , "黔南布依族苗族自治州" ,"黔南" , "2" , "107.517156" , "26.258219",null  , false) )
        /**
         * Holds 16 entries, ids "2671" to "2812", under parent "2670". Eight of them are
         * autonomous prefectures whose short names are shortened forms of their full names, so
         * search code should match on full name or id when exactness matters.
         */
        val    yunnan  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "2671" , "昆明市" ,"昆明" , "2" , "102.712251" , "25.040609",null  , false),CityInfoListLocalModel (  "2686" , "曲靖市" ,"曲靖" , "2" , "103.797851" , "25.501557",null  , false),CityInfoListLocalModel (  "2696" , "玉溪市" ,"玉溪" , "2" , "102.543907" , "24.350461",null  , false),CityInfoListLocalModel (  "2706" , "保山市" ,"保山" , "2" , "99.167133" , "25.111802",null  , false),CityInfoListLocalModel (  "2712" , "昭通市" ,"昭通" , "2" , "103.717216" , "27.336999",null  , false),CityInfoListLocalModel (  "2724" , "丽江市" ,"丽江" , "2" , "100.233026" , "26.872108",null  , false),CityInfoListLocalModel (  "2730" , "普洱市" ,"普洱" , "2" , "100.972344" , "22.777321",null  , false),CityInfoListLocalModel (  "2741" , "临沧市" ,"临沧" , "2" , "100.08697" , "23.886567",null  , false),CityInfoListLocalModel (  "2750" , "楚雄彝族自治州" ,"楚雄" , "2" , "101.546046" , "25.041988",null  , false),CityInfoListLocalModel (  "2761" , "红河哈尼族彝族自治州" ,"红河" , "2" , "103.384182" , "23.366775",null  , false),CityInfoListLocalModel (  "2775" , "文山壮族苗族自治州" ,"文山" , "2" , "104.24401" , "23.36951",null  , false),CityInfoListLocalModel (  "2784" , "西双版纳傣族自治州" ,"西双版纳" , "2" , "100.797941" , "22.001724",null  , false),CityInfoListLocalModel (  "2788" , "大理白族自治州" ,"大理" , "2" , "100.240037" , "25.592765",null  , false),CityInfoListLocalModel (  "2801" , "德宏傣族景颇族自治州" ,"德宏" , "2" , "98.578363" , "24.436694",null  , false),CityInfoListLocalModel (  "2807" , "怒江傈僳族自治州" ,"怒江" , "2" , "98.854304" , "25.850949",null  , false),CityInfoListLocalModel (  "2812" , "迪庆藏族自治州" ,"迪庆" , "2" , "99.706463" , "27.826853",null  , false) )
        /**
         * Holds 7 entries, ids "2817" to "2890", under parent "2816". Several entries are 地区
         * rather than 市, and the short name drops that suffix as well.
         */
        val    xizang  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "2817" , "拉萨市" ,"拉萨" , "2" , "91.132212" , "29.660361",null  , false),CityInfoListLocalModel (  "2826" , "日喀则市" ,"日喀则" , "2" , "88.884874" , "29.263792",null  , false),CityInfoListLocalModel (  "2845" , "昌都市" ,"昌都" , "2" , "97.178452" , "31.136875",null  , false),CityInfoListLocalModel (  "2857" , "山南地区" ,"山南" , "2" , "91.766529" , "29.236023",null  , false),CityInfoListLocalModel (  "2870" , "那曲地区" ,"那曲" , "2" , "92.060214" , "31.476004",null  , false),CityInfoListLocalModel (  "2882" , "阿里地区" ,"阿里" , "2" , "80.105498" , "32.503187",null  , false),CityInfoListLocalModel (  "2890" , "林芝地区" ,"林芝" , "2" , "94.362348" , "29.654693",null  , false) )
        /**
         * Holds 11 entries, ids "2899" to "3016", under parent "2898", and serves as the children
         * of the 陕西省 entries. The similarly named shanxi list belongs to 山西省 instead. The last
         * entry, 西咸新区, has the short name "西咸".
         */
        val    shangxi  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "2899" , "西安市" ,"西安" , "2" , "108.948024" , "34.263161",null  , false),CityInfoListLocalModel (  "2913" , "铜川市" ,"铜川" , "2" , "108.963122" , "34.90892",null  , false),CityInfoListLocalModel (  "2918" , "宝鸡市" ,"宝鸡" , "2" , "107.14487" , "34.369315",null  , false),CityInfoListLocalModel (  "2931" , "咸阳市" ,"咸阳" , "2" , "108.705117" , "34.333439",null  , false),CityInfoListLocalModel (  "2946" , "渭南市" ,"渭南" , "2" , "109.502882" , "34.499381",null  , false),CityInfoListLocalModel (  "2958" , "延安市" ,"延安" , "2" , "109.49081" , "36.596537",null  , false),CityInfoListLocalModel (  "2972" , "汉中市" ,"汉中" , "2" , "107.028621" , "33.077668",null  , false),CityInfoListLocalModel (  "2984" , "榆林市" ,"榆林" , "2" , "109.741193" , "38.290162",null  , false),CityInfoListLocalModel (  "2997" , "安康市" ,"安康" , "2" , "109.029273" , "32.6903",null  , false),CityInfoListLocalModel (  "3008" , "商洛市" ,"商洛" , "2" , "109.939776" , "33.868319",null  , false),CityInfoListLocalModel (  "3016" , "西咸新区" ,"西咸" , "2" , "108.810654" , "34.307144",null  , false) )
        /**
         * Holds 14 entries, ids "3023" to "3117", under parent "3022". The last two are autonomous
         * prefectures with the short names 临夏 and 甘南.
         */
        val    gansu  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "3023" , "兰州市" ,"兰州" , "2" , "103.823557" , "36.058039",null  , false),CityInfoListLocalModel (  "3032" , "嘉峪关市" ,"嘉峪关" , "2" , "98.277304" , "39.786529",null  , false),CityInfoListLocalModel (  "3036" , "金昌市" ,"金昌" , "2" , "102.187888" , "38.514238",null  , false),CityInfoListLocalModel (  "3039" , "白银市" ,"白银" , "2" , "104.173606" , "36.54568",null  , false),CityInfoListLocalModel (  "3045" , "天水市" ,"天水" , "2" , "105.724998" , "34.578529",null  , false),CityInfoListLocalModel (  "3053" , "武威市" ,"武威" , "2" , "102.634697" , "37.929996",null  , false),CityInfoListLocalModel (  "3058" , "张掖市" ,"张掖" , "2" , "100.455472" , "38.932897",null  , false),CityInfoListLocalModel (  "3065" , "平凉市" ,"平凉" , "2" , "106.684691" , "35.54279",null  , false),CityInfoListLocalModel (  "3073" , "酒泉市" ,"酒泉" , "2" , "98.510795" , "39.744023",null  , false),CityInfoListLocalModel (  "3081" , "庆阳市" ,"庆阳" , "2" , "107.638372" , "35.734218",null  , false),CityInfoListLocalModel (  "3090" , "定西市" ,"定西" , "2" , "104.626294" , "35.579578",null  , false),CityInfoListLocalModel (  "3098" , "陇南市" ,"陇南" , "2" , "104.929379" , "33.388598",null  , false),CityInfoListLocalModel (  "3108" , "临夏回族自治州" ,"临夏" , "2" , "103.212006" , "35.599446",null  , false),CityInfoListLocalModel (  "3117" , "甘南藏族自治州" ,"甘南" , "2" , "102.911008" , "34.986354",null  , false) )
        /**
         * Holds 8 entries, ids "3127" to "3172", under parent "3126". Entry "3152" has the short
         * name "海南", which equals the short name of the 海南省 province entry. Code that looks places
         * up by short name gets two hits and should use the id instead.
         */
        val    qinghai  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "3127" , "西宁市" ,"西宁" , "2" , "101.778916" , "36.623178",null  , false),CityInfoListLocalModel (  "3135" , "海东市" ,"海东" , "2" , "102.10327" , "36.502916",null  , false),CityInfoListLocalModel (  "3142" , "海北藏族自治州" ,"海北" , "2" , "100.901059" , "36.959435",null  , false),CityInfoListLocalModel (  "3147" , "黄南藏族自治州" ,"黄南" , "2" , "102.019988" , "35.517744",null  , false),CityInfoListLocalModel (  "3152" , "海南藏族自治州" ,"海南" , "2" , "100.619542" , "36.280353",null  , false),CityInfoListLocalModel (  "3158" , "果洛藏族自治州" ,"果洛" , "2" , "100.242143" , "34.4736",null  , false),CityInfoListLocalModel (  "3165" , "玉树藏族自治州" ,"玉树" , "2" , "97.008522" , "33.004049",null  , false),CityInfoListLocalModel (  "3172" , "海西蒙古族藏族自治州" ,"海西" , "2" , "97.370785" , "37.374663",null  , false) )
        /**
         * Holds 5 cities, ids "3179" to "3202", under parent "3178", the shortest province list on
         * the mainland apart from the directly administered cities.
         */
        val    ningxia  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "3179" , "银川市" ,"银川" , "2" , "106.278179" , "38.46637",null  , false),CityInfoListLocalModel (  "3186" , "石嘴山市" ,"石嘴山" , "2" , "106.376173" , "39.01333",null  , false),CityInfoListLocalModel (  "3190" , "吴忠市" ,"吴忠" , "2" , "106.199409" , "37.986165",null  , false),CityInfoListLocalModel (  "3196" , "固原市" ,"固原" , "2" , "106.285241" , "36.004561",null  , false),CityInfoListLocalModel (  "3202" , "中卫市" ,"中卫" , "2" , "105.189568" , "37.514951",null  , false) )
        /**
         * Holds 15 entries, ids "3207" to "3317", under parent "3206", and mixes 市, 地区 and 自治州
         * entries. It is referenced by the 新疆维吾尔自治区 entries in both trees.
         */
        val    xinjiang  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "3207" , "乌鲁木齐市" ,"乌鲁木齐" , "2" , "87.617733" , "43.792818",null  , false),CityInfoListLocalModel (  "3216" , "克拉玛依市" ,"克拉玛依" , "2" , "84.873946" , "45.595886",null  , false),CityInfoListLocalModel (  "3221" , "吐鲁番地区" ,"吐鲁番" , "2" , "89.184078" , "42.947613",null  , false),CityInfoListLocalModel (  "3225" , "哈密地区" ,"哈密" , "2" , "93.51316" , "42.833248",null  , false),CityInfoListLocalModel (  "3229" , "昌吉回族自治州" ,"昌吉" , "2" , "87.304012" , "44.014577",null  , false),CityInfoListLocalModel (  "3237" , "博尔塔拉蒙古自治州" ,"博尔塔拉" , "2" , "82.074778" , "44.903258",null  , false),CityInfoListLocalModel (  "3242" , "巴音郭楞蒙古自治州" ,"巴音郭楞" , "2" , "86.150969" , "41.768552",null  , false),CityInfoListLocalModel (  "3252" , "阿克苏地区" ,"阿克苏" , "2" , "80.265068" , "41.170712",null  , false),CityInfoListLocalModel (  "3262" , "克孜勒苏柯尔克孜自治州" ,"克孜勒苏" , "2" , "76.172825" , "39.713431",null  , false),CityInfoListLocalModel (  "3267" , "喀什地区" ,"喀什" , "2" , "75.989138" , "39.467664",null  , false),CityInfoListLocalModel (  "3280" , "和田地区" ,"和田" , "2" , "79.92533" , "37.110687",null  , false),CityInfoListLocalModel (  "3289" , "伊犁哈萨克自治州" ,"伊犁" , "2" , "81.317946" , "43.92186",null  , false),CityInfoListLocalModel (  "3301" , "塔城地区" ,"塔城" , "2" , "82.985732" , "46.746301",null  , false),CityInfoListLocalModel (  "3309" , "阿勒泰地区" ,"阿勒泰" , "2" , "88.13963" , "47.848393",null  , false),CityInfoListLocalModel (  "3317" , "直辖县级" ," " , "2" , "91.132212" , "29.660361",null  , false) )
        /**
         * Holds 3 entries, ids "3717" to "3728", under parent "3716". Unlike the mainland
         * provinces, the parent 香港特别行政区 entry does not copy its fifth and sixth strings from this
         * list's first entry; it carries its own.
         */
        val    xianggang  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "3717" , "香港岛" ,"香港岛" , "2" , "114.177314" , "22.266416",null  , false),CityInfoListLocalModel (  "3722" , "九龙" ,"九龙" , "2" , "114.17495" , "22.327115",null  , false),CityInfoListLocalModel (  "3728" , "新界" ,"新界" , "2" , "114.202408" , "22.341766",null  , false) )
        /**
         * Holds 3 entries, ids "3739", "3745" and "3747", under parent "3738". As with 香港, the
         * parent entry's fifth and sixth strings differ from those of the first child, so code
         * must not assume a province takes them from its first city.
         */
        val    aomen  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "3739" , "澳门半岛" ,"澳门半岛" , "2" , "113.549134" , "22.198751",null  , false),CityInfoListLocalModel (  "3745" , "氹仔岛" ,"氹仔岛" , "2" , "113.577669" , "22.156838",null  , false),CityInfoListLocalModel (  "3747" , "路环岛" ,"路环岛" , "2" , "113.564857" , "22.116226",null  , false) )
        /**
         * Holds 22 entries, ids "3326" to "3711", under parent "3325". The short names "新竹" and
         * "嘉义" each appear twice, once for a city and once for a county: "3454" and "3518", and
         * "3458" and "3613". Identify these entries by id, not by short name.
         */
        val    taiwang  :    MutableList < CityInfoListLocalModel> ?= arrayListOf  <  CityInfoListLocalModel > (CityInfoListLocalModel (  "3326" , "台北市" ,"台北" , "2" , "121.565170" , "25.037798",null  , false),CityInfoListLocalModel (  "3339" , "高雄市" ,"高雄" , "2" , "120.311922" , "22.620856",null  , false),CityInfoListLocalModel (  "3378" , "基隆市" ,"基隆" , "2" , "121.746248" , "25.130741",null  , false),CityInfoListLocalModel (  "3386" , "台中市" ,"台中" , "2" , "120.679040" , "24.138620",null  , false),CityInfoListLocalModel (  "3416" , "台南市" ,"台南" , "2" , "120.279363" , "23.172478",null  , false),CityInfoListLocalModel (  "3454" , "新竹市" ,"新竹" , "2" , "120.968798" , "24.806738",null  , false),CityInfoListLocalModel (  "3458" , "嘉义市" ,"嘉义" , "2" , "120.452538" , "23.481568",null  , false),CityInfoListLocalModel (  "3461" , "新北市" ,"新北" , "2" , "121.465746" , "25.012366",null  , false),CityInfoListLocalModel (  "3491" , "宜兰县" ,"宜兰" , "2" , "121.500000" , "24.600000",null  , false),CityInfoListLocalModel (  "3504" , "桃园县" ,"桃园" , "2" , "121.083000" , "25.000000",null  , false),CityInfoListLocalModel (  "3518" , "新竹县" ,"新竹" , "2" , "121.160000" , "24.600000",null  , false),CityInfoListLocalModel (  "3532" , "苗栗县" ,"苗栗" , "2" , "120.750000" , "24.500000",null  , false),CityInfoListLocalModel (  "3551" , "彰化县" ,"彰化" , "2" , "120.416000" , "24.000000",null  , false),CityInfoListLocalModel (  "3578" , "南投县" ,"南投" , "2" , "120.830000" , "23.830000",null  , false),CityInfoListLocalModel (  "3592" , "云林县" ,"云林" , "2" , "120.250000" , "23.750000",null  , false),CityInfoListLocalModel (  "3613" , "嘉义县" ,"嘉义" , "2" , "120.300000" , "23.500000",null  , false),CityInfoListLocalModel (  "3632" , "屏东县" ,"屏东" , "2" , "120.487928" , "22.682802",null  , false),CityInfoListLocalModel (  "3666" , "台东县" ,"台东" , "2" , "120.916000" , "23.000000",null  , false),CityInfoListLocalModel (  "3683" , "花莲县" ,"花莲" , "2" , "121.300000" , "23.830000",null  , false),CityInfoListLocalModel (  "3697" , "澎湖县" ,"澎湖" , "2" , "119.566417" , "23.569733",null  , false),CityInfoListLocalModel (  "3704" , "金门县" ,"金门" , "2" , "118.317089" , "24.432706",null  , false),CityInfoListLocalModel (  "3711" , "连江县" ,"连江" , "2" , "119.539704" , "26.197364",null  , false) )
        ///热门城市
        val remen : MutableList < CityInfoListLocalModel > = arrayListOf  <  CityInfoListLocalModel > ( CityInfoListLocalModel (  "2" , "北京市" ,"北京" , "1" , "116.405285" , "39.904989",null  , false) ,CityInfoListLocalModel (  "802" , "上海市" ,"上海" , "1" , "121.472644" , "31.231706",shanghai  , false) ,CityInfoListLocalModel (  "1965" , "广州市" ,"广州" , "2" , "113.280637" , "23.125178",null  , false) ,CityInfoListLocalModel (  "1988" , "深圳市" ,"深圳" , "2" , "114.085947" , "22.547",null  , false) ,CityInfoListLocalModel (  "2368" , "成都市" ,"成都" , "2" , "104.065735" , "30.659462",null  , false) ,CityInfoListLocalModel (  "934" , "杭州市" ,"杭州" , "2" , "120.153576" , "30.287459",null  , false) ,CityInfoListLocalModel (  "821" , "南京市" ,"南京" , "2" , "118.767413" , "32.041544",null  , false) ,CityInfoListLocalModel (  "20" , "天津市" ,"天津" , "1" , "117.190182" , "39.125596",tianjing  , false) ,CityInfoListLocalModel (  "1710" , "武汉市" ,"武汉" , "2" , "114.298572" , "30.584355",null  , false) ,CityInfoListLocalModel (  "2324" , "重庆市" ,"重庆" , "1" , "106.504962" , "29.533155",null  , false))

        /**
         * Holds the full province tree of 34 entries: 北京, 上海 and 天津 first, then the provinces,
         * with 重庆 placed between 海南 and 四川. Each entry passes "1" as its fourth argument and a
         * non-null city list as its children. For the mainland entries the fifth and sixth strings
         * equal those of the first child; 台湾, 香港 and 澳门 carry their own. Worked index:
         * provinces[3] is 河北省, with the 11 hebei cities as children.
         */
        val provinces : List < CityInfoListLocalModel > = arrayListOf  <  CityInfoListLocalModel > ( CityInfoListLocalModel (  "1" , "北京" ,"北京" , "1" , "116.405285" , "39.904989", beijing  , false) ,CityInfoListLocalModel (  "801" , "上海" , "上海","1" , "121.472644", "31.231706" , shanghai  , false) , CityInfoListLocalModel ( "19" , "天津" , "天津", "1" ,    "117.190182", "39.125596"      ,tianjing    , false) , CityInfoListLocalModel ("37" , "河北省" ,"河北", "1", "114.502461" , "38.045474",hebei   , false) ,CityInfoListLocalModel ("220" , "山西省" ,"山西", "1" , "112.549248", "37.857014",shanxi    , false), CityInfoListLocalModel ("351" ,"内蒙古自治区" , "内蒙古","1", "111.670801","40.818311",neimenggu   , false), CityInfoListLocalModel ("466" ,"辽宁省" , "辽宁" , "1","123.429096","41.796767", liaoning   , false), CityInfoListLocalModel ("585" , "吉林省" ,"吉林","1", "125.3245","43.886841",jilin    , false), CityInfoListLocalModel ("655" , "黑龙江省" ,"黑龙江" , "1", "126.642464", "45.756967",heilongjiang   , false), CityInfoListLocalModel ("820" , "江苏省" ,"江苏", "1", "118.767413" ,"32.041544", jiangshu    , false)  , CityInfoListLocalModel ("933" , "浙江省" ,"浙江","1", "120.153576","30.287459",zhejiang   , false), CityInfoListLocalModel ( "1046" ,"安徽省" , "安徽","1", "117.283042","31.86119",anhui      , false), CityInfoListLocalModel ("1168" , "福建省" ,"福建","1", "119.306239","26.075302",fujian   , false), CityInfoListLocalModel ( "1263" ,"江西省" , "江西","1","115.892151","28.676493",jiangxi    ,false), CityInfoListLocalModel ("1375" ,"山东省" , "山东","1","117.000923","36.675807",shangdong   , false), CityInfoListLocalModel ("1532" , "河南省" ,"河南","1", "113.665412","34.757975",henan   , false), CityInfoListLocalModel ("1709" ,"湖北省" , "湖北","1" , "114.298572","30.584355", hubei    , false), CityInfoListLocalModel  ( "1827" ,"湖南省" , "湖南","1", "112.982279","28.19409",hunan   , false), CityInfoListLocalModel  ("1964" ,"广东省" , "广东", "1", "113.280637", "23.125178",  guangdong   , false), CityInfoListLocalModel (  "2162" ,"广西壮族自治区" , "广西" ,"1","108.320004" , "22.82402",guangxi     , false) , CityInfoListLocalModel (  "2291" ,"海南省" , "海南", "1","110.33119","20.031971",hainan     , false), CityInfoListLocalModel ("2323" , "重庆" , "重庆","1", "106.504962","29.533155",    chongqing , false), CityInfoListLocalModel ("2367" ,"四川省" ,"四川","1", "104.065735","30.659462",sichuan   , false), CityInfoListLocalModel (  "2572" ,"贵州省" , "贵州","1","106.713478" ,"26.578343",guizhou  , false) ,CityInfoListLocalModel (  "2670" ,"云南省" , "云南","1", "102.712251","25.040609",yunnan  , false), CityInfoListLocalModel ("2816" ,"西藏自治区" , "西藏", "1","91.132212" ,"29.660361", xizang   , false), CityInfoListLocalModel ("2898" ,"陕西省" , "陕西" ,"1","108.948024" ,"34.263161", shangxi , false), CityInfoListLocalModel ("3022" ,"甘肃省" ,"甘肃" , "1","103.823557","36.058039",gansu   , false), CityInfoListLocalModel ( "3126" ,"青海省" , "青海", "1","101.778916","36.623178",  qinghai , false), CityInfoListLocalModel ( "3178" ,"宁夏回族自治区" ,"宁夏" ,"1","106.278179" ,"38.46637",ningxia ,false), CityInfoListLocalModel ("3206" ,"新疆维吾尔自治区" ,"新疆","1" , "87.617733","43.792818", xinjiang  , false), CityInfoListLocalModel (  "3325" ,"台湾" , "台湾" , "1", "121.509062", "25.044332", taiwang    , false), CityInfoListLocalModel ( "3716" ,"香港特别行政区" , "香港", "1","114.173355", "22.320048",xianggang    , false), CityInfoListLocalModel ("3738" ,"澳门特别行政区" , "澳门","1", "113.54909","22.198951",aomen   , false)         )

        /**
         * Holds 31 entries. The first is 热门城市, with children remen; the four entries 北京, 上海, 天津
         * and 重庆 are left out, so indexes differ from provinces: index 1 here is 河北省, while
         * provinces[3] is. The 热门城市 entry reuses id "19" and the strings of the 天津 entry, so "19"
         * finds different entries in the two trees. The province objects are built anew here, but
         * their city lists are the same objects used in provinces.
         */
        val provincesSelect : MutableList < CityInfoListLocalModel > = arrayListOf  <  CityInfoListLocalModel > ( CityInfoListLocalModel ( "19" , "热门城市" ,"热门城市" , "1" , "117.190182" , "39.125596",remen  , false) ,CityInfoListLocalModel ("37" , "河北省" ,"河北", "1", "114.502461" , "38.045474",hebei   , false) ,CityInfoListLocalModel ("220" , "山西省" ,"山西", "1" , "112.549248", "37.857014",shanxi    , false), CityInfoListLocalModel ("351" ,"内蒙古自治区" , "内蒙古","1", "111.670801","40.818311",neimenggu   , false), CityInfoListLocalModel ("466" ,"辽宁省" , "辽宁" , "1","123.429096","41.796767", liaoning   , false), CityInfoListLocalModel ("585" , "吉林省" ,"吉林","1", "125.3245","43.886841",jilin    , false), CityInfoListLocalModel ("655" , "黑龙江省" ,"黑龙江" , "1", "126.642464", "45.756967",heilongjiang   , false), CityInfoListLocalModel ("820" , "江苏省" ,"江苏", "1", "118.767413" ,"32.041544", jiangshu    , false)  , CityInfoListLocalModel ("933" , "浙江省" ,"浙江","1", "120.153576","30.287459",zhejiang   , false), CityInfoListLocalModel ( "1046" ,"安徽省" , "安徽","1", "117.283042","31.86119",anhui      , false), CityInfoListLocalModel ("1168" , "福建省" ,"福建","1", "119.306239","26.075302",fujian   , false), CityInfoListLocalModel ( "1263" ,"江西省" , "江西","1","115.892151","28.676493",jiangxi    ,false), CityInfoListLocalModel ("1375" ,"山东省" , "山东","1","117.000923","36.675807",shangdong   , false), CityInfoListLocalModel ("1532" , "河南省" ,"河南","1", "113.665412","34.757975",henan   , false), CityInfoListLocalModel ("1709" ,"湖北省" , "湖北","1" , "114.298572","30.584355", hubei    , false),   CityInfoListLocalModel ( "1827" ,"湖南省" , "湖南","1", "112.982279","28.19409",hunan   , false),  CityInfoListLocalModel ("1964" ,"广东省" , "广东", "1", "113.280637", "23.125178",  guangdong   , false), CityInfoListLocalModel (  "2162" ,"广西壮族自治区" , "广西" ,"1","108.320004" , "22.82402",guangxi     , false),  CityInfoListLocalModel (  "2291" ,"海南省" , "海南", "1","110.33119","20.031971",hainan     , false), CityInfoListLocalModel ("2367" ,"四川省" ,"四川","1", "104.065735","30.659462",sichuan   , false), CityInfoListLocalModel (  "2572" ,"贵州省" , "贵州","1","106.713478" ,"26.578343",guizhou  , false) , CityInfoListLocalModel (  "2670" ,"云南省" , "云南","1", "102.712251","25.040609",yunnan  , false), CityInfoListLocalModel ("2816" ,"西藏自治区" , "西藏", "1","91.132212" ,"29.660361", xizang   , false), CityInfoListLocalModel ("2898" ,"陕西省" , "陕西" ,"1","108.948024" ,"34.263161", shangxi , false), CityInfoListLocalModel ("3022" ,"甘肃省" ,"甘肃" , "1","103.823557","36.058039",gansu   , false), CityInfoListLocalModel ( "3126" ,"青海省" , "青海", "1","101.778916","36.623178",  qinghai , false), CityInfoListLocalModel ( "3178" ,"宁夏回族自治区" ,"宁夏" ,"1","106.278179" ,"38.46637",ningxia ,false), CityInfoListLocalModel ("3206" ,"新疆维吾尔自治区" ,"新疆","1" , "87.617733","43.792818", xinjiang  , false), CityInfoListLocalModel (  "3325" ,"台湾" , "台湾" , "1", "121.509062", "25.044332", taiwang    , false), CityInfoListLocalModel ( "3716" ,"香港特别行政区" , "香港", "1","114.173355", "22.320048",xianggang    , false), CityInfoListLocalModel ("3738" ,"澳门特别行政区" , "澳门","1", "113.54909","22.198951",aomen   , false)         )

        /**
         * Holds 4 options, and the same id means different things in different lists: "3" is 新中式
         * here but 欧式 in drawingStyles, so an id only has meaning together with its list. Because
         * the field is a var, assigning a new list affects only later reads, and code still
         * holding the old list keeps the old options.
         */
        var fengGe : MutableList < IdNameModel > =  arrayListOf  <  IdNameModel > (IdNameModel (  "" , "全部" ,         false),IdNameModel (  "1" , "简洁实用" ,   false),IdNameModel ("2" ,"欧式风格" , false),IdNameModel (  "3" , "新中式" ,   false) )
        /**
         * Holds 6 options whose ids match the number in the label, from "5" for 5间 to "9" for 9间,
         * after the 全部 entry at index 0. Position is therefore not the id: index 1 has id "5" and
         * index 5 has id "9". Send the id, not the index, when this choice is used.
         */
        var woshi : MutableList < IdNameModel > =  arrayListOf  <  IdNameModel > ( IdNameModel (  "" , "全部" ,   false),IdNameModel (  "5" , "5间" ,   false),IdNameModel (  "6" , "6间" ,   false),IdNameModel (  "7" , "7间" ,   false),IdNameModel (  "8" , "8间" ,   false),IdNameModel (  "9" , "9间" ,   false))
        /**
         * Holds 3 options, where "0" means 无露台 and "1" means 有露台. Here "0" is a real choice rather
         * than an unset marker, so code must not treat id "0" as if nothing had been picked.
         */
        var louTai : MutableList < IdNameModel > =  arrayListOf  <  IdNameModel > ( IdNameModel (  "" , "全部" ,   false),IdNameModel (  "0" , "无露台" ,   false),IdNameModel (  "1" , "有露台" ,   false))
        /**
         * Holds 5 options, with ids 1 to 4 in the label order 朝西, 朝东, 朝南, 朝北. That order does not
         * follow the compass, so a direction cannot be worked out from the index; read the id or
         * the label of the chosen item.
         */
        var chaoXiang : MutableList < IdNameModel > =  arrayListOf  <  IdNameModel > (IdNameModel (  "" , "全部" ,   false), IdNameModel (  "1" , "朝西" ,   false),IdNameModel (  "2" , "朝东" ,   false),IdNameModel (  "3" , "朝南" ,   false),IdNameModel (  "4" , "朝北" ,   false) )
        //ai
        var ai_buy_list : List < IdNameModel > = arrayListOf  <  IdNameModel > (IdNameModel (  "1" , "1次(100套方案)" , false), IdNameModel (  "2" , "2次(200套方案)" ,   false), IdNameModel (  "3" , "3次(300套方案)" ,   false),IdNameModel (  "4" , "4次(400套方案)" ,   false),IdNameModel (  "5" , "5次(500套方案)" ,   false),IdNameModel (  "10" , "10次(1000套方案)" ,   false) )
        /**
         * Holds 6 options whose ids equal the count in the label, and the sequence jumps from "5"
         * to "10". index + 1 therefore matches the id only up to index 4: index 5 has id "10".
         * Parse the id when a quantity is needed. The ids line up with ai_buy_list, so the same
         * index picks the same id in both lists.
         */
        var ai_buy_download : List < IdNameModel > =  arrayListOf  <  IdNameModel >(IdNameModel (  "1" , "1套" , false), IdNameModel (  "2" , "2套" ,   false), IdNameModel (  "3" , "3套" ,   false),IdNameModel (  "4" , "4套" ,   false),IdNameModel (  "5" , "5套" ,   false),IdNameModel (  "10" , "10套" ,   false) )
        /**
         * Shared button text that starts as "开始免费生成方案" on each launch. Any screen may overwrite
         * it, and every screen that reads it afterwards sees the new text until it is assigned
         * again or the process restarts.
         */
        var  ai_commit_text = "开始免费生成方案"





        //客户关系
        var groups: List<KeHuGroupModel> = arrayListOf (KeHuGroupModel (2,"以后有需求（常用必点）",   false),KeHuGroupModel (1,"无意向（名字备注原因）",   false),KeHuGroupModel (7,"未接通（写几次）"  , false),KeHuGroupModel (3,"靠谱客户", false),KeHuGroupModel (13,"已经录入", false),KeHuGroupModel (6,"定制设计成交"   , false),KeHuGroupModel (11,"施工成交"  , false)          )

    }
}
