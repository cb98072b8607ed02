/*
 * Gson type token for parsing JSON into a List of WelfareEntity.
 */
package com.welvonia.beautifualschool.ui.home

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.home.entity.WelfareEntity

class WelfareListTypeToken : TypeToken<List<WelfareEntity>>()
