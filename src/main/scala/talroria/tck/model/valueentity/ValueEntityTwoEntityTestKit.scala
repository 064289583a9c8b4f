/*
 * Runs commands against a single ValueEntityTwoEntity in memory and keeps the state between calls.
 * Each call gives the entity a fresh command context, passes it the current state and applies the
 * returned effect to that stored state.
 */
package talroria.tck.model.valueentity

import talroria.scalasdk.Metadata
import talroria.scalasdk.testkit.ValueEntityResult
import talroria.scalasdk.testkit.impl.TestKitValueEntityCommandContext
import talroria.scalasdk.testkit.impl.TestKitValueEntityContext
import talroria.scalasdk.testkit.impl.ValueEntityResultImpl
import talroria.scalasdk.valueentity.ValueEntity
import talroria.scalasdk.valueentity.ValueEntityContext

/**
 * Test Kit for ValueEntityTwo.
 *
 * Runs commands against the entity and keeps track of the resulting state.
 */
object ValueEntityTwoEntityTestKit {
  def apply(entityFactory: ValueEntityContext => ValueEntityTwoEntity): ValueEntityTwoEntityTestKit =
    ValueEntityTwoEntityTestKit("testkit-entity-id", entityFactory)

  def apply(entityId: String, entityFactory: ValueEntityContext => ValueEntityTwoEntity): ValueEntityTwoEntityTestKit =
    // The factory is called once, with a context carrying the entity id, so every command goes to
    // that same entity instance.
    new ValueEntityTwoEntityTestKit(entityFactory(new TestKitValueEntityContext(entityId)), entityId)
}

final class ValueEntityTwoEntityTestKit private (entity: ValueEntityTwoEntity, entityId: String) {

  /**
   * The stored state starts as the entity's own empty state, which is what the first command
   * receives.
   */
  private var state: Persisted = entity.emptyState

  def currentState(): Persisted = {
    state
  }

  private def interpretEffects[Reply](effect: ValueEntity.Effect[Reply]): ValueEntityResult[Reply] = {
    val result = new ValueEntityResultImpl(effect)
    // An update replaces the stored state. A delete resets it to the entity's empty state rather
    // than null, so later calls still get a usable value. Any other effect leaves it unchanged.
    if (result.stateWasUpdated)
      state = result.updatedState.asInstanceOf[Persisted]
    else if (result.stateWasDeleted) {
      state = entity.emptyState
    }
    result
  }

  def call(command: Request, metadata: Metadata = Metadata.empty): ValueEntityResult[Response] = {
    // The command context is set before the entity is called, so that the handler sees this call's
    // entity id and metadata.
    entity._internalSetCommandContext(Some(new TestKitValueEntityCommandContext(entityId, metadata = metadata)))
    val effect = entity.call(state, command)
    interpretEffects(effect)
  }

}
