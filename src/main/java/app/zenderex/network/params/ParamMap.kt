/*
 * Collects request parameters by key, where a repeated key replaces the earlier value, and renders
 * them as a query string.
 */
package app.zenderex.network.params

class ParamMap {


    private val params = mutableMapOf<String, String?>()


    fun addParam(param: Param) {
        this.params.put(param.key, param.value)
    }

    /**
     * Format: ?key=value&key=value&key=value, sorted by key
     */
    fun toQueryString(): String {
        var ret = ""
        this.params.toSortedMap().forEach { ret += "&${it.key}=${it.value}" }
        // Only the first & becomes ?, e.g. &a=1&b=2 turns into ?a=1&b=2.
        return ret.replaceFirst("&", "?")
    }


}
