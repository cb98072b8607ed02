/*
 * Gives Gson a concrete TypeToken subclass that carries SchoolListV2Entity as its type argument.
 */
package com.welvonia.beautifualschool.ui.school

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.school.entity.SchoolListV2Entity

internal class SchoolListV2TypeToken :TypeToken<SchoolListV2Entity>(){
}
