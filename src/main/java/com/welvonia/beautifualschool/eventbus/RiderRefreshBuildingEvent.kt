/*
 * Bundles a house list string with a read-only building-selection flag.
 */
package com.welvonia.beautifualschool.eventbus

class RiderRefreshBuildingEvent(val houseList: String, val isSelectBuilding: Boolean)
