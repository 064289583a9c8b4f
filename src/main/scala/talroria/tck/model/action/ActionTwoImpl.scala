package talroria.tck.model.action

import talroria.scalasdk.action.Action

/** ActionTwo, the target of the TCK model's forwards and side effects: names the id it was called with. */
class ActionTwoImpl extends AbstractActionTwoAction {

  override def call(otherRequest: OtherRequest): Action.Effect[Response] =
    effects.reply(Response(otherRequest.id))
}
