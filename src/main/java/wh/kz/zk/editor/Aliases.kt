package wh.kz.zk.editor

/** An editor group: a name, an icon, a tip and its entries ([app.filter2.MenuEntry]). */
typealias ItemGroup = app.filter2.MenuEntry

/** An entry of an editor group: an effect type. */
typealias EditorItem = app.filter2.TransformBuilder
