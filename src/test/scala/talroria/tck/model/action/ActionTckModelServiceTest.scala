/*
 * Starts a TalroriaRuntime that serves ActionTckModelImpl and an ActionTwoImpl subclass recording
 * the id of each call. It then drives the model's four call shapes (unary, streamed in, streamed
 * out and streamed both ways) through one generated client. The PER_CLASS lifecycle lets the
 * system, binding and client be built once as instance fields, and lets the @AfterAll method be
 * non-static. The helper defs build the steps that requests are made of.
 */
package talroria.tck.model.action

import java.util.concurrent.ConcurrentLinkedQueue

import akka.stream.scaladsl.{ Sink, Source }
import io.grpc.{ Status, StatusRuntimeException }
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.{ AfterAll, Test, TestInstance }
import talroria.runtime.TalroriaRuntime
import talroria.scalasdk.action.Action
import talroria.tck.model.TestSupport._

/** The action TCK model served by the runtime, called through the generated client. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ActionTckModelServiceTest {
  /**
   * Declared first because the runtime start and the client both need it implicitly; stop
   * terminates it after every test.
   */
  implicit private val system: akka.actor.ActorSystem = newSystem()

  /**
   * Shared by all tests; the side-effect test checks only contains, so ids from other tests' calls
   * do no harm.
   */
  private val actionTwoCalls = new ConcurrentLinkedQueue[String]
  private val binding = await(
    new TalroriaRuntime()
      .withActionTckModel(ActionTckModelActionProvider(new ActionTckModelImpl(_)))
      .withActionTwo(_ =>
        new ActionTwoImpl {
          // Records the id, then returns the parent's effect unchanged.
          override def call(otherRequest: OtherRequest): Action.Effect[Response] = {
            actionTwoCalls.add(otherRequest.id)
            super.call(otherRequest)
          }
        })
      .start())
  private val client = ActionTckModelClient(clientSettings(binding))

  private def group(steps: ProcessStep.Step*) = ProcessGroup(steps.map(ProcessStep(_)))
  private def reply(message: String) = ProcessStep.Step.Reply(Reply(message))
  private def forward(id: String) = ProcessStep.Step.Forward(Forward(id))
  private def fail(message: String) = ProcessStep.Step.Fail(Fail(message))
  private def sideEffect(id: String) = ProcessStep.Step.Effect(SideEffect(id, synchronous = true))

  @AfterAll
  def stop(): Unit = system.terminate()

  @Test
  def processUnaryAnswersAsTheLastDecidingStepSays(): Unit = {
    // A lone reply step answers its message.
    assertEquals(Response("hello"), await(client.processUnary(Request(Seq(group(reply("hello")))))))
    // The later forward step decides, so ActionTwo's answer for id "two" comes back.
    assertEquals(Response("two"), await(client.processUnary(Request(Seq(group(reply("hello"), forward("two")))))))
    // An empty group gives the default Response.
    assertEquals(Response(), await(client.processUnary(Request(Seq(group())))))
    // A fail step in a later group overrides the earlier forward, and the call fails.
    val failure = assertThrows(
      classOf[StatusRuntimeException],
      () => await(client.processUnary(Request(Seq(group(forward("two")), group(fail("boom")))))))
    // The failure reaches the client as UNKNOWN, with the fail message as its description.
    assertEquals(Status.Code.UNKNOWN, failure.getStatus.getCode)
    assertEquals("boom", failure.getStatus.getDescription)
  }

  @Test
  def aSynchronousSideEffectReachesActionTwoBeforeTheReply(): Unit = {
    assertEquals(Response("done"), await(client.processUnary(Request(Seq(group(sideEffect("side"), reply("done")))))))
    // The reply has already been awaited, so finding "side" shows that the synchronous effect ran
    // before the answer.
    assertTrue(actionTwoCalls.contains("side"))
  }

  @Test
  def streamedCallsAnswerAllGroupsAtOnceOrOneByOne(): Unit = {
    // The same Source is run twice below; each run materializes it anew.
    val requests = Source(List(Request(Seq(group(reply("a")))), Request(Seq(group(reply("b"))))))
    // Two requests streamed in give one answer, taken from the last request: "b".
    assertEquals(Response("b"), await(client.processStreamedIn(requests)))
    // One request streamed out gives one response per group: "a", then ActionTwo's "two" for the
    // forward.
    assertEquals(
      Seq(Response("a"), Response("two")),
      await(client.processStreamedOut(Request(Seq(group(reply("a")), group(forward("two"))))).runWith(Sink.seq)))
    // Streamed both ways, each request gets its own response, in order.
    assertEquals(Seq(Response("a"), Response("b")), await(client.processStreamed(requests).runWith(Sink.seq)))
  }
}
