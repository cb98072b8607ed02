package com.welvonia.beautifualschool.ui.shop
