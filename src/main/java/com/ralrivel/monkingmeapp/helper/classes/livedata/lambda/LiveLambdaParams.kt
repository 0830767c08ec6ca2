package com.ralrivel.monkingmeapp.helper.classes.livedata.lambda

/**
 * The arguments given to [LiveLambda.execute], read by position (or destructured).
 */
@Suppress("UNCHECKED_CAST")
class LiveLambdaParams(vararg val values: Any?) {

    operator fun <T> get(index: Int): T = values[index] as T

    operator fun <T> component1(): T = get(0)
    operator fun <T> component2(): T = get(1)
    operator fun <T> component3(): T = get(2)
}
