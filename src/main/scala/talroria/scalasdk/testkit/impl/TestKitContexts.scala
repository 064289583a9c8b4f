package talroria.scalasdk.testkit.impl

import talroria.scalasdk.Metadata
import talroria.scalasdk.eventsourcedentity.{ CommandContext => EventSourcedCommandContext, EventSourcedEntityContext }
import talroria.scalasdk.impl.InternalContext
import talroria.scalasdk.valueentity.{ CommandContext => ValueEntityCommandContext, ValueEntityContext }

/**
 * A test kit's context: component calls can be built (their metadata is empty) and looked at,
 * but not sent, since no runtime stands behind a test kit.
 */
sealed trait TestKitContext extends InternalContext {
  def componentCallMetadata: Metadata = Metadata.empty
  def getComponentGrpcClient[T](serviceClass: Class[T]): T =
    throw new UnsupportedOperationException(s"A test kit calls no component (${serviceClass.getName})")
}

final class TestKitValueEntityContext(val entityId: String) extends ValueEntityContext with TestKitContext

final class TestKitValueEntityCommandContext(val entityId: String, val metadata: Metadata = Metadata.empty)
    extends ValueEntityCommandContext
    with TestKitContext

final class TestKitEventSourcedEntityContext(val entityId: String) extends EventSourcedEntityContext with TestKitContext

final class TestKitEventSourcedEntityCommandContext(val metadata: Metadata)
    extends EventSourcedCommandContext
    with TestKitContext
