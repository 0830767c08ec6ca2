/*
 * Paging request whose path is a body property, so equals, hashCode and copy ignore it.
 */
package com.ralrivel.monkingmeapp.model.old

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity

data class PagingRequestEntity (
    var ignore: String? = null
) : BaseEntity()
{
    //Path used to make request.
    var path: RequestPath = RequestPath("")
}
