/*
 * Static helpers called by the web page's bridge handlers. getBasicData builds the login data the
 * page asks for as JSON. The other two methods turn page requests into mini-program share or open
 * actions, and on null or empty input they show a toast and do nothing else.
 */
package com.welvonia.beautifualschool.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.GsonUtils
import com.welvonia.beautifualschool.utils.ShareUtils
import java.util.HashMap

class CutPriceJsBridge {

    companion object{

        @JvmStatic
        public fun  getBasicData(ctx: Context):String {
            val map = HashMap<String, String?>();
            val loginEntity = UserHelper.getInstance().getLoginEntity(ctx);
            val access_token = loginEntity?.access_token ?: "";
            val collageId = UserHelper.getInstance().getCollageId(ctx);
            val memberId = UserHelper.getInstance().getMemberId(ctx);

            map["accessToken"] = access_token
            map["collageId"] = collageId
            map["memberId"] = memberId

            val result =  GsonUtils.GsonToString(map);

            return  result
        }

        @JvmStatic
        public fun  handleShareNewFriends(act:Activity, shareId: String?) {
            if (shareId.isNullOrEmpty()){
                AppUtil.showToastMessage("shareId不能为空");
                return;
            }
            Log.i("handleShareNewFriends", shareId);

           // The share id becomes the shareId query value of the mini-program path.
           ShareUtils.share2MiniProgram(act,"https://oss.shareimg.example/app/winxin/imgs/share.png",
            "/pages/share-enter/index?shareId=$shareId",
                "就差你一刀了！霸王餐就靠你了！","");
        }


        @JvmStatic
        public fun  handleUseItemToOrder(act:Activity,data:String?){
            if (data.isNullOrEmpty()){
                AppUtil.showToastMessage("data不能为空");
                return;
            }
            Log.i("handleUseItemToOrder", data);
            // Expects a JSON object carrying the HandleUserData fields.
            val hData = GsonUtils.fromJson(data, HandleUserData::class.java);
            // With %s, a field missing from the JSON is written as the text "null" in the path.
            val url = String.format("/pages/confirmOrder/confirmOrder?merchantId=%s&merchantName=%s&money=%s&type=1&shareId=%s",
                hData.merchantId,hData.merchantName,hData.goodsPrice, hData.shareId);
               Log.i("handleUseItemToOrder", url);
               ShareUtils.open2MiniProgramPath(act,url);
        }

    }

}
