package talroria.scalasdk.testkit.impl

import talroria.scalasdk.Metadata
import talroria.scalasdk.eventsourcedentity.EventSourcedEntity
import talroria.scalasdk.testkit.EventSourcedResult

/**
 * Runs commands against one event-sourced entity in a test kit, applying the events that they
 * emit through `handleEvent` and keeping the state between commands.
 */
abstract class EventSourcedEntityEffectsRunner[S](entity: EventSourcedEntity[S]) {
  private var state: S = entity.emptyState

  /** The entity's event handler. */
  protected def handleEvent(state: S, event: Any): S

  def currentState: S = state

  /** Makes the effect with the command's metadata in the entity's context, then applies its events. */
  protected def interpretEffects[R](effect: => EventSourcedEntity.Effect[R], metadata: Metadata): EventSourcedResult[R] = {
    entity._internalSetCommandContext(Some(new TestKitEventSourcedEntityCommandContext(metadata)))
    val madeEffect = try effect finally entity._internalSetCommandContext(None)
    state = madeEffect.events.foldLeft(state)(handleEvent)
    new EventSourcedResultImpl(madeEffect, state)
  }
}

private final class EventSourcedResultImpl[R](effect: EventSourcedEntity.Effect[R], val updatedState: Any)
    extends ReplyResult[R](effect.reply(updatedState), effect.sideEffects)
    with EventSourcedResult[R] {
  def events: Seq[Any] = effect.events
}
