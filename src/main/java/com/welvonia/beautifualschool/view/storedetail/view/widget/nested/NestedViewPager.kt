package com.welvonia.beautifualschool.view.storedetail.view.widget.nested

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

/**
 * 店铺详情里放在 CoordinatorLayout 中的商品/评价/商家分页
 */
class NestedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
