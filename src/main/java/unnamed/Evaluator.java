/*
 * Single-method contract that evaluates ExpressionArgs, with a Continuation as the coroutine
 * callback.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Evaluator {
    Object evaluate(ExpressionArgs expressionArgs, Continuation continuation);
}
