package talroria.scalasdk.valueentity

import talroria.scalasdk.Context

/** What the runtime gives when it creates the entity of one entity id. */
trait ValueEntityContext extends Context {
  def entityId: String
}
