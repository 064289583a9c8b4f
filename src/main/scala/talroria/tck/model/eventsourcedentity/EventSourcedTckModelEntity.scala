package talroria.tck.model.eventsourcedentity

import talroria.scalasdk.SideEffect
import talroria.scalasdk.eventsourcedentity.{ EventSourcedEntity, EventSourcedEntityContext }
import talroria.tck.model.ComponentsImpl

/**
 * The event-sourced TCK model: emit actions emit events that append to the state, forward and
 * effect actions call EventSourcedTwo, and a fail action answers with an error and emits nothing.
 */
class EventSourcedTckModelEntity(context: EventSourcedEntityContext) extends EventSourcedEntity[Persisted] {

  override def emptyState: Persisted = Persisted()

  def process(currentState: Persisted, request: Request): EventSourcedEntity.Effect[Response] = {
    val components = new ComponentsImpl(commandContext())
    val actions = request.actions.map(_.action)
    val forward = actions.collect { case RequestAction.Action.Forward(forward) =>
      components.eventSourcedTwoEntity.call(Request(forward.id))
    }.lastOption
    val effect = actions.collect { case RequestAction.Action.Fail(fail) => fail.message }.lastOption match {
      case Some(message) => effects.error[Response](message)
      case None =>
        val emitted = effects.emitEvents(actions.collect { case RequestAction.Action.Emit(emit) => Persisted(emit.value) })
        forward.fold(emitted.thenReply(state => Response(state.value)))(call => emitted.thenForward(_ => call))
    }
    effect.addSideEffect(actions.collect { case RequestAction.Action.Effect(sideEffect) =>
      SideEffect(components.eventSourcedTwoEntity.call(Request(sideEffect.id)), sideEffect.synchronous)
    }: _*)
  }

  /** The event handler: appends the event's value to the state's. */
  def persisted(currentState: Persisted, event: Persisted): Persisted =
    Persisted(currentState.value + event.value)
}
