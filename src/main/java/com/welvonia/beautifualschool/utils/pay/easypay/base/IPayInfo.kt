package com.welvonia.beautifualschool.utils.pay.easypay.base

/**
 * Marks the order data one pay strategy needs.
 */
interface IPayInfo
