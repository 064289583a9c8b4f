/*
 * Exposes an effect's answer for test checks. `reply`, `errorDescription` and `forwardedTo` each
 * return their own case and throw IllegalStateException naming the actual answer otherwise.
 * `isError` never throws. The side effects pass through unchanged.
 */
package talroria.scalasdk.testkit.impl

import talroria.scalasdk.{ DeferredCall, SideEffect }
import talroria.scalasdk.impl.ReplyEffect

/** The answer part of a test kit's result. */
abstract class ReplyResult[R](answer: ReplyEffect[R], val sideEffects: Seq[SideEffect]) {

  def reply: R = answer match {
    case ReplyEffect.Reply(message) => message
    case other                      => throw new IllegalStateException(s"The effect was no reply but $other")
  }

  /**
   * A type test, so a test can check for an error before reading its description.
   */
  def isError: Boolean = answer.isInstanceOf[ReplyEffect.Error]

  def errorDescription: String = answer match {
    case ReplyEffect.Error(description) => description
    case other                          => throw new IllegalStateException(s"The effect was no error but $other")
  }

  def forwardedTo: DeferredCall[_, R] = answer match {
    case ReplyEffect.Forward(call) => call
    case other                     => throw new IllegalStateException(s"The effect was no forward but $other")
  }
}
