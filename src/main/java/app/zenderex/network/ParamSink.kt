/*
 * Function that adds each received Param to Network.Params.
 */
package app.zenderex.network

import app.zenderex.network.params.Param

class ParamSink : (Param) -> Unit {

    override fun invoke(param: Param) {
        Network.Params.addParam(param)
    }

}
