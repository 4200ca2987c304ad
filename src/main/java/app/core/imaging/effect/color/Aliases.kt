package app.core.imaging.effect.color

/** PermissionPresenter's two-colour effect: the one effect made from two colours and a scale. */
typealias ColorPairParams = welsaren.program3.BlendProgram
