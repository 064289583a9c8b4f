package talroria.tck.model.action

import scala.concurrent.ExecutionContext

import akka.NotUsed
import akka.stream.scaladsl.Source
import talroria.scalasdk.SideEffect
import talroria.scalasdk.action.{ Action, ActionCreationContext }

/**
 * The action TCK model: the steps of a group of requests make one effect. The last reply, forward
 * or fail step decides it, and each effect step adds a call to ActionTwo as a side effect.
 */
class ActionTckModelImpl(creationContext: ActionCreationContext) extends AbstractActionTckModelAction {

  override def processUnary(request: Request): Action.Effect[Response] =
    effect(request.groups)

  override def processStreamedIn(request: Source[Request, NotUsed]): Action.Effect[Response] =
    effects.asyncEffect(
      request
        .runFold(Vector.empty[ProcessGroup])(_ ++ _.groups)(creationContext.materializer())
        .map(effect)(ExecutionContext.parasitic))

  override def processStreamedOut(request: Request): Source[Action.Effect[Response], NotUsed] =
    Source(request.groups).map(group => effect(Seq(group)))

  override def processStreamed(request: Source[Request, NotUsed]): Source[Action.Effect[Response], NotUsed] =
    request.mapConcat(_.groups).map(group => effect(Seq(group)))

  private def effect(groups: Seq[ProcessGroup]): Action.Effect[Response] = {
    val steps = groups.flatMap(_.steps).map(_.step)
    val answer = steps
      .collect {
        case ProcessStep.Step.Reply(reply)     => effects.reply(Response(reply.message))
        case ProcessStep.Step.Forward(forward) => effects.forward(components.actionTwoImpl.call(OtherRequest(forward.id)))
        case ProcessStep.Step.Fail(fail)       => effects.error[Response](fail.message)
      }
      .lastOption
      .getOrElse(effects.reply(Response()))
    answer.addSideEffect(steps.collect { case ProcessStep.Step.Effect(sideEffect) =>
      SideEffect(components.actionTwoImpl.call(OtherRequest(sideEffect.id)), sideEffect.synchronous)
    }: _*)
  }
}
