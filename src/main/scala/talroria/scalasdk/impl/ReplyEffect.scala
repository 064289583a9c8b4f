package talroria.scalasdk.impl

import talroria.scalasdk.DeferredCall

/** What an effect answers with: a message, the answer of another call, or an error. */
sealed trait ReplyEffect[+T]

object ReplyEffect {
  final case class Reply[T](message: T) extends ReplyEffect[T]
  final case class Forward[T](call: DeferredCall[_, T]) extends ReplyEffect[T]
  final case class Error(description: String) extends ReplyEffect[Nothing]
}
