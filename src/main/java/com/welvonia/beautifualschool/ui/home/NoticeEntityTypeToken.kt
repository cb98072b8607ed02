/*
 * Gson type token for parsing JSON into a nullable NoticeEntity.
 */
package com.welvonia.beautifualschool.ui.home

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.home.entity.NoticeEntity

class NoticeEntityTypeToken : TypeToken<NoticeEntity?>()
