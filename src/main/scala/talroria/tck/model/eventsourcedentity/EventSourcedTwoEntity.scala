package talroria.tck.model.eventsourcedentity

import talroria.scalasdk.eventsourcedentity.{ EventSourcedEntity, EventSourcedEntityContext }

/** EventSourcedTwo, the target of the TCK model's forwards and side effects: names the id it was called with. */
class EventSourcedTwoEntity(context: EventSourcedEntityContext) extends EventSourcedEntity[Persisted] {

  override def emptyState: Persisted = Persisted()

  def call(currentState: Persisted, request: Request): EventSourcedEntity.Effect[Response] =
    effects.reply(Response(request.id))
}
