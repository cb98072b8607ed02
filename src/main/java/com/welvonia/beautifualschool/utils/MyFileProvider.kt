/*
 * Subclasses the AndroidX FileProvider without adding any behavior.
 */
package com.welvonia.beautifualschool.utils

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider() {}
