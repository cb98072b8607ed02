// Stand-in for the app's backend: coupons, favourites and points (ui/mine coupons and collections, ui/shrimpshell).
//
// State keys owned here (other areas read or write them in this shape):
// - "collects": one favourite of a member {collectId, memberId, type, targetId, createTime};
//   type "GOODS" (targetId = goodsId, plus merchantId), "MERCHANT" (targetId = merchantId) or
//   "SECOND" (targetId = the second-hand post's secondId); createTime "yyyy-MM-dd HH:mm:ss".
// - "coupons": coupon templates {couponId, name, faceValue, minUseMoney, merchantId ("" for a
//   platform coupon), validDays, remark}.
// - "memberCoupons": a coupon a member holds {memberCouponId, memberId, couponId, state (NOT_USE,
//   USED, INVALID), source (LEVEL, INTEGRAL, ...), validateStartDate, validateEndDate ("yyyy-MM-dd")}.
package standin;

final class PointsApi {
    private PointsApi() {}

    static void register() {
    }
}
