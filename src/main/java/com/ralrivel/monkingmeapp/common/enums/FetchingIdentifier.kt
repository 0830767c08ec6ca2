/*
 * Names the two identifier kinds, PK and SHARE_CODE, used for fetching.
 */
package com.ralrivel.monkingmeapp.common.enums

enum class FetchingIdentifier {
    PK,
    SHARE_CODE
}
