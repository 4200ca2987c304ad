package wh.kz.zk.editor.effects

import app.usage.FilterModel
import wh.kz.zk.editor.textures.TextureItem

// The texture group's entries that it imports from this package (the others stand in
// wh.kz.zk.editor.textures, with the texture effect).

class FirstTexture(model: FilterModel) : TextureItem(model, 1)

class SecondTexture(model: FilterModel) : TextureItem(model, 2)

class EighthTexture(model: FilterModel) : TextureItem(model, 8)
