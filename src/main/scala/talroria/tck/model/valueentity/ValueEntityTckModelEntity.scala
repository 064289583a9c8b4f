/*
 * Handles one value-entity TCK request. The last update or delete decides the state change, the
 * last forward decides the forward, and the last fail decides the failure. Every effect action
 * adds a call to ValueEntityTwo as a side effect, even when the request fails.
 */
package talroria.tck.model.valueentity

import talroria.scalasdk.SideEffect
import talroria.scalasdk.valueentity.{ ValueEntity, ValueEntityContext }
import talroria.tck.model.ComponentsImpl

/**
 * The value entity TCK model: update and delete actions change the state, forward and effect
 * actions call ValueEntityTwo, and a fail action answers with an error and changes nothing.
 */
class ValueEntityTckModelEntity(context: ValueEntityContext) extends ValueEntity[Persisted] {

  override def emptyState: Persisted = Persisted()

  def process(currentState: Persisted, request: Request): ValueEntity.Effect[Response] = {
    val components = new ComponentsImpl(commandContext())
    val actions = request.actions.map(_.action)
    // Some(Some(p)) means update and Some(None) means delete; for example, Update a, Delete,
    // Update b gives Some(Some(Persisted(b))).
    val stateChange = actions.collect {
      case RequestAction.Action.Update(update) => Some(Persisted(update.value))
      case RequestAction.Action.Delete(_)      => None
    }.lastOption
    // This is the state the reply reports: unchanged with no change, emptyState after a delete.
    val state = stateChange.fold(currentState)(_.getOrElse(emptyState))
    val forward = actions.collect { case RequestAction.Action.Forward(forward) =>
      components.valueEntityTwoEntity.call(Request(forward.id))
    }.lastOption
    val effect = (actions.collect { case RequestAction.Action.Fail(fail) => fail.message }.lastOption, stateChange) match {
      // A fail wins over any change or forward, so the effect carries no state change.
      case (Some(message), _) => effects.error[Response](message)
      case (None, None)       => forward.fold(effects.reply(Response(state.value)))(effects.forward)
      case (None, Some(change)) =>
        val changed = change.fold(effects.deleteEntity())(effects.updateState)
        forward.fold(changed.thenReply(Response(state.value)))(changed.thenForward)
    }
    effect.addSideEffect(actions.collect { case RequestAction.Action.Effect(sideEffect) =>
      SideEffect(components.valueEntityTwoEntity.call(Request(sideEffect.id)), sideEffect.synchronous)
    }: _*)
  }
}
