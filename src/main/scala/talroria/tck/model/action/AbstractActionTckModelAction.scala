/*
 * Declares the four call shapes an ActionTckModel action must implement: one request to one
 * effect, a request stream to one effect, one request to an effect stream, and stream to stream.
 */
package talroria.tck.model.action;

import talroria.scalasdk.action.Action
import talroria.tck.model.Components
import talroria.tck.model.ComponentsImpl

/** An action. */
abstract class AbstractActionTckModelAction extends talroria.scalasdk.action.Action {

  /**
   * Built from the action's contextForComponents each time it is read.
   */
  def components: Components = new ComponentsImpl(contextForComponents)

  def processUnary(request: Request): Action.Effect[Response]

  def processStreamedIn(request: akka.stream.scaladsl.Source[Request, akka.NotUsed]): Action.Effect[Response]

  def processStreamedOut(request: Request): akka.stream.scaladsl.Source[Action.Effect[Response], akka.NotUsed]

  def processStreamed(request: akka.stream.scaladsl.Source[Request, akka.NotUsed]): akka.stream.scaladsl.Source[Action.Effect[Response], akka.NotUsed]

}
