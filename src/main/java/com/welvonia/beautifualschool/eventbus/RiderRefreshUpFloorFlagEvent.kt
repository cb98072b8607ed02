/*
 * Wraps a single read-only string named flag, with no parsing done.
 */
package com.welvonia.beautifualschool.eventbus

class RiderRefreshUpFloorFlagEvent(val flag: String)
