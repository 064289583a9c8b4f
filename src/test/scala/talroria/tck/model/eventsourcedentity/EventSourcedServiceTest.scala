/*
 * Starts one runtime per test class that serves the event-sourced TCK model and a wrapped
 * EventSourcedTwo entity, then drives it through a generated gRPC client and checks that each
 * reply is built from the events its entity id has gathered. The wrapper records every id that
 * EventSourcedTwo is called with, so the tests can see forwarded and side-effect calls arrive. The
 * last test drives the entity through its test kit without any server, checking the events, reply,
 * forward and state of each command.
 */
package talroria.tck.model.eventsourcedentity

import java.util.concurrent.ConcurrentLinkedQueue

import io.grpc.StatusRuntimeException
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.{ AfterAll, Test, TestInstance }
import talroria.runtime.TalroriaRuntime
import talroria.scalasdk.eventsourcedentity.EventSourcedEntity
import talroria.tck.model.TestSupport._

/** The event-sourced entities served by the runtime, and the TCK model's test kit. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class EventSourcedServiceTest {
  implicit private val system: akka.actor.ActorSystem = newSystem()

  private val twoCalls = new ConcurrentLinkedQueue[String]
  /**
   * Bound when the instance is built, and the lifecycle is per class, so every test shares this
   * server and its entity state; each test therefore uses its own entity ids.
   */
  private val binding = await(
    new TalroriaRuntime()
      .withEventSourcedTckModel(new EventSourcedTckModelEntity(_))
      .withEventSourcedTwo(new EventSourcedTwoEntity(_) {
        override def call(currentState: Persisted, request: Request): EventSourcedEntity.Effect[Response] = {
          twoCalls.add(request.id)
          super.call(currentState, request)
        }
      })
      .start())
  private val client = EventSourcedTckModelClient(clientSettings(binding))

  private def request(id: String, actions: RequestAction.Action*) = Request(id, actions.map(RequestAction(_)))
  private def process(id: String, actions: RequestAction.Action*): Response = await(client.process(request(id, actions: _*)))
  private def emit(value: String) = RequestAction.Action.Emit(Emit(value))

  @AfterAll
  def stop(): Unit = system.terminate()

  @Test
  def emittedEventsAddUpInTheStateOfEachEntityId(): Unit = {
    assertEquals(Response("ab"), process("events", emit("a"), emit("b")))
    assertEquals(Response("abc"), process("events", emit("c")))
    assertEquals(Response("x"), process("other", emit("x")))
    val failure =
      // The emit of d comes before the failure in the same command, yet the state read afterwards
      // is still abc, so the test expects no event from a failed command to be kept.
      assertThrows(classOf[StatusRuntimeException], () => process("events", emit("d"), RequestAction.Action.Fail(Fail("boom"))))
    assertEquals("boom", failure.getStatus.getDescription)
    assertEquals(Response("abc"), process("events"))
  }

  @Test
  def forwardsAndSynchronousSideEffectsReachEventSourcedTwo(): Unit = {
    assertEquals(Response("target"), process("forwarding", emit("kept"), RequestAction.Action.Forward(Forward("target"))))
    // The reply kept shows that the emit made before the forward was stored, and the synchronous
    // flag lets the next assertion see the side-effect call at once.
    assertEquals(Response("kept"), process("forwarding", RequestAction.Action.Effect(Effect("side", synchronous = true))))
    assertTrue(twoCalls.contains("side"))
  }

  @Test
  def testKitGivesBackTheEventsReplyAndStateOfEachCommand(): Unit = {
    val testKit = EventSourcedTckModelEntityTestKit(new EventSourcedTckModelEntity(_))
    val first = testKit.process(request("id", emit("a"), emit("b")))
    assertEquals(Seq(Persisted("a"), Persisted("b")), first.events)
    assertEquals(Response("ab"), first.reply)
    val second = testKit.process(request("id", emit("c"), RequestAction.Action.Forward(Forward("target"))))
    assertEquals(Seq(Persisted("c")), second.events)
    assertEquals(Request("target"), second.forwardedTo.message)
    // The events a, b and c fold into abc, and currentState still holds that value after the
    // command.
    assertEquals(Persisted("abc"), second.updatedState)
    assertEquals(Persisted("abc"), testKit.currentState)
  }
}
