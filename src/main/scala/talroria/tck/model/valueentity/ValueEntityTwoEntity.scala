package talroria.tck.model.valueentity

import talroria.scalasdk.valueentity.{ ValueEntity, ValueEntityContext }

/** ValueEntityTwo, the target of the TCK model's forwards and side effects: names the id it was called with. */
class ValueEntityTwoEntity(context: ValueEntityContext) extends ValueEntity[Persisted] {

  override def emptyState: Persisted = Persisted()

  def call(currentState: Persisted, request: Request): ValueEntity.Effect[Response] =
    effects.reply(Response(request.id))
}
