package app.core.image.effect.wrapper

/**
 * The program evaluator that wraps an effect as its one source (PreFilterTask's
 * `EvaluatorWrapper.create(model.preFilter)`): the first-commit [app.program.ProgramImpl], the one
 * GPU program whose `create` takes just a source effect and which nothing else calls.
 */
internal typealias EvaluatorWrapper = app.program.ProgramImpl
