package app.zenderex.network

import app.zenderex.network.params.Param2

class ParamSink : (Param2) -> Unit {

    override fun invoke(param: Param2) {
        Network.Params.addParam(param)
    }

}
