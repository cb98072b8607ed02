/*
 * Keeps the GiftEntity type so Gson can build gift objects.
 */
package com.welvonia.beautifualschool.ui.home

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.home.entity.GiftEntity

class GiftEntityTypeToken : TypeToken<GiftEntity>()
