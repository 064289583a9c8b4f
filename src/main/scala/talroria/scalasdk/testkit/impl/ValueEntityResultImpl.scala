package talroria.scalasdk.testkit.impl

import talroria.scalasdk.testkit.ValueEntityResult
import talroria.scalasdk.valueentity.ValueEntity

/** The result of a value entity's effect, and the change of state that it asks for. */
final class ValueEntityResultImpl[R](effect: ValueEntity.Effect[R])
    extends ReplyResult[R](effect.reply, effect.sideEffects)
    with ValueEntityResult[R] {

  def stateWasUpdated: Boolean = effect.stateChange.isInstanceOf[ValueEntity.Effect.UpdateState]

  def updatedState: Any = effect.stateChange match {
    case ValueEntity.Effect.UpdateState(newState) => newState
    case other => throw new IllegalStateException(s"The effect did not update the state but $other")
  }

  def stateWasDeleted: Boolean = effect.stateChange == ValueEntity.Effect.DeleteEntity
}
