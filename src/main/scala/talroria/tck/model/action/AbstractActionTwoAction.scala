/*
 * Declares the one call an ActionTwo action implements, turning an OtherRequest into a Response
 * effect.
 */
package talroria.tck.model.action;

import talroria.scalasdk.action.Action
import talroria.tck.model.Components
import talroria.tck.model.ComponentsImpl

/** An action. */
abstract class AbstractActionTwoAction extends talroria.scalasdk.action.Action {

  def components: Components = new ComponentsImpl(contextForComponents)

  def call(otherRequest: OtherRequest): Action.Effect[Response]

}
