/*
 * Starts one runtime per test class that serves the value-entity TCK model and a wrapped
 * ValueEntityTwo entity, then calls it over gRPC and checks that each entity id keeps its own
 * stored value. The wrapper records every id that ValueEntityTwo is called with, so forwards and
 * synchronous side effects can be seen arriving. The last test drives entities through their test
 * kits alone, without the server.
 */
package talroria.tck.model.valueentity

import java.util.concurrent.ConcurrentLinkedQueue

import io.grpc.StatusRuntimeException
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.{ AfterAll, Test, TestInstance }
import talroria.runtime.TalroriaRuntime
import talroria.scalasdk.valueentity.ValueEntity
import talroria.tck.model.TestSupport._

/** The value entities served by the runtime, and their test kits. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ValueEntityServiceTest {
  implicit private val system: akka.actor.ActorSystem = newSystem()

  /**
   * Filled by the wrapped entity while requests are served, and read by the test thread.
   */
  private val twoCalls = new ConcurrentLinkedQueue[String]
  private val binding = await(
    new TalroriaRuntime()
      .withValueEntityTckModel(new ValueEntityTckModelEntity(_))
      .withValueEntityTwo(new ValueEntityTwoEntity(_) {
        override def call(currentState: Persisted, request: Request): ValueEntity.Effect[Response] = {
          twoCalls.add(request.id)
          super.call(currentState, request)
        }
      })
      .start())
  private val client = ValueEntityTckModelClient(clientSettings(binding))

  private def process(id: String, actions: RequestAction.Action*): Response =
    await(client.process(Request(id, actions.map(RequestAction(_)))))
  private def update(value: String) = RequestAction.Action.Update(Update(value))

  @AfterAll
  def stop(): Unit = system.terminate()

  @Test
  def processKeepsTheStateOfEachEntityId(): Unit = {
    assertEquals(Response("one"), process("state", update("one")))
    assertEquals(Response("one"), process("state"))
    // An id that was never updated replies with the empty string, so a fresh entity starts from an
    // empty value.
    assertEquals(Response(""), process("other"))
    val failure = assertThrows(
      classOf[StatusRuntimeException],
      () => process("state", update("two"), RequestAction.Action.Fail(Fail("boom"))))
    assertEquals("boom", failure.getStatus.getDescription)
    // The update to two came in the same command as the failure, yet the state is still one, so a
    // failed command changes nothing.
    assertEquals(Response("one"), process("state"))
    // Deleting replies with the emptied value and leaves the id as if it had never been set.
    assertEquals(Response(""), process("state", RequestAction.Action.Delete(Delete())))
    assertEquals(Response(""), process("state"))
  }

  @Test
  def forwardsAndSynchronousSideEffectsReachValueEntityTwo(): Unit = {
    assertEquals(Response("target"), process("forwarding", update("kept"), RequestAction.Action.Forward(Forward("target"))))
    assertEquals(Response("kept"), process("forwarding", RequestAction.Action.Effect(Effect("side", synchronous = true))))
    assertTrue(twoCalls.contains("side"))
  }

  @Test
  def testKitsGiveBackTheReplyAndTheStateAfterEachCommand(): Unit = {
    val configured = ValueEntityConfiguredEntityTestKit(new ValueEntityConfiguredEntity(_))
    assertEquals(Response("id"), configured.call(Request("id")).reply)
    assertEquals(Persisted(), configured.currentState())

    // An entity that stores the id that it is called with, or deletes itself when it is empty.
    val two = ValueEntityTwoEntityTestKit(new ValueEntityTwoEntity(_) {
      override def call(currentState: Persisted, request: Request): ValueEntity.Effect[Response] =
        if (request.id.isEmpty) effects.deleteEntity().thenReply(Response(currentState.value))
        else effects.updateState(Persisted(request.id)).thenReply(Response(currentState.value))
    })
    // Trace: the first call sees the empty state and replies with the empty string, then stores
    // first; the call with an empty id replies first and then deletes, leaving Persisted().
    assertEquals(Response(""), two.call(Request("first")).reply)
    assertEquals(Persisted("first"), two.currentState())
    assertEquals(Response("first"), two.call(Request("")).reply)
    assertEquals(Persisted(), two.currentState())
  }
}
