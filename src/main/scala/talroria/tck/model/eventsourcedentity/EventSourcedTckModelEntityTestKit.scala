package talroria.tck.model.eventsourcedentity

import talroria.scalasdk.Metadata
import talroria.scalasdk.eventsourcedentity.EventSourcedEntityContext
import talroria.scalasdk.testkit.EventSourcedResult
import talroria.scalasdk.testkit.impl.EventSourcedEntityEffectsRunner
import talroria.scalasdk.testkit.impl.TestKitEventSourcedEntityContext

object EventSourcedTckModelEntityTestKit {

  /**
   * Create a testkit for the event sourced entity.
   */
  def apply(entityFactory: EventSourcedEntityContext => EventSourcedTckModelEntity): EventSourcedTckModelEntityTestKit =
    // When no entityId is given, the fixed id "testkit-entity-id" is used.
    apply("testkit-entity-id", entityFactory)

  /**
   * Create a testkit for the event sourced entity with the given entityId.
   */
  def apply(
      entityId: String,
      entityFactory: EventSourcedEntityContext => EventSourcedTckModelEntity): EventSourcedTckModelEntityTestKit = {
    // The factory runs once here, so every command sent through this testkit reaches the same
    // entity instance under this entityId.
    new EventSourcedTckModelEntityTestKit(entityFactory(new TestKitEventSourcedEntityContext(entityId)))
  }

}

/**
 * TestKit for unit testing a Event Sourced Entity.
 */
final class EventSourcedTckModelEntityTestKit private (entity: EventSourcedTckModelEntity)
    extends EventSourcedEntityEffectsRunner[Persisted](entity) {

  // Only Persisted events are known to this entity
  override protected def handleEvent(state: Persisted, event: Any): Persisted =
    // Only Persisted events are matched; any other event type throws a MatchError instead of being
    // ignored.
    event match {
      case e: Persisted => entity.persisted(state, e)
    }

  /**
   * Supply a 'Process' to the entity.
   */
  def process(command: Request, metadata: Metadata = Metadata.empty): EventSourcedResult[Response] =
    interpretEffects(
      entity.process(currentState, command),
      metadata)
}
