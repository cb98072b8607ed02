/*
 * Gson type token for parsing JSON into a List of SxEntity.
 */
package com.welvonia.beautifualschool.ui.home

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.home.entity.SxEntity

class SxListTypeToken : TypeToken<List<SxEntity>>()
