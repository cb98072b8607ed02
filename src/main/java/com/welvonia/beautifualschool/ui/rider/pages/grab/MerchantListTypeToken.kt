/*
 * Gives Gson the full generic type of a list of SelBuildingEntity, used when parsing the merchant
 * list.
 */
package com.welvonia.beautifualschool.ui.rider.pages.grab

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.rider.pages.entity.SelBuildingEntity

internal class MerchantListTypeToken : TypeToken<List<SelBuildingEntity>>()
