// The first commit's GoodsDetailActivity2.kt also held these private nested callbacks (the BaseEntity
// generation). The activity now calls the top-level callbacks of this package that stand for
// them (AddCartIconApiCallBack, GetGoodsDetailCallBack, ShopDetailCallBack,
// WelfareGoodsListSimpleCallBack, WelfareGoodsListAllCallBack, CartListCallBack); this copy is
// kept as it was and is not built.
    private class AddCartIconCallBack(activity: GoodsDetailActivity2) : SimpleCallBack<String>() {
        /**
         * Held weakly so a request still in flight does not keep a closed activity reachable.
         * get() returns null once the activity is collected.
         */
        val mActivity = WeakReference(activity)
        override fun onSuccess(response: String?) {
            val activity = mActivity.get()
            try {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                // AddCartIconBean inside BaseEntity instead of untyped maps. Any exception while
                // parsing or updating views ends in the empty catch, and the response is dropped.
                val resultBean = Gson().fromJson<BaseEntity<AddCartIconBean>>(
                    response,
                    object : TypeToken<BaseEntity<AddCartIconBean>>() {}.type
                )
                // The activity is checked only after parsing, so a collected activity just drops
                // the result.
                activity ?: return
                // RESULT_OK with a non-null entity stores it and refreshes the cart icon. A null
                // entity does nothing. RESULT_ERROR and any unknown code show msg, and
                // RESULT_NO_ADAPTER stays silent.
                when (resultBean.code) {
                    BaseEntity.RESULT_OK -> resultBean.entity?.let {
                        // The bean is kept on the activity as well as drawn, so the activity holds
                        // the latest icon data.
                        activity.addCartIconBean = it
                        activity.binding.layoutCart.includeViewCar.carMainfl.updateIcon(it)
                    }

                    BaseEntity.RESULT_ERROR -> ToastUtils.show(resultBean.msg)
                    BaseEntity.RESULT_NO_ADAPTER -> {}
                    else -> ToastUtils.show(resultBean.msg)
                }
            } catch (e: Exception) {
            }
        }

        /**
         * A failed request leaves the activity as it was.
         */
        override fun onError(e: ApiException?) {
        }

    }

    private class GoodsDetailCallBack(activity: GoodsDetailActivity2) :
        SimpleCallBack<String>() {
        val mActivity = WeakReference(activity)
        override fun onSuccess(response: String?) {
            val activity = mActivity.get()
            // The activity is held weakly, so a response that arrives after the activity has been
            // collected is ignored.
            activity?.run {
                try {
                    val resultBean =
                        Gson().fromJson<BaseEntity<GoodsDetailEntity>>(
                            response,
                            object :
                                TypeToken<BaseEntity<GoodsDetailEntity>>() {}.type
                        )
                    // Unlike the cart icon callback, unknown codes here show nothing.
                    when (resultBean.code) {
                        // Inside this run the receiver is the entity, so this is the detail entity
                        // while activity is the captured activity.
                        BaseEntity.RESULT_OK -> resultBean.entity?.run {
                            // The entity is stored before the two calls that follow, so both run
                            // with it already on the activity.
                            activity.mGoodsDetailEntity = this
                            // The shop request is made only after the detail loads. Some URLs here
                            // use mMerchantId from the intent, while cart calls use merchantId
                            // from the loaded entity.
                            activity.loadGoodsDetail()
                            activity.shopDetailApi()
                        }

                        BaseEntity.RESULT_ERROR -> ToastUtils.show(resultBean.msg)

                        BaseEntity.RESULT_NO_ADAPTER -> {}

                        else -> {}
                    }
                } catch (e: Exception) {

                }
            }

        }

        override fun onError(e: ApiException?) {

        }

    }

    private class ShopDetailCallBack(activity: GoodsDetailActivity2) :
        SimpleCallBack<String>() {
        val mActivity = WeakReference(activity)
        override fun onSuccess(response: String?) {
            val activity = mActivity.get()
            activity?.run {
                try {
                    val resultBean =
                        Gson().fromJson<BaseEntity<ShopEntity>>(
                            response,
                            object :
                                TypeToken<BaseEntity<ShopEntity>>() {}.type
                        )
                    when (resultBean.code) {
                        BaseEntity.RESULT_OK -> resultBean.entity?.run {
                            // A null merchantName or businessSituation sets null text, which a
                            // TextView shows as empty.
                            binding.goodsDetailTvShopName.text = resultBean.entity?.merchantName
                            binding.goodsDetailTvTag.text = resultBean.entity?.businessSituation
                        }

                        BaseEntity.RESULT_ERROR -> ToastUtils.show(resultBean.msg)

                        BaseEntity.RESULT_NO_ADAPTER -> {}

                        else -> {}
                    }
                } catch (e: Exception) {

                }
            }

        }

        override fun onError(e: ApiException?) {

        }

    }

    private class WelfareSimpleCallBack(activity: GoodsDetailActivity2) : SimpleCallBack<String>() {
        val mActivity = WeakReference(activity)
        override fun onSuccess(response: String?) {
            // This parses before any activity check and reaches the activity only through
            // activity?., so a RESULT_ERROR still calls ToastUtils.show after the activity is
            // gone.
            val activity = mActivity.get()
            try {
                val resultBean = Gson().fromJson<BaseEntity<List<WelfareProductEntity>>>(
                    response,
                    object : TypeToken<BaseEntity<List<WelfareProductEntity>>>() {}.type
                )
                when (resultBean.code) {
                    BaseEntity.RESULT_OK -> resultBean.entity?.run {
                        // setNewData gets the whole list. A null adapter or a collected activity
                        // skips it without error.
                        activity?.productWelfareSimpleAdapter?.setNewData(this)
                    }

                    BaseEntity.RESULT_ERROR -> ToastUtils.show(resultBean.msg)
                    BaseEntity.RESULT_NO_ADAPTER -> {}
                    else -> {}
                }
            } catch (e: Exception) {

            }
        }

        override fun onError(e: ApiException?) {

        }

    }

    private class WelfareAllCallBack(activity: GoodsDetailActivity2) : SimpleCallBack<String>() {
        val mActivity = WeakReference(activity)
        override fun onSuccess(response: String?) {
            val activity = mActivity.get()
            try {
                val resultBean = Gson().fromJson<BaseEntity<List<WelfareProductEntity>>>(
                    response,
                    object : TypeToken<BaseEntity<List<WelfareProductEntity>>>() {}.type
                )
                when (resultBean.code) {
                    BaseEntity.RESULT_OK -> resultBean.entity?.run {
                        // The list is stored before showWelfareAllPop is called, so the popup is
                        // opened only after the full list is on the activity.
                        activity?.welfareProductListAll = this
                        activity?.showWelfareAllPop()
                    }

                    BaseEntity.RESULT_ERROR -> ToastUtils.show(resultBean.msg)
                    BaseEntity.RESULT_NO_ADAPTER -> {}
                    else -> {}
                }
            } catch (e: Exception) {

            }
        }

        override fun onError(e: ApiException?) {

        }

    }

    /**
     * The same class serves the refresh when the cart opens (settle false) and the checkout
     * attempt (settle true).
     */
    private class CartListCallBack(activity: GoodsDetailActivity2, private val settle: Boolean) : SimpleCallBack<String>() {
        val mActivity = WeakReference(activity)
        override fun onSuccess(response: String?) {
            val activity = mActivity.get()
            try {
                // Kotlin nullability marks do not change the Java Type Gson receives, so this
                // parses the same as BaseEntity<CartBean>.
                val resultBean = Gson().fromJson<BaseEntity<CartBean>>(
                    response,
                    object : TypeToken<BaseEntity<CartBean?>?>() {}.type
                )
                activity?.run {
                    // 1: 加0，启用
                    // 2: 加0，禁用
                    // 3: 加0显示，点击无事件
                    resultBean.entity?.allowOrderFlag?.run {
                        // Only a non-null flag overwrites; a null in the response keeps the
                        // previous value.
                        activity.allowOrderFlag = this
                    }
                    when (resultBean.code) {
                        BaseEntity.RESULT_OK -> resultBean.entity?.run {
                            // timeStatus maps to "Y" or "N". The settle branch below reads this
                            // value before it decides whether to open ConfirmPayActivity.
                            activity.mOpenState = if (timeStatus) "Y" else "N"
                            // A null cartList leaves the badge and adapter as they were. An empty
                            // list clears the adapter.
                            this.cartList?.let {
                                activity.binding.layoutCart.includeViewCar.carMainfl.updateCartNum(it)
                                activity.carAdapter.setNewData(it)
                            }
                            //  1 ： 只显示图标，显示价格
                            //  2 ： 显示满x元，显示价格
                            //  3 ：显示多件享x折
                            //  4：显示满x人减x元
                            //  5:显示满x人x折
                            //  6：显示满x元返利满x元
                            if (TextUtils.isEmpty(this.floorStatus)) {
                                activity.binding.layoutCart.includeViewCar.carLimit.setData(CarBottomEntity.startOrder())
                            } else {
                                // mOrderFlag is set only here, when floorStatus is non-empty, and
                                // every builder below receives it.
                                activity.mOrderFlag = this.orderFlag
                                when (this.floorStatus) {
                                    // 显示满x元，显示价格
                                    "1", "2" -> {
                                        activity.binding.layoutCart.includeViewCar.carLimit.setData(
                                            CarBottomEntity.startWithMinus(
                                                activity.mOrderFlag,
                                                this.freeButtonInfo,
                                                this.activityTips
                                            )
                                        )
                                    }
                                    // 显示多件享x折
                                    "3" -> {
                                        activity.binding.layoutCart.includeViewCar.carLimit.setData(
                                            CarBottomEntity.startWithDiscount(
                                                activity.mOrderFlag,
                                                this.freeButtonInfo,
                                                this.activityTips
                                            )
                                        )
                                    }
                                    // 显示满x人减x元
                                    "4" -> {
                                        activity.binding.layoutCart.includeViewCar.carLimit.setData(
                                            CarBottomEntity.startWithPerson(
                                                activity.mOrderFlag,
                                                this.freeButtonInfo,
                                                this.activityTips,
                                                this.mpPersonNum
                                            )
                                        )
                                    }
                                    // 显示满x人x折
                                    "5" -> {
                                        activity.binding.layoutCart.includeViewCar.carLimit.setData(
                                            CarBottomEntity.startWithPerson(
                                                activity.mOrderFlag,
                                                this.freeButtonInfo,
                                                this.activityTips,
                                                this.mpPersonNum
                                            )
                                        )
                                    }
                                    // 显示满x元返利满x元
                                    "6" -> {
                                        activity.binding.layoutCart.includeViewCar.carLimit.setData(
                                            CarBottomEntity.startWithRebate(
                                                activity.mOrderFlag,
                                                this.freeButtonInfo,
                                                this.activityTips,
                                            )
                                        )
                                    }
                                    else -> {
                                        activity.binding.layoutCart.includeViewCar.carLimit.setData(CarBottomEntity.startOrder())
                                    }
                                }
                            }
                            // settle is true only when the request came from the car_limit click.
                            // When the cart sheet opens, the list is only refreshed and checkout
                            // never starts.
                            if (settle) {

                                //点击调用
                                activity.binding.layoutCart.includeViewCar.carMainfl.dismissCar()
                                // A flag of "2" posts a warning and closes the activity before any
                                // store-state check runs.
                                if ("2" == activity.allowOrderFlag) {
                                    EventBus.getDefault().post(CommitWarnEvent("未点必选品!"))
                                    activity.finish()
                                    return
                                }
                                // mOpenState is only ever set to "Y" or "N" in this class, so this
                                // "-1" check is reached only if the value is set to "-1" from
                                // outside.
                                if (activity.mOpenState == "-1") {
                                    EventBus.getDefault().post(CommitWarnEvent("无法正常购买！"))
                                    activity.finish()
                                    return
                                }
                                // This reads allowOrderFlag from the activity through the run
                                // receiver, and it was just updated from the response when the
                                // response carried one.
                                if (!TextUtils.isEmpty(allowOrderFlag) && "N" == allowOrderFlag) {
                                    // Inside the "N" branch, a closed store is tested before demo
                                    // state. Both return without finishing the activity, unlike
                                    // the two checks above. Example: flag "N", mOpenState "Y",
                                    // mResetState "Y" passes both and goes on to checkout.
                                    if (activity.mOpenState == "N") {
                                        EventBus.getDefault().post(CommitWarnEvent("商家未营业，暂无法正常购买"))
                                        return
                                    }
                                    if (activity.mResetState == "N") {
                                        EventBus.getDefault().post(CommitWarnEvent("商家演示状态，暂无法正常购买"))
                                        return
                                    }
                                }
                                // An empty goods id ends here silently, without a warning event.
                                if (TextUtils.isEmpty(mGoodsId)) return
                                // ConfirmPayActivity receives the two states, the goods id and
                                // displayType under the key noDeliveryTime.
                                val intent = Intent(activity, ConfirmPayActivity::class.java)
                                intent.putExtra("storeState", activity.mOpenState)
                                intent.putExtra("resetState", activity.mResetState)
                                intent.putExtra("goodsId", mGoodsId)
                                intent.putExtra("noDeliveryTime", displayType)
                                // Called on the run receiver, so the checkout screen is started
                                // from the activity itself.
                                startActivity(intent)
                            }
                        }

                        BaseEntity.RESULT_ERROR -> ToastUtils.show(resultBean.msg)

                        BaseEntity.RESULT_NO_ADAPTER -> {}

                        else -> {}
                    }
                }
            } catch (e: Exception) {}
        }

        /**
         * Network failures leave the cart bar and badge unchanged.
         */
        override fun onError(e: ApiException?) {}
    }
