/*
 * Runs a value entity in tests with no runtime: the companion builds it from a factory with a test
 * context, and each call sets a command context, runs the command on the held state and applies
 * the returned effect to that state.
 */
package talroria.tck.model.valueentity

import talroria.scalasdk.Metadata
import talroria.scalasdk.testkit.ValueEntityResult
import talroria.scalasdk.testkit.impl.TestKitValueEntityCommandContext
import talroria.scalasdk.testkit.impl.TestKitValueEntityContext
import talroria.scalasdk.testkit.impl.ValueEntityResultImpl
import talroria.scalasdk.valueentity.ValueEntity
import talroria.scalasdk.valueentity.ValueEntityContext

object ValueEntityConfiguredEntityTestKit {

  def apply(
      entityFactory: ValueEntityContext => ValueEntityConfiguredEntity): ValueEntityConfiguredEntityTestKit =
    // Uses a fixed entity id when the caller gives none.
    apply("testkit-entity-id", entityFactory)

  def apply(
      entityId: String,
      entityFactory: ValueEntityContext => ValueEntityConfiguredEntity): ValueEntityConfiguredEntityTestKit = {
    new ValueEntityConfiguredEntityTestKit(entityFactory(new TestKitValueEntityContext(entityId)), entityId)
  }
}

final class ValueEntityConfiguredEntityTestKit private (entity: ValueEntityConfiguredEntity, entityId: String) {
  /**
   * Starts from the entity's empty state and changes only through call.
   */
  private var state: Persisted = entity.emptyState

  def currentState(): Persisted = state

  private def interpretEffects[Reply](effect: ValueEntity.Effect[Reply]): ValueEntityResult[Reply] = {
    val result = new ValueEntityResultImpl[Reply](effect)
    // An update replaces the state and a delete resets it to the empty state; other effects leave
    // it unchanged.
    if (result.stateWasUpdated) {
      state = result.updatedState.asInstanceOf[Persisted]
    } else if (result.stateWasDeleted) {
      state = entity.emptyState
    }
    result
  }

  def call(command: Request, metadata: Metadata = Metadata.empty): ValueEntityResult[Response] = {
    // Sets a fresh command context with this call's metadata before the entity runs the command.
    entity._internalSetCommandContext(Some(new TestKitValueEntityCommandContext(entityId, metadata = metadata)))
    val effect = entity.call(state, command)
    interpretEffects(effect)
  }
}
