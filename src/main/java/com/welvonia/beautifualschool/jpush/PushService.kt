package com.welvonia.beautifualschool.jpush

import cn.jpush.android.service.JCommonService

/**
 * Subclasses the JPush JCommonService and adds no members of its own.
 */
class PushService : JCommonService()
