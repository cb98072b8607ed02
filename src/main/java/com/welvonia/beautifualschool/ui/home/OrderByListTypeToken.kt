/*
 * Keeps the full List<OrderByEntity> type for Gson, which erasure would lose.
 */
package com.welvonia.beautifualschool.ui.home

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.home.entity.OrderByEntity

class OrderByListTypeToken : TypeToken<List<OrderByEntity>>()
