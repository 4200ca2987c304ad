package pap.lib.render.effects

import app.bookmarks.BaseFilter

/** Names of the shader base's nested types, read under this class. */
object ShaderFilter {
    typealias PassHandler = BaseFilter.PassHandler
}
