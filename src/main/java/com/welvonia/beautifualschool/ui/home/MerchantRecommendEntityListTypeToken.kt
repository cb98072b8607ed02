/*
 * Keeps the full List<MerchantRecommendEntity> type for Gson, which erasure would lose.
 */
package com.welvonia.beautifualschool.ui.home

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.home.entity.MerchantRecommendEntity

class MerchantRecommendEntityListTypeToken : TypeToken<List<MerchantRecommendEntity>>()
