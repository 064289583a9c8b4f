package talroria.scalasdk.action

import akka.NotUsed
import akka.stream.scaladsl.Source

/** Hands a command, by its gRPC method name, to the method of the action that handles it. */
abstract class ActionRouter[A <: Action](val action: A) {

  def handleUnary(commandName: String, message: Any): Action.Effect[_]

  def handleStreamedOut(commandName: String, message: Any): Source[Action.Effect[_], NotUsed]

  def handleStreamedIn(commandName: String, stream: Source[Any, NotUsed]): Action.Effect[_]

  def handleStreamed(commandName: String, stream: Source[Any, NotUsed]): Source[Action.Effect[_], NotUsed]

  protected final def unknown(commandName: String): Nothing =
    throw new IllegalArgumentException(s"No handler for command [$commandName] in ${action.getClass.getName}")
}
