/*
 * Searches one merchant's goods by keyword and lets the user change cart quantities from the
 * results, a spec popup or a bottom-sheet cart. initViews wires the search box and cart views.
 * searchAllApi posts the keyword and fills the list, after which getCartCountApi pulls cart
 * totals, coupon tiers and allowOrderFlag into the cart bar. Each single-step add or remove goes
 * through a saveOne, minusOne or new-cart request, and its success handler calls
 * updateGoodsRecommends to adjust the matching rows' selectCount and then re-read the totals.
 * mFoodBean, selectStandardPop and allowOrderFlag are set by one callback and read by later ones,
 * and any CommitWarnEvent closes the screen.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityShopSearchBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.CommitWarnEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.login.LoginActivity
import com.welvonia.beautifualschool.ui.order.CommitOrderActivity
import com.welvonia.beautifualschool.ui.search.adapter.ShopSearchGoodsAdapter
import com.welvonia.beautifualschool.ui.shop.adapter.NewCartAdapter
import com.welvonia.beautifualschool.ui.shop.entity.AddCartBean
import com.welvonia.beautifualschool.ui.shop.entity.CartBaseInfoBean
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity
import com.welvonia.beautifualschool.ui.shop.entity.FoodBean
import com.welvonia.beautifualschool.ui.shop.entity.PostGoodsItemBean
import com.welvonia.beautifualschool.ui.shop.entity.StandardListBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.BigDecimalUtils
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.view.storedetail.util.ViewUtils
import com.welvonia.beautifualschool.view.storedetail.view.AddWidget
import com.welvonia.beautifualschool.view.storedetail.view.CartAddWidget
import com.welvonia.beautifualschool.view.storedetail.view.ShopCarView
import com.zhouyou.http.EasyHttp

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements three click interfaces: AddWidget callbacks for result rows, CartAddWidget callbacks
 * for cart-sheet rows, and the add listener of SelectStandardPop. The overloaded onAddClick and
 * onSubClick are told apart by their FoodBean or CartItemBean parameter.
 */
class ShopSearchActivity : BaseActivityKt<ActivityShopSearchBinding>(), AddWidget.OnAddClick,
		CartAddWidget.OnCartAddClick, SelectStandardPop.OnAddCartListener {

	/**
	 * Required. initViews finishes the activity when the intent carries none, and every cart and
	 * search request is scoped by it.
	 */
	private var merchantId: String? = null
	/**
	 * Set only when the search button is clicked, with characters up to and including space
	 * trimmed from both ends. onResume reloads only when it is non-empty.
	 */
	private var searchContent: String? = null

	var adapter: ShopSearchGoodsAdapter? = null
	/**
	 * Reset to 1 or incremented by refreshData; searchAllApi does not put it in the request body.
	 */
	private var pageNum = 1
	/**
	 * The most recent spec popup. Its isShow decides whether add animations target it and whether
	 * updateGoodsCartCount pushes counts into it.
	 */
	var selectStandardPop: SelectStandardPop? = null
	/**
	 * Read from the intent and passed to every updateAmount call. When it equals "0", setSpan uses
	 * dark grey instead of orange.
	 */
	var mOrderFlag: String? = null
	/**
	 * The item last touched in the list. newCartApi reads its minSaleNumFlag and intMinSaleNum
	 * after the request returns, so it must be set before newCartApi is called.
	 */
	var mFoodBean: FoodBean? = null
	/**
	 * Copied from the cart info on each getCartCountApi success and checked when the settle button
	 * is clicked; it is null until the first response.
	 */
	var allowOrderFlag: String? = null
	/**
	 * Bottom-sheet behavior of the cart popup, assigned in initShopCar. While it is expanded, the
	 * discount line in the cart bar is hidden.
	 */
	lateinit var behavior: BottomSheetBehavior<*>
	lateinit var carAdapter: NewCartAdapter

	override fun initInjector() {

	}

	override fun createBinding(): ActivityShopSearchBinding {
		return ActivityShopSearchBinding.inflate(layoutInflater)
	}

	override fun updateViews() {

	}

	/**
	 * The merchantId check runs first, so without a merchant the activity finishes before
	 * registering with EventBus or wiring any view.
	 */
	override fun initViews() {
		merchantId = intent.getStringExtra("merchantId")
		if (TextUtils.isEmpty(merchantId)) {
			finish()
			return
		}
		// One listener serves the settle button, the packing-fee row and the clear-cart button;
		// onShopSearchClick dispatches on the view id.
		val onClickListener = View.OnClickListener { v: View -> onShopSearchClick(v) }
		binding.layoutCart.includeViewCar.carLimit.setOnClickListener(onClickListener)
		binding.layoutCart.includeViewCarpop.llPackedPrice.setOnClickListener(onClickListener)
		binding.layoutCart.includeViewCarpop.tvClearCart.setOnClickListener(onClickListener)

		EventBus.getDefault().register(this)
		mOrderFlag = intent.getStringExtra("orderFlag")
		val merchantName = intent.getStringExtra("merchantName")
		mToolbarTitle?.text = merchantName
		val layoutManager = LinearLayoutManager(this)
		binding.rvGoods.layoutManager = layoutManager
		// Starts empty and is filled only by searchAllApi results. The inflated empty view shows
		// while the list has no rows.
		adapter = ShopSearchGoodsAdapter(this, listOf())
		val emptyView = layoutInflater.inflate(R.layout.include_empty_view, null, false)
		adapter?.emptyView = emptyView
		adapter?.setOnItemClickListener { _, _, position: Int ->
			val item: FoodBean? = adapter?.getItem(position)
			item?.let {
				GoodsDetailActivity2.startGoodsDetailActivity(this, item.goodsId, item.merchantId)
			}
		}
		// Load-more runs refreshData(false). Each search response then calls loadMoreEnd, so the
		// list stops requesting more after one response.
		adapter?.setOnLoadMoreListener({ loadMore() }, binding.rvGoods)
		binding.rvGoods.adapter = adapter
		// The keyboard's search key reuses the search button's click handler. Returning false
		// leaves the event to the default editor handling as well.
		binding.etContent.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				binding.tvSearch.performClick()
			}
			false
		}
		binding.etContent.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
			// Clearing the box reruns the search at once, without waiting for the search button;
			// searchContent is not changed here.
			override fun afterTextChanged(s: Editable) {
				if (s.isEmpty()) {
					searchAllApi()
				}
			}
		})
		// The keyword is captured only here, so typing alone never changes what searchAllApi
		// sends.
		binding.tvSearch.setOnClickListener { _: View? ->
			searchContent = binding.etContent.text.toString().trim { it <= ' ' }
			KeyboardUtils.hideSoftInput(binding.etContent)
			searchAllApi()
		}
		// Posted with a 100 ms delay, so the keyboard request runs after the current main-thread
		// work instead of during initViews.
		binding.tvSearch.postDelayed({
			KeyboardUtils.showSoftInput(binding.etContent)
		}, 100)
		// The cart views must exist before any search response, since the response handler toggles
		// shopBottom and calls getCartCountApi, which reads behavior.
		initShopCar()
	}

	/**
	 * Re-runs the search on return from another screen so that selectCount values match the
	 * server. It is skipped until a keyword has been searched.
	 */
	override fun onResume() {
		super.onResume()
		if (!TextUtils.isEmpty(searchContent)) {
			refreshData(true)
		}
	}

	/**
	 * Hides the keyboard and unregisters from EventBus before the base teardown.
	 */
	override fun onDestroy() {
		KeyboardUtils.hideSoftInput(binding.etContent)
		EventBus.getDefault().unregister(this)
		super.onDestroy()
	}

	private fun loadMore() {
		refreshData(false)
	}

	/**
	 * true resets pageNum to 1 and false advances it by one. Either way the whole search is
	 * reissued and its result replaces the list.
	 */
	fun refreshData(isRefresh: Boolean) {
		if (isRefresh) {
			pageNum = 1
		} else {
			pageNum++
		}
		searchAllApi()
	}

	/**
	 * Builds the body from the current keyword, merchant and school. A JSONException is only
	 * logged, and the request is still sent with whatever fields were added.
	 */
	private fun searchAllApi() {
		val json = JSONObject()
		try {
			json.put("keyWord", searchContent)
			json.put("merchantId", merchantId)
			json.put("schoolId", UserHelper.getInstance().getCollageId(this))
		} catch (e: JSONException) {
			LogUtils.d(e.toString())
		}
		EasyHttp.post("app/v2/goodsType/search").upJson(json.toString())
				.execute(object : CustomCallBack<String>(this@ShopSearchActivity, false) {
					// On success this hides the keyboard, replaces the list, sizes the cart bar
					// and then refreshes the cart totals.
					override fun onPostSuccess(responseData: String) {
						KeyboardUtils.hideSoftInput( this@ShopSearchActivity.binding.etContent)
						val data = checkResponseFlag(responseData)
						if (data != null) {
							val gson = GsonBuilder().create()
							val dataBean = gson.fromJson<List<FoodBean>>(data,
									object : TypeToken<List<FoodBean>?>() {}.type)
							// If the adapter is null, the response is dropped, and so is the
							// cart-total refresh below.
							val searchAdapter = adapter ?: return
							searchAdapter.setNewData(dataBean)
							// The cart bar shows only when the search found something. For
							// example, zero results hide it and set the list's bottom margin to 0.
							binding.layoutCart.shopBottom.visibility =
								if (searchAdapter.data.isEmpty()) View.GONE else View.VISIBLE
							// The cast assumes rvGoods sits directly in a LinearLayout; any other
							// parent type would throw ClassCastException here.
							val rvParams =
								binding.rvGoods.layoutParams as LinearLayout.LayoutParams
							// A 90dp bottom margin keeps the last rows clear of the visible cart
							// bar; the margin is 0 while the bar is hidden.
							rvParams.setMargins(
								0,
								0,
								0,
								SizeUtils.dp2px(
									if (binding.layoutCart.shopBottom.visibility == View.VISIBLE) 90f else 0f
								)
							)
							searchAdapter.loadMoreEnd()
							getCartCountApi()
						}
					}
				})
	}

	/**
	 * BottomSheetBehavior.from throws IllegalArgumentException unless carContainer is a
	 * CoordinatorLayout child with that behavior. The !! throws first if the view is null.
	 */
	private fun initShopCar() {
		behavior = BottomSheetBehavior.from(
			binding.layoutCart.includeViewCarpop.carContainer!!
		)
		binding.layoutCart.includeViewCar.carMainfl.setBehavior(
			behavior, binding.layoutCart.includeViewBlack.blackview
		)
		// Each time the cart is opened from the bar, the cart is fetched fresh, in list mode
		// rather than settle mode.
		binding.layoutCart.includeViewCar.carMainfl.setmOnShowCartListener(object : ShopCarView.OnShowCartListener {
			override fun onShowCart() {
				getCartList(false)
			}
		})
		binding.layoutCart.includeViewCarpop.carRecyclerview.layoutManager =
			LinearLayoutManager(this)
		(binding.layoutCart.includeViewCarpop.carRecyclerview.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
			false
		carAdapter = NewCartAdapter(ArrayList<CartBean.CartItemBean>(), this)

		// The footer inflated from layout_safe_80dp pads the end of the cart list.
		val safaView =
			LayoutInflater.from(this).inflate(R.layout.layout_safe_80dp, null, false)
		carAdapter.addFooterView(safaView)

		carAdapter.bindToRecyclerView(binding.layoutCart.includeViewCarpop.carRecyclerview)
		// Stays hidden until a search returns at least one item.
		binding.layoutCart.shopBottom.visibility = View.GONE
	}

	/**
	 * Loads this merchant's cart. With isSettle true it opens order confirmation; otherwise it
	 * fills the cart sheet. Users without a member id are sent to LoginActivity, and no request is
	 * made.
	 */
	private fun getCartList(isSettle: Boolean) {
		if (!AppUtil.checkIsNotNull(
				UserHelper.getInstance().getMemberId(this@ShopSearchActivity)
			)
		) {
			val intent = Intent(this@ShopSearchActivity, LoginActivity::class.java)
			intent.putExtra("schooltransmission_content", false)
			intent.putExtra("isJumpToHome", false)
			startActivity(intent)
			return
		}
		EasyHttp.get(
			"app/v2/orders/carts/school_id/" + UserHelper.getInstance().getCollageId(
				this@ShopSearchActivity
			) + "/merchant_id/" + merchantId
		)
			.execute(object : CustomCallBack<String>(this@ShopSearchActivity) {
				override fun onPostSuccess(responseData: String) {
					val data = checkResponseFlag(responseData) ?: return
					val cartBean: CartBean? = Gson().fromJson(
						data, object : TypeToken<CartBean?>() {}.type
					)
					if (cartBean == null) {
						return
					}
					// In settle mode a null or empty goods list does nothing, so an empty cart
					// never reaches CommitOrderActivity.
					if (isSettle) {
						val goodsList = cartBean.goodsList
						if (goodsList == null || goodsList.isEmpty()) {
							return
						}
						val intent = Intent(
							this@ShopSearchActivity, CommitOrderActivity::class.java
						)
						intent.putExtra("merchantId", cartBean.merchantId)
						intent.putExtra("cartBean", cartBean)
						// Launched for a result, with FINISH_PAGE as the request code.
						this@ShopSearchActivity.startActivityForResult(
							intent, FINISH_PAGE
						)
					} else {
						carAdapter.setNewData(cartBean.goodsList)

						// The packing-fee row shows only when lunchBoxAmountCharge is exactly "Y".
						// The fee text is set either way.
						binding.layoutCart.includeViewCarpop.llPackedPrice.visibility =
							if ("Y" == cartBean.lunchBoxAmountCharge) View.VISIBLE else View.GONE
						binding.layoutCart.includeViewCarpop.tvPackingFee.text =
							"￥" + StrUtils.fullPayPrice(cartBean.lunchBoxAmount)
						binding.layoutCart.includeViewCar.carMainfl.showCar(cartBean.goodsList)
					}
				}
			})
	}

	private fun onShopSearchClick(view: View) {
		when (view.id) {
			R.id.car_limit -> {
				// checkLoginState comes from the base class, and the settle logic runs only when
				// it returns true.
				if (checkLoginState()) {
					binding.layoutCart.includeViewCar.carMainfl.dismissCar()
					// allowOrderFlag holds the value from the last getCartCountApi response. "2"
					// posts a CommitWarnEvent and closes the screen. "3" only closes the cart
					// sheet. Any other value, null included, loads the cart in settle mode. The
					// posted event also reaches this activity's own onEventMainThread.
					if ("2" == allowOrderFlag) {
						EventBus.getDefault().post(CommitWarnEvent("未点必选品!"))
						finish()
					} else if ("3" == allowOrderFlag) {
						return
					} else {
						getCartList(true)
					}
				}
			}
			// A null merchantId is passed on as an empty string.
			R.id.ll_packed_price -> PackedPriceActivity.startPackedPriceActivity(
				this@ShopSearchActivity, merchantId ?: ""
			)
			R.id.tv_clear_cart -> clearMerchantCart()
		}
	}

	/**
	 * Deletes this merchant's whole cart for the current school. Without a member id it returns
	 * silently, whereas getCartList opens login.
	 */
	private fun clearMerchantCart() {
		if (!AppUtil.checkIsNotNull(
				UserHelper.getInstance().getMemberId(this@ShopSearchActivity)
			)
		) {
			return
		}
		EasyHttp.delete(
			"app/v2/orders/carts/school_id/" + UserHelper.getInstance().getCollageId(
				this@ShopSearchActivity
			) + "/merchant_id/" + merchantId
		)
			.execute(object : CustomCallBack<String>(this@ShopSearchActivity) {
				override fun onPostSuccess(responseData: String) {
					// After a successful delete, the sheet is emptied and closed locally. Totals
					// and the result list are then re-read, so selectCount values fall back to the
					// server's.
					carAdapter.setNewData(null)
					binding.layoutCart.includeViewCar.carMainfl.dismissCar()

					getCartCountApi()
					refreshData(true)
				}
			})
	}

	/**
	 * Callback from SelectStandardPop that creates a new cart entry through newCartApi. It
	 * requires login, and labels identify the chosen spec for later popup updates.
	 */
	override fun onAddCart(
		view: View,
		selectGoods: PostGoodsItemBean,
		labels: String,
		position: Int
	) {
		if (!AppUtil.checkIsNotNull(
				UserHelper.getInstance().getMemberId(this@ShopSearchActivity)
			)
		) {
			val intent = Intent(this@ShopSearchActivity, LoginActivity::class.java)
			intent.putExtra("schooltransmission_content", false)
			intent.putExtra("isJumpToHome", false)
			startActivity(intent)
			return
		}
		// The fly-to-cart animation runs only while the popup is showing, with the popup as its
		// container. The cast requires SelectStandardPop to be a FrameLayout.
		if (selectStandardPop != null && selectStandardPop?.isShow == true) {
			ViewUtils.addTvAnim(
				view,
				binding.layoutCart.includeViewCar.carMainfl,
				this@ShopSearchActivity,
				selectStandardPop as FrameLayout
			)
		}
		newCartApi(selectGoods, labels, position)
	}

	/**
	 * Popup callback that adds one to an existing cart entry. Unlike onAddCart it has no login
	 * check; newCount and labels are passed on for the popup's own count display.
	 */
	override fun onAddCount(
		view: View,
		goodsId: String,
		cartId: String,
		newCount: Int,
		labels: String,
		position: Int
	) {
		if (selectStandardPop != null && selectStandardPop?.isShow == true) {
			ViewUtils.addTvAnim(
				view,
				binding.layoutCart.includeViewCar.carMainfl,
				this@ShopSearchActivity,
				selectStandardPop as FrameLayout
			)
		}
		addCartApi(goodsId, cartId, newCount, labels)
	}

	/**
	 * No animation on decrease. newCount and labels reach updateGoodsCartCount through subCartApi.
	 */
	override fun onSubCount(
		view: View,
		goodsId: String,
		cartId: String,
		newCount: Int,
		labels: String,
		position: Int
	) {
		subCartApi(goodsId, cartId, newCount, labels)
	}

	/**
	 * Add button on a list row. A row with selectCount 0 needs a new cart entry, which requires
	 * login and is sent with empty labels. A row already in the cart increments its existing
	 * cartId through saveOne. Both branches animate into the cart bar before the request.
	 */
	override fun onAddClick(view: View, fb: FoodBean, type: Int, position: Int) {
		mFoodBean = fb
		val bean = PostGoodsItemBean()
		bean.setGoodsId(fb.goodsId)
		bean.setGoodsName(fb.name)
		if (fb.selectCount == 0) {
			if (!AppUtil.checkIsNotNull(
					UserHelper.getInstance().getMemberId(this@ShopSearchActivity)
				)
			) {
				val intent = Intent(this@ShopSearchActivity, LoginActivity::class.java)
				intent.putExtra("schooltransmission_content", false)
				intent.putExtra("isJumpToHome", false)
				startActivity(intent)
				return
			}
			ViewUtils.addTvAnim(
				view,
				binding.layoutCart.includeViewCar.carMainfl,
				this@ShopSearchActivity,
				binding.rootView
			)
			newCartApi(bean, "", position)
		} else {
			ViewUtils.addTvAnim(
				view,
				binding.layoutCart.includeViewCar.carMainfl,
				this@ShopSearchActivity,
				binding.rootView
			)
			// newCount 0 and null labels make updateGoodsCartCount skip the popup and only adjust
			// the row and the totals.
			addCartApi(
				fb.goodsId ?: "",
				fb.cartId ?: "",
				0,
				null
			)
		}
	}

	/**
	 * Minus button on a list row. It mirrors the second branch of onAddClick, calling minusOne
	 * with no login check or animation.
	 */
	override fun onSubClick(fb: FoodBean, type: Int, position: Int) {
		mFoodBean = fb
		subCartApi(fb.goodsId ?: "", fb.cartId ?: "", 0, null)
	}

	/**
	 * Fetches the goods' spec list and opens a new SelectStandardPop for it. Each call builds a
	 * fresh popup that replaces selectStandardPop.
	 */
	override fun onSelectStandard(fb: FoodBean, position: Int) {
		if (!AppUtil.checkIsNotNull(
				UserHelper.getInstance().getMemberId(this@ShopSearchActivity)
			)
		) {
			val intent = Intent(this@ShopSearchActivity, LoginActivity::class.java)
			intent.putExtra("schooltransmission_content", false)
			intent.putExtra("isJumpToHome", false)
			startActivity(intent)
			return
		}

		val schoolId = UserHelper.getInstance().getCollageId(this@ShopSearchActivity)
		EasyHttp.get("app/v2/goods/goodsSpecification/")
			.params("goodsId", fb.goodsId)
			.params("schoolId", schoolId)
			.execute(object : CustomCallBack<String>(this@ShopSearchActivity, false) {
				override fun onPostSuccess(responseData: String) {
					val data = checkResponseFlag(responseData) ?: return
					val standardListBean = Gson().fromJson<StandardListBean>(data, object : TypeToken<StandardListBean?>() {}.type)
					// Set again here so that newCartApi, called later from the popup, reads this
					// item's minimum-sale settings.
					mFoodBean = fb
					selectStandardPop = SelectStandardPop(
						this@ShopSearchActivity,
						fb.name,
						fb.goodsId,
						fb.minSaleNumFlag,
						fb.intMinSaleNum,
						position,
						standardListBean
					)
					selectStandardPop?.setOnAddCartListener(this@ShopSearchActivity)
					// Drag is disabled, and the popup does not move up when the keyboard opens.
					XPopup.Builder(this@ShopSearchActivity)
						.moveUpToKeyboard(false)
						.enableDrag(false)
						.asCustom(selectStandardPop)
						.show()
				}
			})
	}

	/**
	 * Adds one to an existing cart entry by id. goodId, newCount and labels are not sent; they
	 * only go to updateGoodsCartCount along with the server's price for that line.
	 */
	private fun addCartApi(goodId: String, orderShoppingCartId: String, newCount: Int, labels: String?) {
		try {
			val jsonObject = JSONObject()
			jsonObject.put("orderShoppingCartId", orderShoppingCartId)
			EasyHttp.post("app/v3/orders/carts/saveOne")
				.upJson(jsonObject.toString())
				.execute(object : CustomCallBack<String>(this@ShopSearchActivity) {
					override fun onPostSuccess(responseData: String) {
						val data = checkResponseFlag(responseData) ?: return
						val entity: CartRespEntity = Gson().fromJson(data, object : TypeToken<CartRespEntity?>() {}.type)
						val price = entity.price
						updateGoodsCartCount(true, goodId, labels, newCount, orderShoppingCartId, price ?: "")
					}
				})
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * Same as addCartApi, but calls minusOne and passes add = false to updateGoodsCartCount.
	 */
	private fun subCartApi(goodId: String, orderShoppingCartId: String, newCount: Int, labels: String?) {
		try {
			val jsonObject = JSONObject()
			jsonObject.put("orderShoppingCartId", orderShoppingCartId)
			EasyHttp.post("app/v3/orders/carts/minusOne")
				.upJson(jsonObject.toString())
				.execute(object : CustomCallBack<String>(this@ShopSearchActivity) {
					override fun onPostSuccess(responseData: String) {
						val data = checkResponseFlag(responseData) ?: return
						val entity: CartRespEntity = Gson().fromJson(data, object : TypeToken<CartRespEntity?>() {}.type)
						val price = entity.price
						updateGoodsCartCount(false, goodId, labels, newCount, orderShoppingCartId, price ?: "")
					}
				})
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * Creates a cart entry for selectGoods in this merchant and school. The count reported to the
	 * popup is the minimum sale number when mFoodBean has minSaleNumFlag "Y", else 1; for example,
	 * intMinSaleNum 3 reports 3.
	 */
	private fun newCartApi(selectGoods: PostGoodsItemBean, labels: String, position: Int) {
		val collageId = UserHelper.getInstance().getCollageId(this@ShopSearchActivity)
		val param = AddCartBean()
		param.schoolId = collageId
		param.merchantId = merchantId
		param.goods = selectGoods
		EasyHttp.post("app/v3/orders/carts")
			.upJson(Gson().toJson(param))
			.execute(object : CustomCallBack<String>(this@ShopSearchActivity) {
				override fun onPostSuccess(responseData: String) {
					val data = checkResponseFlag(responseData) ?: return
					val entity: CartRespEntity = Gson().fromJson(data, object : TypeToken<CartRespEntity?>() {}.type)
					val goodsId = selectGoods.goodsId ?: ""
					val minSaleNumFlag = mFoodBean != null && "Y" == mFoodBean!!.minSaleNumFlag
					// A response without cartId or price stops here, leaving the list and popup
					// untouched.
					val orderShoppingCartId = entity.cartId ?: return
					val price = entity.price ?: return
					updateGoodsCartCount(true, goodsId, labels, if (minSaleNumFlag && mFoodBean != null) mFoodBean!!.intMinSaleNum else 1, orderShoppingCartId, price)
				}
			})
	}

	/**
	 * The popup is updated only while it is showing and labels is non-empty; the result rows and
	 * totals are adjusted in every case.
	 */
	fun updateGoodsCartCount(
		add: Boolean,
		goodsId: String?,
		labels: String?,
		multiCount: Int,
		cartId: String?,
		itemTotalPrice: String?
	) {
		if (selectStandardPop != null && selectStandardPop?.isShow == true && !TextUtils.isEmpty(labels)) {
			selectStandardPop?.updateCount(labels, multiCount, cartId, itemTotalPrice)
		}
		updateGoodsRecommends(add, goodsId, cartId)
	}

	/**
	 * Plus button in the cart sheet. After saveOne succeeds, matching result rows are bumped, then
	 * this line's goodsNum rises by one and its total takes the server's price.
	 */
	override fun onAddClick(view: View, cartItemBean: CartBean.CartItemBean, position: Int) {
		try {
			val jsonObject = JSONObject()
			jsonObject.put("orderShoppingCartId", cartItemBean.cartId)
			EasyHttp.post("app/v3/orders/carts/saveOne")
				.upJson(jsonObject.toString())
				.execute(object : CustomCallBack<String>(this@ShopSearchActivity) {
					override fun onPostSuccess(responseData: String) {
						val data = checkResponseFlag(responseData) ?: return
						val entity: CartRespEntity = Gson().fromJson(data, object : TypeToken<CartRespEntity?>() {}.type)
						updateGoodsRecommends(true, cartItemBean.goodsId ?: "", cartItemBean.cartId ?: "")
						cartItemBean.goodsNum = cartItemBean.goodsNum + 1
						cartItemBean.setTotalPrice(StrUtils.fullPayPrice(entity.price ?: ""))
						carAdapter.setData(position, cartItemBean)
					}
				})
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * Minus button in the cart sheet. A line that reaches 0 is removed; for example, goodsNum 1
	 * becomes 0 and the row disappears. Otherwise count and total are updated in place.
	 */
	override fun onSubClick(cartItemBean: CartBean.CartItemBean, position: Int) {
		try {
			val jsonObject = JSONObject()
			jsonObject.put("orderShoppingCartId", cartItemBean.cartId)
			EasyHttp.post("app/v3/orders/carts/minusOne")
				.upJson(jsonObject.toString())
				.execute(object : CustomCallBack<String>(this@ShopSearchActivity) {
					override fun onPostSuccess(responseData: String) {
						val data = checkResponseFlag(responseData) ?: return
						val entity: CartRespEntity = Gson().fromJson(data, object : TypeToken<CartRespEntity?>() {}.type)
						updateGoodsRecommends(false, cartItemBean.goodsId ?: "", cartItemBean.cartId ?: "")
						val num = cartItemBean.goodsNum - 1
						if (num == 0) {
							carAdapter.remove(position)
						} else {
							cartItemBean.goodsNum = num
							cartItemBean.setTotalPrice(StrUtils.fullPayPrice(entity.price ?: ""))
							carAdapter.setData(position, cartItemBean)
						}
					}
				})
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * Adjusts selectCount on every result row whose goodsId matches, not just the first, so the
	 * list buttons agree with the cart. It also stores cartId on those rows for later saveOne and
	 * minusOne calls.
	 */
	fun updateGoodsRecommends(add: Boolean, goodsId: String?, cartId: String?) {
		val data = adapter?.data
		if (data != null) {
			if (!data.isEmpty()) {
				for (i in data.indices) {
					val foodBean = data[i]
					if (goodsId == foodBean.goodsId) {
						var selectCount = foodBean.selectCount
						val multi = "Y" == foodBean.minSaleNumFlag
						val intMinSaleNum = foodBean.intMinSaleNum
						// The step size depends on minSaleNumFlag, so an item with "Y" moves
						// across the gap between 0 and its minimum in one block.
						if (add) {
							// 增加
							if (multi && foodBean.selectCount == 0) {
								// From 0 the count jumps to the minimum: with intMinSaleNum 3, 0
								// becomes 3, and further adds give 4 and then 5.
								selectCount += intMinSaleNum
							} else {
								selectCount += 1
							}
						} else {
							// 减少
							if (multi && foodBean.selectCount == intMinSaleNum) {
								// At exactly the minimum the whole minimum is removed, otherwise
								// one: with intMinSaleNum 3, 4 becomes 3 and then 0.
								selectCount -= foodBean.intMinSaleNum
							} else {
								selectCount -= 1
							}
						}
						foodBean.selectCount = selectCount
						foodBean.cartId = cartId
						adapter?.setData(i, foodBean)
					}
				}
			}
		}
		// 增减后刷新购物车总价
		getCartCountApi()
	}


	/**
	 * Reads cart totals, coupon tiers and the reached and next tier for this merchant. It updates
	 * the cart bar's badge, amounts and discount line, as well as allowOrderFlag. Without a member
	 * id it shows a zero amount and makes no request.
	 */
	fun getCartCountApi() {
		if (!AppUtil.checkIsNotNull(
				UserHelper.getInstance().getMemberId(this@ShopSearchActivity)
			)
		) {
			binding.layoutCart.includeViewCar.carMainfl.updateAmount(BigDecimal(0), mOrderFlag, "")
			return
		}
		val schoolId = UserHelper.getInstance().getCollageId(this@ShopSearchActivity)
		EasyHttp.get("app/v2/coupons/mjInfo")
			.params("schoolId", schoolId)
			.params("merchantId", merchantId)
			.execute(object : CustomCallBack<String>(this@ShopSearchActivity, false) {
				override fun onPostSuccess(responseData: String) {
					val data = checkResponseFlag(responseData) ?: return
					val bean: CartBaseInfoBean = Gson().fromJson(data, object : TypeToken<CartBaseInfoBean?>() {}.type)
					val couponList = bean.couponList
					val mjInfo = bean.mjInfo
					val cartInfo = bean.cartInfo
					if (cartInfo != null) {
						allowOrderFlag = cartInfo.allowOrderFlag
						// An empty totalNum shows a 0 badge; a non-numeric value would make toInt
						// throw.
						if (TextUtils.isEmpty(cartInfo.totalNum)) {
							binding.layoutCart.includeViewCar.carMainfl.showBadge(0)
						} else {
							binding.layoutCart.includeViewCar.carMainfl.showBadge(cartInfo.totalNum?.toInt() ?: 0)
						}
						// The bar's payable amount is actualOrderAmt plus lunchBoxAmount, so
						// packing fees are included; for example, 12.5 plus 1 is 13.5.
						val orderShouldAmt2 = BigDecimalUtils.add(
							cartInfo.actualOrderAmt, cartInfo.lunchBoxAmount
						)
						binding.layoutCart.includeViewCar.carMainfl
								.updateAmount(BigDecimal(orderShouldAmt2), mOrderFlag, cartInfo.allowOrderFlag)
						binding.layoutCart.includeViewCar.tvNowAmount.text = "¥" + BigDecimalUtils.add(cartInfo.nowPrice, cartInfo.lunchBoxAmount)
						binding.layoutCart.includeViewCar.tvOriginAmount.text = "¥" + BigDecimalUtils.add(cartInfo.originalPrice, cartInfo.lunchBoxAmount)
						binding.layoutCart.includeViewCar.tvShipFree.text = "另需配送费¥" + (if (TextUtils.isEmpty(cartInfo.shippingFee)) "0" else cartInfo.shippingFee)
						binding.layoutCart.includeViewCarpop.tvPackingFee.text = "￥" + StrUtils.fullPayPrice(cartInfo.lunchBoxAmount)
						// The original price is always struck through. It is hidden when original
						// price plus packing fee is zero or less.
						binding.layoutCart.includeViewCar.tvOriginAmount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
						if (BigDecimalUtils.lessEqual(BigDecimal(BigDecimalUtils.add(cartInfo.originalPrice, cartInfo.lunchBoxAmount)), BigDecimal("0"))) {
							binding.layoutCart.includeViewCar.tvOriginAmount.visibility =
								View.GONE
						} else {
							binding.layoutCart.includeViewCar.tvOriginAmount.visibility =
								View.VISIBLE
						}
					} else {
						// Without cart info every figure shows zero, and updateAmount receives
						// "-1" as the allow flag. allowOrderFlag keeps its previous value.
						binding.layoutCart.includeViewCar.carMainfl.showBadge(0)
						binding.layoutCart.includeViewCar.carMainfl.updateAmount(BigDecimal(0), mOrderFlag, "-1")
						binding.layoutCart.includeViewCar.tvNowAmount.text = "¥0"
						binding.layoutCart.includeViewCar.tvOriginAmount.text = "¥0"
						binding.layoutCart.includeViewCar.tvShipFree.text = "另需配送费¥0"
						binding.layoutCart.includeViewCarpop.tvPackingFee.text = "￥0"
						binding.layoutCart.includeViewCar.tvOriginAmount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
						binding.layoutCart.includeViewCar.tvOriginAmount.visibility = View.GONE
					}
					// With no coupons the discount line is hidden: INVISIBLE in the bar, GONE in
					// the sheet.
					if (couponList == null || couponList.isEmpty()) {
						binding.layoutCart.includeViewCar.tvDiscount.visibility = View.INVISIBLE
						binding.layoutCart.includeViewCarpop.tvDiscountCart.visibility = View.GONE
						binding.layoutCart.includeViewCar.tvDiscount.text = ""
					} else {
						// When there is no cart info or nowPrice is empty, the line lists every
						// tier; otherwise it shows progress from mjInfo.
						if (cartInfo == null || TextUtils.isEmpty(cartInfo.nowPrice)) {
							val builder = StringBuilder()
							val size = couponList.size
							for (i in 0 until size) {
								val couponListBean = couponList[i]
								val faceValue = couponListBean.faceValue
								val minUseMoney = couponListBean.minUseMoney
								// Tiers are joined by a full-width comma, with none after the
								// last. For example, tiers 20/3 and 30/5 give 满20减3，满30减5.
								if (i == couponList.size - 1) {
									builder.append("满").append(minUseMoney).append("减").append(faceValue)
								} else {
									builder.append("满").append(minUseMoney).append("减")
										.append(faceValue).append("，")
								}
							}
							// tvDiscount is coloured twice, and the later color_333333 call is the
							// one that stays. tvDiscountCart keeps color_F56B15.
							binding.layoutCart.includeViewCar.tvDiscount
								.setTextColor(ContextCompat.getColor(this@ShopSearchActivity, R.color.color_F56B15))
							binding.layoutCart.includeViewCarpop.tvDiscountCart.setTextColor(
								ContextCompat.getColor(
									this@ShopSearchActivity,
									R.color.color_F56B15
								)
							)
							// INVISIBLE while the cart sheet is expanded, so the view keeps its
							// layout space.
							binding.layoutCart.includeViewCar.tvDiscount.visibility =
								if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) View.INVISIBLE else View.VISIBLE
							binding.layoutCart.includeViewCar.tvDiscount.setTextColor(
								ContextCompat.getColor(
									this@ShopSearchActivity,
									R.color.color_333333
								)
							)
							binding.layoutCart.includeViewCar.tvDiscount.text = builder
							binding.layoutCart.includeViewCarpop.tvDiscountCart.text = builder
						} else {
							// When mjInfo is null, both discount texts keep their previous
							// content, but the sheet copy is still made visible below.
							if (mjInfo != null) {
								val builder = SpannableStringBuilder()
								val yetFaceValue = mjInfo.yetFaceValue ?: ""
								val yetMinUseMoney = mjInfo.yetMinUseMoney ?: ""
								val extraPrice = mjInfo.extraPrice ?: ""
								val faceValue = mjInfo.faceValue ?: ""
								val minUseMoney = mjInfo.minUseMoney ?: ""
								builder.append(setBlackSpan("领取优惠券"))
								// The reached-tier text appears only when yetMinUseMoney is set. A
								// comma joins it to the next-tier text only when both parts are
								// present.
								if (!TextUtils.isEmpty(yetMinUseMoney)) {
									builder.append(setBlackSpan("可享满"))
									builder.append(setSpan(yetMinUseMoney))
									builder.append(setSpan("减"))
									builder.append(setSpan(yetFaceValue))
								}
								if (!TextUtils.isEmpty(yetMinUseMoney) && !TextUtils.isEmpty(extraPrice)) {
									builder.append(setSpan("，"))
								}
								// The next-tier text needs extraPrice. Amounts use the
								// flag-dependent colour from setSpan, while the fixed words stay
								// dark grey.
								if (!TextUtils.isEmpty(extraPrice)) {
									builder.append(setBlackSpan("再买"))
									builder.append(setSpan(extraPrice))
									builder.append(setBlackSpan("元可享满"))
									builder.append(setSpan(minUseMoney))
									builder.append(setSpan("减"))
									builder.append(setSpan(faceValue))
									builder.append(setSpan("[去凑单]"))
								}
								binding.layoutCart.includeViewCar.tvDiscount.visibility =
									if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) View.INVISIBLE else View.VISIBLE
								binding.layoutCart.includeViewCar.tvDiscount.text = builder
								binding.layoutCart.includeViewCar.tvDiscount.movementMethod = LinkMovementMethod.getInstance()
								binding.layoutCart.includeViewCarpop.tvDiscountCart.text = builder
								binding.layoutCart.includeViewCarpop.tvDiscountCart.movementMethod = LinkMovementMethod.getInstance()
							}
						}
						binding.layoutCart.includeViewCarpop.tvDiscountCart.visibility = View.VISIBLE
					}
				}
			})
	}

	/**
	 * Colours the whole string dark grey when mOrderFlag is "0", and orange otherwise.
	 */
	fun setSpan(value: String): SpannableString {
		val spannableString = SpannableString(value)
		val what = if ("0" == mOrderFlag)
			ForegroundColorSpan(
				Color.parseColor("#333333")
			)
		else ForegroundColorSpan(Color.parseColor("#F56B15"))
		spannableString.setSpan(
			what, 0, value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
		)
		return spannableString
	}

	/**
	 * Always dark grey, whatever mOrderFlag holds.
	 */
	fun setBlackSpan(value: String): SpannableString {
		val spannableString = SpannableString(value)
		spannableString.setSpan(
			ForegroundColorSpan(
				Color.parseColor("#333333")
			), 0, value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
		)
		return spannableString
	}

	/**
	 * Any CommitWarnEvent delivered on the main thread closes this screen, including the one
	 * onShopSearchClick posts when allowOrderFlag is "2".
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEventMainThread(event: CommitWarnEvent?) {
		finish()
	}

	companion object {
		/**
		 * Request code for the CommitOrderActivity launch in getCartList.
		 */
		private const val FINISH_PAGE = 273
	}
}
