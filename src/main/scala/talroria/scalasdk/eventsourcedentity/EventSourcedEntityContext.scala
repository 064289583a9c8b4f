package talroria.scalasdk.eventsourcedentity

import talroria.scalasdk.Context

/** What the runtime gives when it creates the entity of one entity id. */
trait EventSourcedEntityContext extends Context {
  def entityId: String
}
