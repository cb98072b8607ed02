/*
 * Holds the app's server base addresses, its relative endpoint paths, a few complete page
 * addresses, and the names and keys used for local storage, all as compile-time constants on one
 * singleton. The only method is getBaseUrl, which picks one of the base addresses. Endpoint paths
 * hold only the part after the host, and some are completed by appending an id, a query value or
 * format arguments. Nothing changes at run time: every property is a const val, so there is no
 * state and no required call order. Several constants hold identical strings, so their values
 * alone cannot tell those endpoints apart.
 */
package com.welvonia.beautifualschool.url

import kotlin.jvm.JvmStatic

/**
 * A Kotlin object, so there is exactly one instance. Every property is const, so a read from
 * Kotlin or Java is inlined into the caller at compile time and never touches the instance. A
 * changed value therefore reaches a caller only after that caller is recompiled.
 */
object Url {

    /**
     * 测试环境
     */
    const val APP_API_BASE_TEST: String = "http://test.campus.example/"

    /**
     * 内测环境
     */
    const val APP_API_BASE_TMEMBER: String = "http://beta.campus.example/"

    /**
     * 外测环境
     */
    const val APP_API_BASE_MEMBER: String = "https://member.campus.example/"

    /**
     * 正式环境
     */
    const val APP_API_BASE: String = "https://api.campus.example/"

    @JvmStatic
    fun getBaseUrl(): String {
        // Returns APP_API_BASE_MEMBER, so this method reaches only one of the four base constants;
        // the others are reached only where code names them, as SHARE_INVITE_CODE does with
        // APP_API_BASE. Each base ends in '/', so a path with no leading slash, such as LOGIN,
        // joins to it by plain concatenation with a single separator.
        return Url.APP_API_BASE_MEMBER
    }

    /**
     * 首页-广告
     */
    const val HOME_ADV: String = "/app/v1/advert/selectAdvertMerchantList/"

    /**
     *首页-公告
     */
    const val HOME_NOTICE: String = "/app/v1/advert/selectAdvert/"

    /**
     * 首页-学校列表
     */
    const val HOME_SCHOOL_LIST: String = "app/v1/school/"

    /**
     * 学校天气
     */
    const val GET_CITY_WEATHER: String = "app/v1/weather/getCollegeWeather"

    /**
     * 省份-城市列表
     */
    const val PROVINCE_CITY_LIST: String = "app/v1/region/getList"

    /**
     * 首页-公益活动
     */
    const val HOME_WELFARE_LIST: String = "/app/v1/welfare/getList"

    /**
     * 公益-分组列表
     */
    const val WELFARE_TYPE_LIST: String = "/app/v1/welfare/getTypeList"

    /**
     * 公益-商家列表
     */
    const val WELFARE_MERCHANT_GOODS_LIST: String = "/app/v1/welfare/getMerchantGoodsList"

    /**
     * 公益-商品
     */
    const val WELFARE_GOODS_LIST: String = "/app/v1/welfare/getGoodsList"

    /**
     * 公益-分组商家列表
     */
    const val WELFARE_MERCHANT_GOODS_LIST_ALL: String = "/app/v1/welfare/getAllMerchantGoodsList"

    /**
     * 省份-城市列表-新
     */
    const val REGION_GET_CITY_LIST: String =
        "app/v1/region/getCityList"    //省份列表
    /**
     * Of the three region constants in this group, this one and the one above carry no parameter;
     * the one below takes its city in the query string.
     */
    const val REGION_GET_ALL_CITY_LIST: String =
        "app/v1/region/getAllCityList" //全部城市列表
    /**
     * Ends in '?cityCode=', so the caller appends the raw city code as the query value. For
     * example, 3301 gives app/v1/region/getCityCollegeList?cityCode=3301. A code containing '&',
     * '#' or spaces would have to be URL-encoded first, or the query would be split at that
     * character.
     */
    const val REGION_GET_ALL_CITY_SCHOOL_LIST
            : String = "app/v1/region/getCityCollegeList?cityCode=" //根据城市id获取学校列表


    /**
     * 各种类型字典
     */

    const val COMMON_DIC: String = "app/v1/common/dict/"

    /**
     * 登陆
     */
    const val LOGIN: String = "app/v1/auths/login"

    /**
     * 注册
     */
    const val REGISTER: String = "app/v1/auths/register"
    /**
     * Both this and AUTHS_FORGETPASSWORD further down live under app/v1/auths, but they are
     * distinct paths and reach different routes.
     */
    const val AUTHS_UPDATE_PASS: String = "app/v1/auths/updatePass"

    /**
     * 刷新Token
     */
    const val REFRESH_TOKEN: String = "app/v1/common/oauth/refresh_token"

    /**
     * OSS用户资源
     */
    const val COMMON_OSSCLIENT: String = "app/v1/common/ossClient"

    /**
     * 广告
     */
    const val COMMON_ADVER: String = "app/v1/common/adver"

    /**
     * 发送验证码
     */
    const val JIGUANG_SENDSMSCODE: String = "app/v1/jiguang/sendSMSCode/"

    /**
     * 验证验证码
     */
    const val JIGUANG_CHECKSMSCODE: String = "app/v1/jiguang/checkSmsCode/"

    /**
     * member
     */
    const val MEMBER_MEMBERID: String = "app/v1/member/"

    /**
     * Ends in '/', so whatever the caller appends becomes the final path segment. MEMBER_MEMBERID
     * above is a prefix of this value, so the two differ only by the memberInfo segment.
     */
    const val MEMBER_MEMBERIFNO: String = "app/v1/member/memberInfo/"

    /**
     * 商家分类-商家列表（包含分拣后二代分类）
     */
    const val GOODS_TYPE_LIST: String = "app/v2/goodsType/list"

    /**
     * 搜索-热搜
     */
    const val COMMON_DICT_HOT_SEARCH: String = "app/v1/common/dict/HotSearch"

    /**
     * 搜索-搜索记录
     */
    const val SEARCH_LOG_DELETE: String = "app/v1/searchLog/delete"
    /**
     * Shares the app/v1/searchLog prefix with SEARCH_LOG_DELETE; the two differ only in the last
     * segment.
     */
    const val SEARCH_LOG_LIST: String = "app/v1/searchLog/getList"

    /**
     * 商家分类-搜索
     */
    const val GOODS_SEARCH: String = "app/v2/goodsType/search"
    /**
     * Sits directly on the v2 tree rather than under goodsType as GOODS_SEARCH does, so the two
     * reach different server routes.
     */
    const val SEARCH: String = "app/v2/search"

    /**
     * 购物车-增加购物车数量
     */
    const val GOODS_ADD_CART_NUM: String = "app/v3/orders/carts/saveOne"

    /**
     * 订单-购物车-减少数量
     */
    const val GOODS_SUB_CART_NUM: String = "app/v3/orders/carts/minusOne"

    /**
     * 订单-购物车-商家图标
     */
    const val MERCHANT_ADD_CART_ICON: String = "/app/v2/orders/carts/iconConfig"

    /**
     * 首页-商家排行
     */
    const val HOME_GOODS_RECOMMEND_INDEX: String = "app/v2/goods/recommendIndexGetList"

    /**
     * 公告
     */
    const val NOTICE: String = "app/v1/notice/getSysNoticeList"

    /**
     * 商家-详情
     */
    const val MERCHANT_DETAIL: String = "app/v1/merchant/"

    /**
     * 商家-详情-商品分类列表
     */
    const val GOODS_TYPE: String = "app/v1/goodsType/"

    /**
     * 帮助列表
     */
    const val SYS_HELP_LIST: String = "app/v1/sysHelp/getList"

    /**
     * 商家-详情-商品分类列表-商品列表
     */
    const val GOODS_RECOMMEND: String = "app/v2/goods/"

    /**
     * 商品-加入购物车
     */
    const val GOODS_ADD_CART: String = "app/v3/orders/carts"

    /**
     * 订单-查看购物车
     */
    const val CARTS_ALL: String = "app/v1/orders/carts/all"
    /**
     * Holds the same string as DELETE_CARTS_GOODS. A merchant id appended after the slash names
     * one merchant's cart, and nothing in the value separates listing from deleting.
     */
    const val MERCHANT_CARTS_LIST: String = "app/v1/orders/carts/merchant_id/"
    /**
     * The v1 cart root without a trailing slash. CARTS_ALL and MERCHANT_CARTS_LIST extend it with
     * further segments.
     */
    const val ORDERS_CARTS: String = "app/v1/orders/carts"
    /**
     * Equal to MERCHANT_CLEAR_CART below; both name the v2 cart root, so reading and clearing
     * differ only in how callers issue the request.
     */
    const val MERCHANT_CART_LIST: String = "app/v2/orders/carts"

    /**
     * 订单-清空购物车-所有
     */
    const val MERCHANT_CLEAR_CART: String = "app/v2/orders/carts"

    /**
     * 订单-清空购物车-商家ID
     */
    const val DELETE_CARTS_GOODS: String = "app/v1/orders/carts/merchant_id/"

    /**
     * 订单-提交订单
     */
    const val COMMIT_ORDER: String = "app/v2/orders"

    /**
     * 登录刷新
     */
    const val COMMONINFO: String = "app/v1/common/commonInfo"

    /**
     * 阿里支付
     */
    const val PAY_ALIPAY: String = "app/v1/pay/aliPay"

    /**
     * 微信支付
     */
    const val PAY_WECHATPAY: String = "app/v1/pay/wechatPay"

    /**
     * The v2 payment paths sit alongside the v1 ones above. Both sets are live constants, and a
     * caller selects the API version purely by which name it uses.
     */
    const val PAY_ALIPAY2: String = "app/v2/pay/aliPay"

    /**
     * Differs from PAY_WECHATPAY only in the version segment.
     */
    const val PAY_WECHATPAY2: String = "app/v2/pay/wechatPay"

    /**
     * Ends in '/', so an appended merchant id becomes the last segment; id 42 gives
     * app/v1/coupons/merchant_id/42.
     */
    const val COUPONS_MERCHANT_ID_MONEY = "app/v1/coupons/merchant_id/" //商家优惠券
    const val MERCHANT_ORDER_BY = "app/v1/merchant/getMerchantOrderBy" //点击推荐排序（查询所有商家）
    const val COUPONS_MJ_INFO = "app/v2/coupons/mjInfo" //查询商家可使用优惠券列表
    const val COUPONS_NOT_USER = "app/v1/coupons/notUse" //优惠券-未使用
    const val COUPONS_USED = "app/v1/coupons/used" //优惠券-已使用
    /**
     * The bare coupons prefix with a trailing slash. COUPONS_NOT_USER, COUPONS_USED and
     * COUPONS_MERCHANT_ID_MONEY all begin with this same string.
     */
    const val COUPONS_USER_GET = "app/v1/coupons/" //优惠券-领取
    /**
     * Differs from the five 'app/v1/orders/' constants below only by the missing trailing slash.
     * Under plain concatenation, that slash decides whether an appended id forms its own path
     * segment.
     */
    const val ORDERS = "app/v1/orders" //发起订单
    /**
     * ORDERS_DELETE, ORDERS_CANCEL, ORDERS_GRAB, ORDERS_DELIVERY and ORDERS_MY_DETAIL all hold
     * this identical string. The names record intent only, so changing one of them leaves the
     * other four unchanged.
     */
    const val ORDERS_DELETE = "app/v1/orders/" //订单-删除订单
    /**
     * The v2 delete route takes the order id after memberDel/, rather than directly after the
     * orders segment as the v1 routes do.
     */
    const val ORDERS_DELETE2 = "app/v2/orders/memberDel/" //订单-删除订单
    const val ORDERS_CANCEL = "app/v1/orders/" //订单-取消订单
    const val ORDERS_GRAB = "app/v1/orders/" //订单-抢单
    const val ORDERS_DELIVERY = "app/v1/orders/" //抢单订单-配送中
    const val ORDER_REMARK_LIST = "app/v1/common/dict/OrderRemark" //订单-备注列表-配送备注列表
    const val ORDERS_WILL_GRAB_ORDERS =
        "app/v1/orders/willGrabOrders" //学生端-查询-全部（待取货）抢单-所有单
    /**
     * The not-logged-in variant of NEED_RUN_WILL_GRAB_ORDERS below. Nothing here chooses between
     * them; the caller decides which name to use.
     */
    const val NEED_RUN_WILL_GRAB_ORDERS_NO_GOGIN =
        "app/v1/needRun/willGrabOrders4NotLogin" //学生端-查询-全部（待取货）抢单-所有单（未登陆）
    const val NEED_RUN_WILL_GRAB_ORDERS =
        "app/v1/needRun/willGrabOrders" //学生端-查询-全部（待取货）跑腿-所有单
    const val ORDERS_COMMENT_SAVE = "app/v1/orderComment/save" //订单-评价
    const val ORDERS_COMMENT_LIST = "app/v1/orderComment/getList" //订单-评价列表
    const val ORDERS_MY_DETAIL = "app/v1/orders/" //订单-查询我的订单详情
    const val ORDERS_COMMENT_DELETE = "app/v1/orderComment/" //订单-删除评价
    const val ORDERS_WILL_DELIVERY = "app/v1/orders/will_delivery" //订单-查询我的订单-全部（待取货）
    const val ORDERS_MY_DELIVERY = "app/v1/orders/myDelivery" //订单-查询我的订单-全部（待送货）
    /**
     * Same string as NEED_RUN_MY_DELETE and NEED_RUN_GRAB. All three are the bare v1 needRun
     * prefix, which also begins NEED_RUN_SAVE, NEED_RUN_MY_LIST and the other v1 needRun paths.
     */
    const val ORDERS_RUN_DELIVERY = "app/v1/needRun/" //订单-跑腿订单配送
    const val NEED_RUN_MY_LIST =
        "app/v1/needRun/my" //订单-查询我的订单-全部（更多）其他 （Tab_4[我的订单]）更多跑腿
    const val NEED_RUN_MY_LIST_PAID = "app/v1/needRun/my/payed" //跑腿-我的已支付订单
    const val NEED_RUN_MY_DELIVERY =
        "app/v1/needRun/myDelivery" //订单-查询我的订单-全部（进行中）其他 （Tab_4[我的订单]）更多跑腿
    const val NEED_RUN_WIL_DELIVERY = "app/v1/needRun/will_delivery" //跑腿-待取货
    const val NEED_RUN_MY_DELETE = "app/v1/needRun/" //订单-删除-更多跑腿
    const val ASSET_RECORD_LIST =
        "app/v1/orderMoney/orderMoneyInfo" //资产-挖星币（积分）资产页面-积分（星星币）资产-记录
    /**
     * Carries the same label as ASSET_RECORD_LIST but points to a different orderMoney path, so
     * the label alone does not show which one a screen needs.
     */
    const val WITHDRAW_RECORD_LIST =
        "app/v1/orderMoney/moneyRecordsVOQuery" //资产-挖星币（积分）资产页面-积分（星星币）资产-记录
    const val TODAY_RECORD_LIST =
        "app/v1/orderMoney/orderMoneySplitVOQuery" //资产-挖星币（积分）资产页面-积分（星星币）今日-记录
    const val WITHDRAW_CONFIG =
        "app/v1/withdraw/withdrawConfig" //资产-挖星币（积分）资产页面-提现-状态配置
    const val WITHDRAW_QUERY_BIND =
        "app/v1/flow/queryBind" //资产-挖星币（积分）资产页面-提现-查询是否绑定（微信/支付宝）
    const val WITHDRAW_SAVE_OPENID =
        "app/v1/flow/saveOpenId" //资产-挖星币（积分）资产页面-提现-绑定微信
    const val WITHDRAW_DETAIL =
        "app/v1/orderMoney/withdrawDetail" //资产-挖星币（积分）资产页面-提现申请详情
    const val NEED_RUN_SAVE = "app/v1/needRun/save" //发布-跑腿
    const val ORDERS_MY = "app/v2/orders/my" //订单-查询我的订单-全部
    /**
     * The address root without a trailing slash. The delete and set-default constants below add
     * one so that an address id can follow.
     */
    const val MEMBER_ADDRESS = "app/v1/member/addresses" //用户-新增地址
    const val MEMBER_ADDRESS_DELETE = "app/v1/member/addresses/" //用户-地址删除

    /**
     * Holds the same string as MEMBER_ADDRESS_DELETE, so delete and set-default cannot be told
     * apart by value.
     */
    const val MEMBER_ADDRESS_DEFAULT = "app/v1/member/addresses/" //用户-设定默认地址
    const val MY_BALANCE = "app/v1/rider/myBalance" //骑手-我抢的单子-我的余额
    /**
     * Identical to MY_BALANCE above; both names resolve to the same route.
     */
    const val RIDER_MY_BALANCE = "app/v1/rider/myBalance" //骑手-我的余额
    const val RIDER_SAVE = "app/v1/rider/save" //骑手-新增
    const val RIDER_UPDATE = "app/v1/rider/update" //骑手-修改
    const val RIDER_TODAY_LIST = "app/v1/rider/todayList" //骑手-今日列表
    const val RIDER_HISTORY_LIST = "app/v1/rider/historyList" //骑手-历史列表
    /**
     * One of the paths that starts with '/'. Resolved as a relative reference against any base
     * above, whose path is only '/', a leading slash gives the same result as none. Joined by
     * plain string concatenation, it leaves two slashes after the host.
     */
    const val RIDER_UPDATE_WORK_STATE = "/app/v1/rider/updateWorkState" //骑手-修改工作状态
    const val WITHDRAW_WITHDRAW = "app/v1/rider/withdraw/withdraw" //骑手-中心-余额-申请提现
    const val WITHDRAW_VALID_MONEY = "app/v1/rider/withdraw/validMoney" //骑手-余额-可提现余额
    const val WITHDRAW_WITHDRAW_LIST = "app/v1/rider/withdraw/withdrawList" //骑手-余额-提现记录
    /**
     * Not an endpoint: a key string placed among the paths, and nothing here joins it to a base
     * address.
     */
    const val TRANSMISSION_CONTENT_KEY = "schooltransmission_content" //透传内容key

    const val AUTHS_FORGETPASSWORD = "app/v1/auths/forgetPassword" //修改密码
    const val AUTHS_UPDATE_BIND_INFO = "app/v1/auths/updateBindInfo" //绑定相关信息
    const val AUTHS_BIND_AUTHS = "app/v1/auths/bindAuths" //绑定微信
    /**
     * Ends in '/', so the school's internal id described in the label is appended as the last
     * segment.
     */
    const val MEMBER_ADDRESS_HOUSE_FLOOR =
        "/app/v1/member/addresses/selectHouselist/" //查询楼栋-住址新增（查询楼栋） 输入学校内部id即可
    const val SCHOOL_AGENCY_SAVE = "app/v1/schoolAgency/save" //商家申请-新增（完善商家，第2步）
    const val SCHOOL_AGENCY_UPDAGE = "app/v1/schoolAgency/update" //商家申请-修改（完善商家，第2步）
    const val CITY_AGENCY_SAVE = "app/v1/cityAgency/save" //市级代理-注册
    const val CITY_AGENCY_UPDATE = "app/v1/cityAgency/update" //市级代理-编辑

    const val SUBMIT_COMPLAINT = "app/v2/orders/complaint/submitComplaint" //用户-投诉
    /**
     * Leading and trailing slashes both; the complaint id is appended after the final '/'.
     */
    const val COMPLAINT_DETAIL = "/app/v2/orders/complaint/getDetail/" //用户-投诉详情
    const val COLLEGE_GETLIST = "app/v1/college/getList" //商家-设定学校培训列表
    /**
     * Same route family as COLLEGE_GETLIST; only the last segment adds the V2 suffix.
     */
    const val COLLEGE_GETLISTV2 = "app/v1/college/getListV2" //商家-设定学校培训列表 v2
    /**
     * Ends in '/', so a value appended by the caller becomes the final segment of the list path.
     */
    const val CITY_AGENCY_LIST = "app/v1/cityAgency/getList/" //市级代理-列表
    const val SCHOOL_AGENCY_VIEW = "app/v1/schoolAgency/view" //商家申请-详情（完善商家，第2步）
    const val CITY_AGENCY_VIEW = "app/v1/cityAgency/view" //学生端入口-骑手/高校代理
    const val BANK_WITHDRAW = "app/v1/rider/withdraw/bankWithdraw" //骑手-提现
    /**
     * Both integral coupon paths start with '/' and sit under app/v1/integral rather than under
     * the member tree.
     */
    const val COLLEGE_COUPON_LIST = "/app/v1/integral/coupon/getList" // 积分-代金券列表
    const val COUPON_EXCHANGE = "/app/v1/integral/coupon/exchange" // 积分-兑换代金券

    /**
     * The level constants from here through GET_COLLEGE_XB_LIST, plus UPDATE_CUR_LEVEL_READ
     * further down, share the app/v1/member/orderLevel prefix.
     */
    const val GET_ORDER_STATS = "app/v1/member/orderLevel/getLast12MonthsOrderStats" // 等级-获取近12个月已签收订单统计

    const val GET_MONTH_ORDER_CALENDAR = "app/v1/member/orderLevel/getMonthlyOrderCalendar" //等级-获取以月为维度的每天订单情况

    const val GET_DAY_ORDER_CALENDAR = "app/v1/member/orderLevel/orderLevelOrderListByDate" //等级-每日详情

    const val GET_ORDER_LEVEL_LIST = "app/v1/member/orderLevel/getList" //等级-星币等级列表

    const val GET_MEMBER_LEVEL = "app/v1/member/orderLevel/getMemberCollegeLevel" //等级-等级详情

    const val RECEIVE_XB = "app/v1/member/orderLevel/receiveIntegral" //等级-等级领星币

    const val RECEIVE_COUPON = "app/v1/member/orderLevel/receiveCoupon" //等级-等级领代金券

    const val GET_COLLEGE_COUPON_LIST = "app/v1/member/orderLevel/getCollegeCouponList" //星币代金券-代金券列表

    const val GET_COLLEGE_XB_LIST = "app/v1/member/orderLevel/getCollegeIntegralList" //星币代金券-星币列表

    const val MEMBER_SUGGEST_SAVE = "app/v1/memberSuggest/save"//意见反馈

    /**
     * Every delivery-centre constant from here through DELIVERY_CONFIRM starts with
     * '/app/v1/rider/delivery/'. DELIVERY_FLOOR_FLAG, after them, sits one level up directly under
     * the rider prefix.
     */
    const val DELIVERY_CENTER = "/app/v1/rider/delivery/center"//配送中心-入口

    const val DELIVERY_GROUP_NUM = "/app/v1/rider/delivery/getGroupNum"//配送中心-获取配送员接单数量

    const val DELIVERY_PAGE_All = "/app/v1/rider/delivery/pageAll"//配送中心-分页，查看所有待接单项

    const val DELIVERY_PAGE_LIST = "/app/v1/rider/delivery/pageList"//配送中心-分页

    const val PAGE_GROUP_HOUSE = "/app/v1/rider/delivery/pageGroupHouse"//配送中心-配送单分组(楼栋->楼层)

    const val PAGE_GROUP_MERCHANT = "/app/v1/rider/delivery/pageGroupMerchant"//配送中心-配送单分组（商家分组）

    const val DELIVERY_TAB_NUM = "/app/v1/rider/delivery/getTabNum"//配送中心-获取各个tab的数量

    const val QUERY_DELIVERY = "/app/v1/rider/delivery/queryDelivery"//配送中心-查询配送单

    /**
     * Shares its label with QUERY_DELIVERY but is a separate path ending in queryDeliveryById.
     */
    const val QUERY_DELIVERY_BY_ID = "/app/v1/rider/delivery/queryDeliveryById"//配送中心-查询配送单

    const val DELIVERY_RECEIVE_ORDER = "/app/v1/rider/delivery/receiveOrder"//配送中心-配送员开始配送-确认送达

    const val DELIVERY_CANCEL_RECEIVE = "/app/v1/rider/delivery/cancelReceive"//配送中心-配送员，取消接单

    /**
     * DELIVERY_RECEIVE_ORDER's label also mentions confirming delivery, yet this is the separate
     * confirmedDelivery route.
     */
    const val DELIVERY_CONFIRM = "/app/v1/rider/delivery/confirmedDelivery"//配送中心-配送员，确认送达

    const val DELIVERY_FLOOR_FLAG = "/app/v1/rider/getDeliveryFloorFlag"//配送员-是否显示楼栋/楼层/房间号

    const val BATCH_RIDER_TAKE = "/app/v1/orderTake/batchRiderTake" //批量接单

    const val BROWSER_FINISH = "/app/v1/merchant/horn/browseFinish" //商家责任浏览器提醒接口

    const val RIDER_ORDER_RIDER_TAKE = "/app/v1/orderTake/riderTake" //接单

    /**
     * Labelled the same as RIDER_ORDER_RIDER_TAKE above, but under the manageAgency errand tree
     * rather than orderTake.
     */
    const val RIDER_ERRAND_ORDER_RIDER_TAKE = "/app/v1/manageAgency/errand/riderTake" //接单

    const val GET_EXCHANGED_BANNER = "/app/v1/merchant/horn/getExchangedBanner" //已兑换

    const val GET_CANEXCHANGE_LIST = "/app/v1/merchant/horn/getCanExchangeList" //可兑换

    const val EXCHANGE_HORN = "/app/v1/merchant/horn/exchange" //兑换

    const val HORN_RECORD_LIST = "/app/v1/merchant/horn/getRecordList" //兑换记录列表

    const val GET_MERCHANT_HORN_NUM = "/app/v1/merchant/horn/getMerchantHornNum" //商家获取喇叭接口

    const val ENCRYPT_BACKUP_DOMAIN_LIST = "/app/v1/common/dict/getOneEncryptSysDictStr" //获取加密后的主域名列表，支持多个，逗号分割，有一个能使用就可以

    const val NEWS_TYPE = "app/v1/news/getNewsType" //帖子-获取帖子类型列表

    const val NEWS_LIST = "app/v1/news/getPublishNewsPage" //帖子-校园圈列表

    const val COMMENT_LIST = "app/v1/news/getNormalNewsCommentPage" //帖子-校园圈评论分页（按时间倒序排列）

    const val MESSAGE_RECEIVE = "app/v1/messageReceive/getNormalMessageReceivePage" //帖子-校园圈消息分页（按时间倒序排列）

    const val MESSAGE_REPORT = "app/v1/memberReport/selectList" //举报

    /**
     * Ends in '/'; the report id is appended to fetch one entry, while MESSAGE_REPORT above lists
     * them.
     */
    const val MESSAGE_REPORT_DETAIL = "app/v1/memberReport/selectById/" //举报

    const val MESSAGE_FEEDBACK = "app/v1/memberSuggest/selectList" //反馈

    const val MESSAGE_COUNT = "app/v1/memberSuggest/selectNotReadCount" //反馈已读回复消息数量

    /**
     * Ends in '/'; the feedback id is appended, mirroring MESSAGE_REPORT_DETAIL.
     */
    const val MESSAGE_FEEDBACK_DETAIL = "app/v1/memberSuggest/selectById/" //反馈

    const val NEWS_DETAIL = "app/v1/news/getPublishNewsInfo" //帖子-校园圈详情

    const val ADD_NEWS_COMMENT = "app/v1/news/addNewsComment" //帖子-校园圈评论

    const val NEWS_ADD_PRAISE = "app/v1/news/addPraise" //帖子-校园圈点赞

    const val RIDER_BATCH_DELIVERY = "app/v1/orders/riderBatchDelivery" //骑手批量送货

    const val GOODS_DETAIL = "app/v2/goods/detail/" //商品详情

    /**
     * Starts with '/', unlike the other auths paths, such as LOGIN and REGISTER.
     */
    const val USER_LOGOFF_ACCOUNT = "/app/v1/auths/destroyAccount" //注销

    const val GOODS_SELECT_STANDARD = "app/v2/goods/goodsSpecification/" //查询商品规格

    const val GOODS_CART_PACKED_PRICE_DETAIL =
        "app/v2/goodsCars/packedPrice/detail" //打包费详情

    const val CART_LIST = "app/v2/orders/carts/all/" //查看购物车列表

    /**
     * Identical to CART_LIST above, so listing and clearing the v2 cart share one value.
     */
    const val CLEAR_CART = "app/v2/orders/carts/all/" //清空购物车

    const val RIDER_ACCOUNT = "app/v1/riderAccount/" //骑手账号

    const val RIDER_ACCOUNT_SAVE = "app/v1/riderAccount/save" //骑手账号保存

    /**
     * Same string as RIDER_ACCOUNT; an appended account id yields the same path for both names.
     */
    const val RIDER_ACCOUNT_DELETE = "app/v1/riderAccount/" //账号中心删除

    const val ORDERS_STATE_COUNT = "app/v2/orders/state/count" //订单状态数量

    const val ORDERS_MY_REFUND = "app/v2/orders/refundOrders/user" //我的退款列表

    const val ORDERS_APPLY_REFUND = "app/v2/orders/applyRefund" //申请退款

    /**
     * COMMIT_ORDER with a trailing slash added, so an appended order id becomes its own segment.
     */
    const val ORDERS_MY_DETAIL_INFO = "app/v2/orders/" //订单详情

    /**
     * Starts and ends with '/'; the order id is appended at the end.
     */
    const val ORDER_AGAIN = "/app/v2/orders/carts/onceMoreOrder/" //再来一单

    const val ORDER_INDENT_ORDER_DETAIL = "/app/v2/orders/indentOrderDetail/" //下单后获取再来一单详情

    const val UPDATE_VERSION = "app/v1/common/updateAndroidApp" //更新

    const val SELECT_COUPONS = "/app/v1/coupons/canUseCouponsV2" //选择优惠券

    const val ORDERS_MY_PAYED = "app/v2/orders/my/payed" //全部订单

    const val ORDERS_MY_PAYED_COUNT = "app/v2/orders/my/payed/count" //全部订单数量

    const val COUPON_PAGE_LIST = "/app/v1/coupons/pageList" // 领取优惠券分页列表

    const val GET_USER_COUPON_LIST = "/app/v1/user/coupon/getNeedGetUsrCouponList" // 新人礼包优惠券

    const val RECEIVE_USER_COUPON_LIST = "/app/v1/user/coupon/receiveMemUsrCoupon" // 提交领取新人礼包

    const val SEL_HOUSE_LIST = "/app/v1/member/addresses/selectHouselists" //查询楼栋

    /**
     * Starts with '/', as SEL_HOUSE_LIST does; both share the member addresses prefix.
     */
    const val SEL_MERCHANT_LIST =
        "/app/v1/member/addresses/qrySchoolMerchantLists" //查询配送商家

    const val ADD_BANK_CARD = "app/v2/huiFu/huiFuUserSave" //银行卡提交
    const val QUERY_BANK_CARD = "app/v2/huiFu/cardInfoQuery" // 用户银行卡管理
    const val UNBIND_BANK_CARD = "app/v2/huiFu/updateCardInfo" // 解绑银行卡

    const val COMMON_ABOUT_US = "app/v1/common/aboutWe" // 关于我们

    const val COMMON_BACK_LIST = "app/v1/common/bankList"

    /**
     * Not an endpoint: a path-like string beginning with '/' that matches no API version prefix.
     */
    const val GLIDE_CARCH_DIR = "/school"

    const val GOODS_COLLECT = "app/v2/goodsCollect/save" // 商品收藏

    const val GOODS_COLLECT_LIST = "app/v2/goodsCollect/getList" // 商品收藏列表

    const val GOODS_COLLECT_CANCEL = "app/v2/goodsCollect/" // 取消收藏

    const val MERCHANT_COLLECTION_SAVE = "app/v1/merchantCollect/save" // 商家收藏

    const val MERCHANT_COLLECTION_DELETE = "app/v1/merchantCollect/" // 取消商家收藏

    /**
     * On the v2 tree, while MERCHANT_COLLECTION_SAVE and MERCHANT_COLLECTION_DELETE are on v1.
     */
    const val MERCHANT_GET_LIST = "app/v2/merchantCollect/getList" // 商家收藏列表

    /**
     * The only Int constant here; every other value is a String.
     */
    const val APP_DB_VERSION = 1 // 数据库版本号

    const val DB_NAME = "school.db"// 数据库

    /**
     * A complete address with its own scheme and host, so it is used as it stands, not appended to
     * getBaseUrl(). It ends in '#/', so anything appended lands in the fragment, which browsers
     * keep on the client and do not send to the server.
     */
    const val HTML_QUALIFICATION = "https://www.campus.example/h5.html#/"

    const val PLATFORM_RULES = "https://member.campus.example/h5/app/rule/index.html#/"

    const val NEED_LOST_FIND_LIST = "app/v1/needLostFind/getList"//失物招领列表

    /**
     * A bare name with no slash, unlike the neighbouring paths. NEEDSECONDHANDTYPE and the three
     * NEED_TEACHING_*_TYPE constants take the same form.
     */
    const val NEED_LOST_FIND_TYPE = "NeedLostFindType"//失物招领类型

    const val NEED_LOST_FIND_SAVE = "app/v1/needLostFind/save"//失物招领添加

    const val NEED_LOST_FIND_MY_LIST = "app/v1/needLostFind/getMyList"//失物招领我的列表

    /**
     * Ends in '/', so the lost-and-found item id follows as the final segment.
     */
    const val NEED_LOST_FIND_MY_CLOSE = "app/v1/needLostFind/"//失物招领修改状态【关闭】

    const val NEED_LOST_FIND_UPDATE = "app/v1/needLostFind/update"//失物招领编辑

    /**
     * Has no 'app/' segment, so on the same host it reaches a different route tree from the API
     * paths around it.
     */
    const val NEED_APPEND_OTHER_TYPE = "/common/enum/NeedRunDemandAppendEnum"//需求附加类型

    const val NEED_APPEND_TYPE = "/common/enum/NeedRunDemandEnum"//需求类别

    const val MERCHANT_SHARE_IMAGES = "app/v1/merchantShare/getMerchantShare"//商家分享

    const val SHARE_GOODS = "app/v2/goods/share/getGoodsShare"//商品分享

    /**
     * Relative, with no leading slash; joined to a base ending in '/', it gives one separator.
     */
    const val CUT_PRICE_URL = "h5/bargain/index.html"//砍价页面

    const val NEEDSECONDHAND_DETAIL = "app/v1/needSecondHand/"//二手详情

    const val NEEDSECONDHANDTYPE = "NeedSecondHandType"//二手类型

    const val NEEDSECOND_SAVE = "app/v1/needSecondHand/save"//二手添加

    const val NEEDSECONDHAND_GETLIST = "app/v1/needSecondHand/getList"//二手列表

    const val NEED_SECOND_HAND_MY_LIST = "app/v1/needSecondHand/getMyList"//二手我的列表

    /**
     * Holds the same string as NEEDSECONDHAND_DETAIL, so fetching detail and closing differ only
     * in how callers use them.
     */
    const val NEED_SECOND_HAND_MY_CLOSE = "app/v1/needSecondHand/"//二手修改状态【关闭】

    const val NEED_SECOND_HAND_UPDATE = "app/v1/needSecondHand/update"//二手编辑

    const val NEEDSECONDHAND_MESSAGE_LIST = "app/v1/needSecondHandMsg/getList"//二手留言列表

    const val NEEDSECONDHAND_MESSAGE_SAVE = "app/v1/needSecondHandMsg/save"//二手留言添加

    const val NEED_SECOND_HAND_COLLECT_LIST = "app/v1/needSecondHandCollect/getList"//收藏二手列表

    const val NEED_SECOND_HAND_COLLECT_SAVE = "app/v1/needSecondHandCollect/save"//收藏二手列表

    const val NEED_SECOND_HAND_COLLECT_DELETE = "app/v1/needSecondHandCollect/"//删除收藏

    /**
     * Ends in '/', so an id follows; NEED_SECOND_HAND_PRAISE further down is the save path of the
     * same needSecondHandLike tree.
     */
    const val NEED_SECOND_HAND_PRAISE_DELETE = "app/v1/needSecondHandLike/"//点赞二手删除

    const val NEED_TEACHING_GRADE_TYPE = "NeedTeachingGradeType"//课程年级

    const val NEED_TEACHING_LIST = "app/v1/needTeaching/getList"//教学列表

    const val NEED_TEACHING_SAVE = "app/v1/needTeaching/save"//教学添加

    const val NEED_TEACHING_METHOD_TYPE = "NeedTeachingMethodType"//教学方式类型

    const val NEED_TEACHING_SUBJECT_TYPE = "NeedTeachingSubjectType"//教学科目类型

    const val NEED_TEACHEING_MY_LIST = "app/v1/needTeaching/getMyList"//教学我的列表

    /**
     * Ends in '/', so the teaching item id is appended as the last segment.
     */
    const val NEED_TEACHEING_MY_DELETE = "app/v1/needTeaching/"//教学删除

    const val NEED_TEACHING_UPDATE = "app/v1/needTeaching/update"//教学更新

    const val APP_PREF = "school"

    const val UPDATE_PHOTO_TIP_READ = "/app/v1/member/updatePhotoTipRead"  //编辑资料消费返钱显示记录指令修改

    const val GET_COLLEGE_HORN = "/app/v1/merchant/horn/getCollegeHorn"  //学校商家喇叭列表

    /**
     * The integral constants from here through MEMBER_RECEIVE_TASK_INTEGRAL all start with '/'.
     * They split between the member integral tree and the app-level integral tree.
     */
    const val MEMBER_INTEGRAL_SIGN = "/app/v1/member/integral/signIn"  //用户积分签到接口

    const val MEMBER_INTEGRAL_TASKS = "/app/v1/member/integral/getTaskList"  //用户积分任务列表接口

    const val MEMBER_INTEGRAL_RECORDS = "/app/v1/member/integral/getRecordList"  //用户积分记录接口

    const val MEMBER_INTEGRAL_GOODS_LIST = "/app/v1/integral/goods/getList"  //积分兑换商品接口列表

    const val MEMBER_INTEGRAL_MARQUEE = "/app/v1/integral/goods/banner"  //积分跑马灯

    const val MEMBER_INTEGRAL_EXCHANGE_GOODS = "/app/v1/integral/goods/saveOrder" //兑换商品

    const val MEMBER_INTEGRAL_DAY_INFO = "/app/v1/member/integral/dayInfo"   //记录签到组件显示

    const val MEMBER_INTEGRAL_GOODS_RECORDS = "/app/v1/member/integral/orderList"  //积分兑换列表

    const val MEMBER_INTEGRAL_INVITE_MARQUEE = "/app/v1/integral/inviteBanner" //邀请跑马灯

    const val MEMBER_RECEIVE_TASK_INTEGRAL = "/app/v1/member/integral/receive"  //积分领取

    const val MEMBER_INVITE_MINI_PROGRAM_CODE = "/app/v1/auths/getWxCodeUnLimit"  //生成小程序二维码

    /**
     * Built at compile time from APP_API_BASE through a string template, which a const allows
     * because both parts are constants. It therefore always uses APP_API_BASE, not whatever
     * getBaseUrl() returns. An invite code appended at the end becomes the inviteCode query value,
     * so AB12 gives ...share?inviteCode=AB12.
     */
    const val SHARE_INVITE_CODE = "${APP_API_BASE}app/v1/html/share?inviteCode="

    /**
     * A format string with two %s slots, filled in order: the first is memberId and the second is
     * schoolId. For example, String.format(USER_INFO_COLLECT_LIST, "12", "34") produces
     * memberId=12 and schoolId=34. Passing too few arguments throws at format time.
     */
    const val USER_INFO_COLLECT_LIST =
        "https://member.campus.example/h5/app/person/index.html?memberId=%s&schoolId=%s" //个人信息收集清单

    const val UPDATE_GZ_FLAG = "/app/v2/member/updGzhTipsFlag"

    /**
     * Both newcomer-gift paths end in V2 inside the last segment, not in the version prefix.
     */
    const val GET_NEW_GIFT = "app/v1/common/getNewerGiftV2" //获取新人红包

    const val SHOW_NEW_GIFT = "app/v1/common/isShowNewerGiftV2" //是否展示获取红包按钮和弹窗

    /**
     * The HTML_* paths here are relative and share the app/v1/html prefix, the same path part that
     * SHARE_INVITE_CODE carries.
     */
    const val HTML_MEMBER_SERVICE = "app/v1/html/memberService" //会员服务协议

    const val HTML_REGISTER = "app/v1/html/memberRegister" //用户注册协议

    const val HTML_RIDER_SERVICE = "app/v1/html/riderService" //骑手服务协议

    const val HTML_SCHOOL_AGENT_AGREEMENT = "app/v1/html/schoolAgentAgreement" //学校代理协议

    const val HTML_RIDE_AGREEMENT = "app/v1/html/riderAgreement" //配送骑手服务质量保证协议

    /**
     * A complete address, like SDK_LIST and WITHDRAW_RULE below, so it is opened as it stands
     * rather than joined to a base.
     */
    const val HTML_PRIVACYCLAUSE =
        "https://member.campus.example/h5/app/privacy/new-privacy-clause.html" //隐私政策隐私协议

    const val SDK_LIST = "https://member.campus.example/h5/app/privacy/sdk/index.html" //隐私政策SDK列表

    const val WITHDRAW_RULE = "https://www.campus.example/h5/app/withdraw/withdrawRule.html" //提现规则

    const val UPDATE_CUR_LEVEL_READ = "app/v1/member/orderLevel/updateCurrentLevelRead" //等级-更新当前等级已读

    const val MEMBER_REPORT = "app/v1/memberReport/report" //举报

    const val AI_RECOMMEND_GOODS = "app/v2/goods/recommendGoods" //AI相关

    /**
     * Differs from AI_RECOMMEND_GOODS only by the Mocks suffix, and both carry the same label.
     */
    const val AI_RECOMMEND_GOODS_MOCKS = "app/v2/goods/recommendGoodsMocks" //AI相关

    const val APPOINTMENT_TIME_LIST = "app/v2/orders/getDeliveryTimes" //预约配送时间

    const val GETAPPBANNER = "/app/v1/sys/param/getAppBanner" //APP-Banner

    /**
     * Holds the same string as NEED_RUN_MY_DELETE and ORDERS_RUN_DELIVERY.
     */
    const val NEED_RUN_GRAB = "app/v1/needRun/"

    const val RIDER_CENTER = "app/v1/rider/center"  //骑手中心

    const val RIDER_DELIVERED_ORDER_LIST_GRAB = "/app/v2/rider/orders/delivered" //骑手-送达订单列表

    const val RIDER_WILL_PICK_UP_ORDER_LIST_GRAB = "/app/v2/rider/orders/will_pick_up" //骑手-待取货

    const val RIDER_IN_DELIVERY_ORDER_LIST_GRAB = "/app/v2/rider/orders/in_delivery" //骑手-配送中

    const val RIDER_WILL_GRAB_ORDER_LIST_GRAB = "/app/v2/rider/orders/will_grab" //骑手-待抢单

    const val RIDER_ORDER_COUNT = "/app/v2/rider/orders/count" //骑手-配送：0：待抢单、1：待取货、2：配送中、3：已送达

    /**
     * The v2 run-buy paths spell the segment need_run with an underscore, whereas the v1 paths use
     * needRun. URL paths match character for character, so the two spellings are not
     * interchangeable.
     */
    const val RIDER_DELIVERED_ORDER_LIST_RUN_BUY =
        "/app/v2/need_run/delivered" //骑手-跑腿购买-送达订单列表

    const val RIDER_WILL_PICK_UP_ORDER_LIST_RUN_BUY =
        "/app/v2/need_run/will_pick_up" //骑手-跑腿购买-待取货

    const val RIDER_IN_DELIVERY_ORDER_LIST_RUN_BUY =
        "/app/v2/need_run/in_delivery" //骑手-跑腿购买-配送中

    const val RIDER_WILL_GRAB_ORDER_LIST_RUN_BUY =
        "/app/v2/need_run/will_grab" //骑手-跑腿购买-待抢单

    const val RIDER_RUN_BUY_ORDER_COUNT =
        "/app/v2/need_run/count" //骑手-跑腿购买-配送：0：待抢单、1：待取货、2：配送中、3：已送达

    /**
     * The same four state segments, delivered, will_pick_up, in_delivery and will_grab, repeat in
     * the plain rider family above and in the forMerchant, orderMerchantAndRiderCount and forHouse
     * families here. A new state would need a constant in each family.
     */
    const val RIDER_DELIVERED_ORDER_MERCHANT_LIST_GRAB =
        "/app/v2/rider/orders/forMerchant/delivered" //骑手-送达订单列表

    const val RIDER_WILL_PICK_UP_ORDER_MERCHANT_LIST_GRAB =
        "/app/v2/rider/orders/forMerchant/will_pick_up" //骑手-待取货

    const val RIDER_IN_DELIVERY_ORDER_MERCHANT_LIST_GRAB =
        "/app/v2/rider/orders/forMerchant/in_delivery" //骑手-配送中

    const val RIDER_WILL_GRAB_ORDER_MERCHANT_LIST_GRAB =
        "/app/v2/rider/orders/forMerchant/will_grab" //骑手-待抢单

    const val RIDER_DELIVERED_ORDER_COUNT_GRAB =
        "/app/v2/rider/orders/orderMerchantAndRiderCount/delivered" //骑手-送达订单数量-商家和配送:2、7、12

    const val RIDER_WILL_PICK_UP_ORDER_COUNT_GRAB =
        "/app/v2/rider/orders/orderMerchantAndRiderCount/will_pick_up" //骑手-待取货-商家和配送:0、5、10

    const val RIDER_IN_DELIVERY_ORDER_COUNT_GRAB =
        "/app/v2/rider/orders/orderMerchantAndRiderCount/in_delivery" //骑手-配送中-商家和配送:1、6、11

    const val RIDER_WILL_GRAB_ORDER_COUNT_GRAB =
        "/app/v2/rider/orders/orderMerchantAndRiderCount/will_grab" //骑手-待抢单-商家和配送:3、8、13

    const val RIDER_DELIVERED_ORDER_HOUSE_LIST_GRAB =
        "/app/v2/rider/orders/forHouse/delivered" //骑手-待楼栋-送达订单列表

    const val RIDER_WILL_PICK_UP_ORDER_HOUSE_LIST_GRAB =
        "/app/v2/rider/orders/forHouse/will_pick_up" //骑手-待取货-楼栋订单列表

    const val RIDER_IN_DELIVERY_ORDER_HOUSE_LIST_GRAB =
        "/app/v2/rider/orders/forHouse/in_delivery" //骑手-配送中-楼栋订单列表

    const val RIDER_WILL_GRAB_ORDER_HOUSE_LIST_GRAB =
        "/app/v2/rider/orders/forHouse/will_grab" //骑手-待抢单-楼栋订单列表

    const val NEED_SECOND_HAND_PRAISE = "app/v1/needSecondHandLike/save"

    /**
     * The storage names and keys from here to the end are not endpoints. Lookups use the exact
     * strings, so changing a key's value leaves data saved under the old string unreachable.
     */
    const val SHARED_PREFERENCES_FILE_NAME = "school_sp_file" // SharedPreferences文件名

    const val SHARED_PREFERENCES_KEY_SCHOOL_NAME = "school_sp_file_school_name" // 学校名称

    const val SHARED_PREFERENCES_KEY_TAKER_NAME = "school_sp_file_taker_name" // 收货人姓名

    const val SHARED_PREFERENCES_KEY_TAKER_PHONE = "school_sp_file_taker_phone" // 收货人电话

    const val SHARED_PREFERENCES_KEY_COLLAGEID = "school_sp_file_collageId" //学校id

    const val SHARED_PREFERENCES_KEY_OSS_MODEL = "school_sp_file_OSS_ENTITY" //OSS模型

    const val SHARED_PREFERENCES_KEY_DEVICEID = "school_sp_file_deviceID" //唯一的deviceID

    /**
     * The value ends in '_1'; readers and writers find the stored entry only through this exact
     * string.
     */
    const val SHARED_PREFERENCES_KEY_LOGIN_MODEL = "school_sp_file_LOGIN_ENTITY_1" //登陆模型

    const val SHARED_PREFERENCES_KEY_SWITCH_ORDER = "school_sp_file_switch_order" //买家订单切换了抢单模式（切换后恢复原模式）

    const val SHARED_PREFERENCES_KEY_RIDER_ID = "school_sp_file_rider_id"//骑手Id

    const val SHARED_PREFERENCES_KEY_USER_PHONE = "school_sp_file_USER_PHONE"//存储user phone

    const val SHARED_PREFERENCES_KEY_USER_PASSWORD = "school_sp_file_USER_PASSWORD"//存储user password

    /**
     * A separate key from SHARED_PREFERENCES_KEY_COLLAGEID, so the school id held during
     * registration does not overwrite the regular one.
     */
    const val SHARED_PREFERENCES_KEY_COLLAGEID_REGISTER =
        "school_sp_file_collageId_REGISTER" //注册传递的学校id

    /**
     * Likewise kept apart from SHARED_PREFERENCES_KEY_SCHOOL_NAME, so the two names can hold
     * different schools.
     */
    const val SHARED_PREFERENCES_KEY_SCHOOL_NAME_REGISTER =
        "school_sp_file_school_name_REGISTER" // 学校名称

    const val SHARED_PREFERENCES_KEY_WECHAT_ACCOUNT = "school_sp_file_wechat_account"// 提现微信账号

    const val SHARED_PREFERENCES_KEY_WECHAT_NAME = "school_sp_file_wechat_name"// 提现微信名字

    const val SHARED_PREFERENCES_KEY_ALIPAY_ACCOUNT = "school_sp_file_alipay_account"// 支付宝账号

    const val SHARED_PREFERENCES_KEY_ALIPAY_NAME = "school_sp_file_alipay_name"// 支付宝名字

    const val SHARED_PREFERENCES_KEY_APP_GUIDE = "school_sp_file_app_guide"// app新手引导，默认为空，点击按钮后变更为"*"

    const val SHARED_PREFERENCES_KEY_APP_NOTICE = "school_sp_file_app_notice"// app公告内容，默认为空

    const val SHARED_PREFERENCES_KEY_APP_START_AGREEMENT = "school_sp_file_app_agreement"// app用户启动协议，默认为空，同意状态为"*"

    const val SHARED_PREFERENCES_KEY_CARD_FIRST = "school_sp_file_card_first"// 用户绑卡首次，默认为空

    const val SHARED_PREFERENCES_KEY_AI_DATA = "school_sp_file_ai_data"// 用户调用AI推荐商品数据

    const val SHARED_PREFERENCES_KEY_CHECK_NOTIFICATION = "school_sp_file_check_notification"// 检查通知

    /**
     * Every key in this block starts with 'school_sp_file', which is also the value of
     * SHARED_PREFERENCES_FILE_NAME.
     */
    const val SHARED_PREFERENCES_KEY_CANCEL_LOCATION = "school_sp_file_cancel_location"// 取消定位
}
