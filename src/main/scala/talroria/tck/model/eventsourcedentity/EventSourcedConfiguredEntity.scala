package talroria.tck.model.eventsourcedentity

import talroria.scalasdk.eventsourcedentity.{ EventSourcedEntity, EventSourcedEntityContext }

/** The configured event-sourced entity: names the id it was called with. */
class EventSourcedConfiguredEntity(context: EventSourcedEntityContext) extends EventSourcedEntity[Persisted] {

  override def emptyState: Persisted = Persisted()

  def call(currentState: Persisted, request: Request): EventSourcedEntity.Effect[Response] =
    effects.reply(Response(request.id))
}
