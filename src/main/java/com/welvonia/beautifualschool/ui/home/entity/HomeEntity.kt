/*
 * A mutable data holder for a nested record, made of plain nullable or zero-defaulted properties
 * and a set of nested bean classes that type its list and object properties. It has no logic
 * beyond two item-type getters. HomeEntity always reports adapter item type 0, while
 * ModelsListBean reports whatever its own mType holds. Every class here implements
 * java.io.Serializable, so an instance and everything reachable from it can go through Java
 * serialization, provided the list instances assigned at runtime are serializable too. No state is
 * shared between instances, and no call order is required.
 */
package com.welvonia.beautifualschool.ui.home.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM computes one from each
 * class's structure. Adding, removing or retyping a property changes it and makes earlier
 * serialized bytes fail to deserialize.
 */
class HomeEntity:MultiItemEntity,Serializable {

    /**
     * Every list property starts as null, not empty. Readers must handle both null and an empty
     * list, and a missing section stays null rather than becoming an empty list.
     */
    var banners: List<BannersBean>? = null
    var activityZoneList: List<ActivityZoneListBean>? = null
    var ownerCarList: List<CarInfoEntity>? = null
    var hotMallList: List<HotMallListBean>? = null
    var categoryList: List<CategoryListBean>? = null
    var modelsList: List<ModelsListBean>? = null
    var strategyList: List<StrategyListBean>? = null
    var headlines: HeadlinesBean? = null
    var goodsActivity: GoodsActivityBean? = null
    /**
     * Long and Int properties default to 0, so an unset value cannot be told apart from a real 0.
     */
    var createTime: Long = 0

    var createUserId: Int = 0
    var delFlag: String? = null
    var goodsBrandRecommendList: List<GoodsBrandRecommendListBean>? = null
    var lastUpdateTime: Long = 0

    /**
     * These scalar properties repeat names found in ActivityZoneListBean and HotMallListBean, but
     * they are separate storage that nothing here copies or keeps in step.
     */
    var activityType: String? = null
    var activityZoneId: Int = 0
    var belongsType: String? = null
    var belongsTypeId: String? = null
    var description1: String? = null
    var description2: String? = null
    var goodsActivityId: Int = 0
    var infoId: Int = 0
    var infoTitle: String? = null
    var joinType: String? = null
    var sendNewPackageFlag: String? = null
    var showToFind: String? = null
    var startTime: Long = 0
    var stopTime: Long = 0

    var linkType: String? = null
    var logo: String? = null
    var note: String? = null

    var sort: Int = 0

    var status: String? = null

    var title: String? = null
    var url: String? = null
    /**
     * The value is a constant, so every HomeEntity gives a BaseRecyclerViewAdapterHelper
     * multi-type adapter view type 0, whichever properties are filled. A ModelsListBean left at
     * its default mType reports the same 0.
     */
    override fun getItemType(): Int = 0

    /**
     * Kotlin nested classes without the inner keyword hold no reference to HomeEntity, so a bean
     * serializes on its own without pulling in an outer instance.
     */
    class BannersBean:Serializable {
        var bannerId: Int = 0
        var title: String? = null
        var description: String? = null
        var picUrl: String? = null
        var bannerType: String? = null
        /**
         * For a Kotlin property named isCollect, the generated accessors are isCollect() and
         * setCollect(boolean).
         */
        var isCollect: Boolean = false
        var sort: Int = 0
        var contactType: String? = null
        var contactId: String? = null
        var enableStatus: String? = null

        var categoryName: String? = null
        var storeId: Int = 0

    }

    class ActivityZoneListBean :Serializable{
        var activityType: String? = null
        var isCollect: Boolean = false
        var activityZoneId: Int = 0
        var belongsType: String? = null
        var belongsTypeId: String? = null
        var createTime: Long = 0
        var createUserId: Int = 0
        var delFlag: String? = null
        var description1: String? = null
        var description2: String? = null
        var goodsActivityId: Int = 0
        var infoId: Int = 0
        var infoTitle: String? = null
        var joinType: String? = null
        var lastUpdateTime: Long = 0
        var linkType: String? = null
        var linkTypeId: Int = 0
        var logo: String? = null
        var note: String? = null
        var showToFind: String? = null
        var showToHomeLogo: String? = null
        var showToHomeTitle1: String? = null
        var showToHomeTitle2: String? = null
        var sort: Int = 0
        var startTime: Long = 0
        var status: String? = null
        var stopTime: Long = 0
        var title: String? = null
        var url: String? = null

    }

    /**
     * The item type comes from mType, not from the type property, so setting type alone changes
     * nothing an adapter sees.
     */
    class ModelsListBean:MultiItemEntity,Serializable{
        var modelsId: Int = 0
        var modelsName: String? = null
        var modelsLogo: String? = null
        var status: String? = null
        var type: Int = 0
        var sort: Int = 0
        var superModelsId: Int = 0
        override fun getItemType(): Int {
               // mType is declared below this getter, and that order is legal for class
               // properties. For example, after mType = 2 an adapter asks for the layout
               // registered under type 2, and while mType is left at 0 it asks for type 0.
               return mType
            }
        var mType:Int = 0

    }

    /**
     * This property belongs to HomeEntity itself, even though it sits among the nested class
     * declarations.
     */
    var specialList: List<SpecialListBean>? =null
    class SpecialListBean:Serializable {
        var categoryId: Int = 0
        var specialSubjectId: Int = 0
        var specialSubjectTemplateId: Int = 0
        var subjectName: String? = null
        var subjectType: String? = null
        var templateLogo: String? = null
        var templateName: String? = null
        var sort: Int = 0
        /**
         * This is null until assigned, so callers that iterate over it need a null check.
         */
        var subList: List<SubListBean>? = null

        /**
         * Serializable like its outer class, so a SpecialListBean whose subList holds elements
         * still serializes with the HomeEntity graph.
         */
        class SubListBean:Serializable {
            var description1: String? = null
            var description2: String? = null
            var linkType: String? = null
            var linkTypeId: Int = 0
            var logo: String? = null
            var sort: Int = 0
            var title: String? = null
            var url: String? = null
        }
    }

    /**
     * All properties are flat scalars with no nested collection, so serializing this bean writes
     * only its own fields.
     */
    class HotMallListBean:Serializable{
        var activityType: String? = null
        var belongsType: String? = null
        var belongsTypeId: String? = null
        var categoryId: Int = 0
        var createTime: Long = 0
        var createUserId: Int = 0
        var delFlag: String? = null
        var description1: String? = null
        var description2: String? = null
        var goodsActivityId: Int = 0
        var hotMallId: Int = 0
        var lastUpdateTime: Long = 0
        var linkType: String? = null
        var logo: String? = null
        var note: String? = null
        var sort: Int = 0
        var startTime: Long = 0
        var status: String? = null
        var stopTime: Long = 0
        var title: String? = null
        var url: String? = null
    }

    /**
     * This holds four properties, the smallest bean here. Only categoryId is non-null by default,
     * and it starts at 0.
     */
    class CategoryListBean:Serializable{
        var categoryId: Int = 0

        var categoryName: String? = null


        var logo: String? = null

        var memo: String? = null

    }

    /**
     * This has the same property set as HeadlinesBean plus isCollect. The two are distinct types,
     * so one cannot be assigned where the other is expected.
     */
    class StrategyListBean:Serializable{
        var allowComment: String? = null
        var commentCount: Int = 0
        var content: String? = null
        var coverUrl: String? = null
        var createTime: Long = 0
        var createType: String? = null
        var createTypeId: Int = 0
        var createUserId: Int = 0
        var from: String? = null

        var infoBaseId: Int = 0
        var infoBaseName: String? = null

        var infoBaseType: String? = null

        var infoId: Int = 0

        var isCollect: Boolean = false
        var praiseCount: Int = 0
        var reportCount: Int = 0

        var showFlag: String? = null
        var showInBanner: String? = null
        var sort: Int = 0


        var superInfoBaseId: Int = 0
        var title: String? = null

        var toOwner: String? = null

        var toStore:String?=null
        /**
         * 是否置顶
         */
        var top: String? = null

        var url: String? = null
        var useNickName: String? = null
        var viewCount: Int = 0
    }

    /**
     * A single nullable object, unlike the list-typed sections. When it is absent, the headlines
     * property stays null.
     */
    class HeadlinesBean:Serializable{
        var allowComment: String? = null
        var commentCount: Int = 0
        var content: String? = null
        var coverUrl: String? = null
        var createTime: Long = 0
        var createType: String? = null
        var createTypeId: Int = 0
        var createUserId: Int = 0
        var from: String? = null
        var infoBaseId: Int = 0
        var infoBaseName: String? = null
        var infoBaseType: String? = null
        var infoId: Int = 0
        var praiseCount: Int = 0
        var reportCount: Int = 0
        var showFlag: String? = null
        var showInBanner: String? = null
        var sort: Int = 0

        var superInfoBaseId: Int = 0
        var title: String? = null
        var toOwner: String? = null
        var toStore: String? = null
        var top: String? = null
        var url: String? = null
        var useNickName: String? = null

        var viewCount: Int = 0

    }

    class GoodsBrandRecommendListBean:Serializable{

        var chName: String? = null
        var createTime: Long = 0
        var createUserId: Int = 0
        var delFlag: String? = null
        var goodsBrandId: Int = 0
        var goodsBrandRecommendId: Int = 0
        var lastUpdateTime: Long = 0
        var lastUpdateUserId: Int = 0
        var logo: String? = null
        var sort: Int = 0
        var status: String? = null
    }

    class GoodsActivityBean:Serializable{
        /**
         * These seckill entries sit alongside the scalar killLimit, killPrice, currentCount,
         * totalCount and joinUserCount below. Each entry carries its own fields with the same
         * names, and nothing here keeps the two levels consistent.
         */
        var activitySecondsKill: List<ActivitySecondsKillBean>? = null
        var activitySecondsKillId: Int = 0
        var activityType: String? = null
        var belongsType: String? = null
        var belongsTypeId: String? = null
        var createTime: Long = 0
        var createUserId: Int = 0
        var currentCount: Int = 0
        var delFlag: String? = null
        var goodsActivityId: Int = 0
        var joinUserCount: Int = 0
        var killLimit: Int = 0
        var killPrice: Double = 0.toDouble()
        var lastUpdateTime: Long = 0
        var note: String? = null
        var specGroupKey: String? = null
        var startTime: Long = 0
        var stopTime: Long = 0
        var title: String? = null
        var totalCount: Int = 0

        /**
         * Nested inside GoodsActivityBean, it is referenced as
         * HomeEntity.GoodsActivityBean.ActivitySecondsKillBean. Like the other beans, it holds no
         * outer reference.
         */
        class ActivitySecondsKillBean:Serializable {
            var activitySecondsKillId: Int = 0
            var currentCount: Int = 0
            var goodsActivityId: Int = 0
            var goodsCode: String? = null
            var goodsId: Int = 0
            var goodsName: String? = null
            var goodsSpecValueCount: Int = 0
            var goodsSpecValuesId: Int = 0
            /**
             * These price fields are independent Doubles with 0.0 defaults, so an unset price
             * reads as 0.0, not null.
             */
            var goodsSpecValuesPrice: Double = 0.toDouble()
            var goodsSpecValuesPurchasePrice: Double = 0.toDouble()
            var joinUserCount: Int = 0
            var killLimit: Int = 0
            var killPrice: Double = 0.toDouble()
            var logo: String? = null
            var msrp: Double = 0.toDouble()
            var servicePrice: Double = 0.toDouble()
            var specGroupKey: String? = null
            var specKey: String? = null
            var specValuesId: Int = 0
            var toStorePrice: Double = 0.toDouble()
            var totalCount: Int = 0
            var volume: Int = 0
            var weight: Int = 0
        }
    }

}
