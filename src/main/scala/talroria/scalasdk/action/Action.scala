package talroria.scalasdk.action

import scala.concurrent.Future

import talroria.scalasdk.{ Context, DeferredCall, SideEffect }
import talroria.scalasdk.impl.ReplyEffect

/** An action: answers each message with an effect. The runtime makes one instance per call. */
abstract class Action {
  private var actionContext: Option[Context] = None

  /** Set by the runtime before a message is handed to the action. */
  final def _internalSetActionContext(context: Option[Context]): Unit =
    actionContext = context

  /** The context that the component client calls other components through. */
  protected final def contextForComponents: Context =
    actionContext.getOrElse(throw new IllegalStateException("The action context is only set while a message is handled"))

  protected final def effects: Action.Effect.type = Action.Effect
}

object Action {

  sealed trait Effect[T] {
    def addSideEffect(sideEffects: SideEffect*): Effect[T]
  }

  object Effect {
    final case class Immediate[T](reply: ReplyEffect[T], sideEffects: Seq[SideEffect] = Nil) extends Effect[T] {
      def addSideEffect(more: SideEffect*): Effect[T] = copy(sideEffects = sideEffects ++ more)
    }

    /** An effect that is known once the future completes; its side effects come after that one's. */
    final case class Async[T](effect: Future[Effect[T]], sideEffects: Seq[SideEffect] = Nil) extends Effect[T] {
      def addSideEffect(more: SideEffect*): Effect[T] = copy(sideEffects = sideEffects ++ more)
    }

    def reply[T](message: T): Effect[T] = Immediate(ReplyEffect.Reply(message))
    def forward[T](call: DeferredCall[_, T]): Effect[T] = Immediate(ReplyEffect.Forward(call))
    def error[T](description: String): Effect[T] = Immediate(ReplyEffect.Error(description))
    def asyncEffect[T](effect: Future[Effect[T]]): Effect[T] = Async(effect)
  }
}
