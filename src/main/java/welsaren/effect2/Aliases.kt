package welsaren.effect2

/** BlendConfigScreen's effect: the one effect made from a source, five values and a flag. */
typealias PapEffect = ProgramEffect2

/** ParameterDialog's effect: the one effect made from a source, five values and a flag. */
typealias TransformEffect = ProgramEffect2
