package talroria.scalasdk.testkit

import talroria.scalasdk.{ DeferredCall, SideEffect }

/** What an event-sourced entity answered a command with, in a test kit. */
trait EventSourcedResult[R] {

  /** The reply; throws when the effect is no reply. */
  def reply: R

  def isError: Boolean

  /** The error's description; throws when the effect is no error. */
  def errorDescription: String

  /** The call that the answer is forwarded to; throws when the effect is no forward. */
  def forwardedTo: DeferredCall[_, R]

  def sideEffects: Seq[SideEffect]

  /** The events that the command emitted, in order. */
  def events: Seq[Any]

  /** The state after the events. */
  def updatedState: Any
}
