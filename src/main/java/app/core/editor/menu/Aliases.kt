package app.core.editor.menu

import app.filter2.TransformBuilder

/** An entry of an editor menu group ([app.filter2.MenuEntry]): an effect type. */
typealias MenuItem = TransformBuilder
