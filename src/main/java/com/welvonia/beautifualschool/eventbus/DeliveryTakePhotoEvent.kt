/*
 * Wraps a list of LocalMedia entries in one immutable event object.
 */
package com.welvonia.beautifualschool.eventbus

import com.luck.picture.lib.entity.LocalMedia

class DeliveryTakePhotoEvent(val mediaList: List<LocalMedia>)
