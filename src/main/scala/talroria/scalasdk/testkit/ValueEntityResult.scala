package talroria.scalasdk.testkit

import talroria.scalasdk.{ DeferredCall, SideEffect }

/** What a value entity answered a command with, in a test kit. */
trait ValueEntityResult[R] {

  /** The reply; throws when the effect is no reply. */
  def reply: R

  def isError: Boolean

  /** The error's description; throws when the effect is no error. */
  def errorDescription: String

  /** The call that the answer is forwarded to; throws when the effect is no forward. */
  def forwardedTo: DeferredCall[_, R]

  def sideEffects: Seq[SideEffect]
}
