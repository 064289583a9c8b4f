package talroria.tck.model.valueentity

import talroria.scalasdk.valueentity.{ ValueEntity, ValueEntityContext }

/** The configured value entity: names the id it was called with. */
class ValueEntityConfiguredEntity(context: ValueEntityContext) extends ValueEntity[Persisted] {

  override def emptyState: Persisted = Persisted()

  def call(currentState: Persisted, request: Request): ValueEntity.Effect[Response] =
    effects.reply(Response(request.id))
}
