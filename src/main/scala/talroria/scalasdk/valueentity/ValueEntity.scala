package talroria.scalasdk.valueentity

import talroria.scalasdk.{ DeferredCall, SideEffect }
import talroria.scalasdk.impl.ReplyEffect

/** A value entity with state S: each command may update or delete the state, then answers. */
abstract class ValueEntity[S] {
  private var _commandContext: Option[CommandContext] = None

  /** Set by the runtime (or a test kit) before a command is handed to the entity. */
  final def _internalSetCommandContext(context: Option[CommandContext]): Unit =
    _commandContext = context

  protected final def commandContext(): CommandContext =
    _commandContext.getOrElse(throw new IllegalStateException("The command context is only set while a command is handled"))

  /** The state of an entity that has none stored. */
  def emptyState: S

  protected final def effects: ValueEntity.Effect.Builder[S] = new ValueEntity.Effect.Builder[S]
}

object ValueEntity {

  final case class Effect[T](
      stateChange: Effect.StateChange,
      reply: ReplyEffect[T],
      sideEffects: Seq[SideEffect] = Nil) {
    def addSideEffect(more: SideEffect*): Effect[T] = copy(sideEffects = sideEffects ++ more)
  }

  object Effect {
    sealed trait StateChange
    case object NoChange extends StateChange
    final case class UpdateState(newState: Any) extends StateChange
    case object DeleteEntity extends StateChange

    final class Builder[S] {
      def updateState(newState: S): OnSuccessBuilder = new OnSuccessBuilder(UpdateState(newState))
      def deleteEntity(): OnSuccessBuilder = new OnSuccessBuilder(DeleteEntity)
      def reply[T](message: T): Effect[T] = Effect(NoChange, ReplyEffect.Reply(message))
      def forward[T](call: DeferredCall[_, T]): Effect[T] = Effect(NoChange, ReplyEffect.Forward(call))
      def error[T](description: String): Effect[T] = Effect(NoChange, ReplyEffect.Error(description))
    }

    final class OnSuccessBuilder(stateChange: StateChange) {
      def thenReply[T](message: T): Effect[T] = Effect(stateChange, ReplyEffect.Reply(message))
      def thenForward[T](call: DeferredCall[_, T]): Effect[T] = Effect(stateChange, ReplyEffect.Forward(call))
    }
  }
}
