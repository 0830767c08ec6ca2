/*
 * Queued fragment transaction; hosts run commit() on each queued entry once they resume.
 */
package com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses

import androidx.fragment.app.Fragment

abstract class DeferredFragmentTransaction {

    var replacingFragment: Fragment? = null
    var contentFrameId: Int = 0

    abstract fun commit()

}
