package talroria.scalasdk.eventsourcedentity

import talroria.scalasdk.{ DeferredCall, SideEffect }
import talroria.scalasdk.impl.ReplyEffect

/**
 * An event-sourced entity with state S: each command may emit events, which the entity's event
 * handler applies to the state, then answers.
 */
abstract class EventSourcedEntity[S] {
  private var _commandContext: Option[CommandContext] = None

  /** Set by the runtime (or a test kit) before a command is handed to the entity. */
  final def _internalSetCommandContext(context: Option[CommandContext]): Unit =
    _commandContext = context

  protected final def commandContext(): CommandContext =
    _commandContext.getOrElse(throw new IllegalStateException("The command context is only set while a command is handled"))

  /** The state before the first event. */
  def emptyState: S

  protected final def effects: EventSourcedEntity.Effect.Builder[S] = new EventSourcedEntity.Effect.Builder[S]
}

object EventSourcedEntity {

  /** The events to emit, and the answer, made from the state after them. */
  final case class Effect[T](events: Seq[Any], reply: Any => ReplyEffect[T], sideEffects: Seq[SideEffect] = Nil) {
    def addSideEffect(more: SideEffect*): Effect[T] = copy(sideEffects = sideEffects ++ more)
  }

  object Effect {
    final class Builder[S] {
      def emitEvent(event: Any): OnSuccessBuilder[S] = emitEvents(List(event))
      def emitEvents(events: Seq[Any]): OnSuccessBuilder[S] = new OnSuccessBuilder[S](events)
      def reply[T](message: T): Effect[T] = Effect(Nil, _ => ReplyEffect.Reply(message))
      def forward[T](call: DeferredCall[_, T]): Effect[T] = Effect(Nil, _ => ReplyEffect.Forward(call))
      def error[T](description: String): Effect[T] = Effect(Nil, _ => ReplyEffect.Error(description))
    }

    final class OnSuccessBuilder[S](events: Seq[Any]) {
      def thenReply[T](reply: S => T): Effect[T] =
        Effect(events, state => ReplyEffect.Reply(reply(state.asInstanceOf[S])))
      def thenForward[T](call: S => DeferredCall[_, T]): Effect[T] =
        Effect(events, state => ReplyEffect.Forward(call(state.asInstanceOf[S])))
    }
  }
}
