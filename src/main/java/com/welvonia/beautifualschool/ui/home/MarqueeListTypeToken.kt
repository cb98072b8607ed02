/*
 * Keeps the full List<MarqueeEntity> type for Gson, which erasure would lose.
 */
package com.welvonia.beautifualschool.ui.home

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.home.entity.MarqueeEntity

class MarqueeListTypeToken : TypeToken<List<MarqueeEntity>>()
