package wh.kz.zk.bc.params

import app.bookmarks.EffectParams

object ParamStore {
    object Values {
        /** Sets the constant argument [name] of [effect]. */
        @JvmStatic
        fun put(effect: Any?, name: String?, value: Any?) {
            (effect as EffectParams).setParam(name, value)
        }
    }
}
