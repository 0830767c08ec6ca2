package com.ralrivel.monkingmeapp.managers.tracking

abstract class ScreenTrack(open val args: Map<String, Any>) {
    private val idKeys = listOf("pk", "share_code", "id")

    /**
     * Picks the first non-blank id value in args order, not idKeys order.
     */
    fun getId(): String? = args
        .filterKeys(idKeys::contains)
        .values.map { it.toString() }.firstOrNull {
            it.isNotBlank()
        }

    // Id keys with a non-blank value are folded into a single "entity_id" entry
    fun getNormalizedArgs(): Map<String, Any> = args
        .filter { !idKeys.contains(it.key) || it.value.toString().isNotBlank() }
        .mapKeys {
            // With pk="" and id="7", the result is {"entity_id": "7"}. If several ids are
            // non-blank, the last one wins.
            if (idKeys.contains(it.key)) {
                "entity_id"
            } else {
                it.key
            }
        }
}
