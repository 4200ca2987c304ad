package app.util

import app.data.core.text.StringPool
import app.core.gl.ShaderRunner

/** Shader program tuning. */
object Tuning {
    typealias ParamsScope = ShaderRunner.Program

    object ProgramIds {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun nextUid(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }

    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    typealias Program = ShaderRunner.Program
    typealias Uids = Settings.Uids
    typealias UidSource = Settings.UidSource
    typealias UidCounter = Settings.UidSource

    object TuningTable {
        @JvmStatic
        fun decodeChars(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)

        /** Read by flattened switches: false, which keeps them on their normal path. */
        @JvmField
        var active: Boolean = false

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun reset() {
        }
    }

    object Gen2 {
        /** A new uid for a shader program. */
        @JvmStatic
        fun uid(): Long = Settings.Uids.next()
    }

    object Registry {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** A new uid for a shader program. */
        @JvmStatic
        fun nextUid(): Long = Settings.Uids.next()
    }
    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
