/*
 * Dispatches each command to ActionTckModelImpl by gRPC method name, with one match per streaming
 * shape. A name unknown in that shape ends in `unknown`, which throws IllegalArgumentException.
 */
package talroria.tck.model.action

import akka.NotUsed
import akka.stream.scaladsl.Source
import talroria.scalasdk.action.{ Action, ActionRouter }

/** Routes the ActionTckModel's methods to ActionTckModelImpl. */
class ActionTckModelActionRouter(action: ActionTckModelImpl) extends ActionRouter[ActionTckModelImpl](action) {

  override def handleUnary(commandName: String, message: Any): Action.Effect[_] = commandName match {
    // The cast to Request throws ClassCastException if the runtime passes a message of any other
    // type.
    case "ProcessUnary" => action.processUnary(message.asInstanceOf[Request])
    case _              => unknown(commandName)
  }

  override def handleStreamedOut(commandName: String, message: Any): Source[Action.Effect[_], NotUsed] =
    commandName match {
      case "ProcessStreamedOut" => action.processStreamedOut(message.asInstanceOf[Request])
      case _                    => unknown(commandName)
    }

  override def handleStreamedIn(commandName: String, stream: Source[Any, NotUsed]): Action.Effect[_] =
    commandName match {
      // Here the cast runs lazily per element as the stream flows, so a wrong element fails the
      // stream rather than this call.
      case "ProcessStreamedIn" => action.processStreamedIn(stream.map(_.asInstanceOf[Request]))
      case _                   => unknown(commandName)
    }

  override def handleStreamed(commandName: String, stream: Source[Any, NotUsed]): Source[Action.Effect[_], NotUsed] =
    commandName match {
      case "ProcessStreamed" => action.processStreamed(stream.map(_.asInstanceOf[Request]))
      case _                 => unknown(commandName)
    }
}
