/*
 * Checks the generated replicated-entity code. Every message round-trips through parseBack, and
 * each companion's Java and Scala descriptors carry the full name that follows from its class. The
 * three services are declared as their method descriptors say, with Request in and Response out.
 * Each service, implemented here by recording its requests, then goes through GrpcChecks'
 * roundTrip, closing and answers. The companion object supplies both the cases and the message
 * list.
 */
package talroria.tck.model

import scala.jdk.CollectionConverters._

import akka.actor.ActorSystem
import akka.grpc.{ GrpcChannel, GrpcClientSettings }
import akka.grpc.scaladsl.AkkaGrpcClient
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import scalapb.GeneratedMessage
import talroria.tck.model.GrpcChecks._
import talroria.tck.model.ReplicatedEntityGrpcTest._

/** The replicated-entity messages, the file object ReplicatedEntityProto and the three services. */
class ReplicatedEntityGrpcTest {

  @Test
  def everyMessageRoundTripsThroughBytesTextAndItsJavaDescriptor(): Unit =
    parseBack(messages)

  @Test
  def fileObjectDescribesEveryMessageAtItsIndexAndTheThreeServices(): Unit = {
    val companions = ReplicatedEntityProto.messagesCompanions
    // The Java and Scala descriptors must list exactly as many messages as there are companions.
    assertEquals(ReplicatedEntityProto.javaDescriptor.getMessageTypes.size, companions.size)
    assertEquals(ReplicatedEntityProto.scalaDescriptor.messages.size, companions.size)
    // RequestAction, Update, ReplicatedMultiMapUpdate and State look their descriptors up by index.
    for (companion <- companions) {
      // The expected name is the package plus the class name of the default instance. For example,
      // Delete's companion must report "talroria.tck.model.replicatedentity.Delete" from both
      // descriptors.
      val name = "talroria.tck.model.replicatedentity." + companion.defaultInstance.getClass.getSimpleName
      assertEquals(name, companion.javaDescriptor.getFullName)
      assertEquals(name, companion.scalaDescriptor.fullName)
    }
    // declared compares each service's full method names in order, and also whether each side
    // sends one message or streams.
    declared(
      ReplicatedEntityTckModel -> Seq(ReplicatedEntityTckModel.MethodDescriptors.processDescriptor),
      ReplicatedEntityTwo -> Seq(ReplicatedEntityTwo.MethodDescriptors.callDescriptor),
      ReplicatedEntityConfigured -> Seq(ReplicatedEntityConfigured.MethodDescriptors.callDescriptor))
    val services = ReplicatedEntityProto.javaDescriptor.getServices.asScala.toSeq
    // Comparing as sets ignores the order in which the file declares the services.
    assertEquals(
      Set(ReplicatedEntityTckModel.name, ReplicatedEntityTwo.name, ReplicatedEntityConfigured.name),
      services.map(_.getFullName).toSet)
    for (method <- services.flatMap(_.getMethods.asScala))
      // Every method of every service must take Request and return Response; the method name
      // labels a failure.
      assertEquals("Request Response", s"${method.getInputType.getName} ${method.getOutputType.getName}", method.getName)
  }

  @Test
  def clientsCallTheirHandlersOverHttp2CarryingAddedHeaders(): Unit =
    // roundTrip binds a fresh server and client for each case; all three cases share the one actor
    // system that withSystem terminates.
    withSystem { implicit system => cases().foreach(roundTrip(_)) }

  @Test
  def closeClosesAnOwnedChannelAndRefusesABorrowedOne(): Unit =
    withSystem { implicit system => cases().foreach(closing(_)) }

  @Test
  def handlersAnswerOtherServicesWrongContentTypesMalformedPathsAndUnknownMethods(): Unit =
    withSystem { implicit system =>
      val all = cases()
      // Each case is paired with the next one, wrapping around: TckModel with Two, Two with
      // Configured, and Configured with TckModel. The next case's service name then serves as the
      // "other service" path that this handler must answer with 404.
      all.zip(all.tail :+ all.head).foreach { case (c, next) =>
        // The expected answers are 404, 415, grpc-status 3 and grpc-status 12; the case name
        // labels a failure.
        assertEquals(handlerAnswers, answers(c.handler, c.name, c.method, next.name), c.name)
      }
    }
}

object ReplicatedEntityGrpcTest {

  /**
   * One request, holding a single delete action, is shared by all cases, so each case's
   * expectedServed is its proto text.
   */
  private val request = Request("entity-1", Seq(RequestAction().withDelete(Delete())))

  /**
   * As a def, this builds new cases on each call, so every test starts with empty served queues
   * that roundTrip compares exactly.
   */
  def cases(): Seq[UnaryCase[_ <: AkkaGrpcClient, Request, Response]] = Seq(
    new UnaryCase[ReplicatedEntityTckModelClient, Request, Response](
        ReplicatedEntityTckModel.name, "Process", request, Response("processed")) {
      def handler(implicit system: ActorSystem) =
        // The anonymous implementation sends each call to serve, which records the request's proto
        // text and replies Response("processed").
        ReplicatedEntityTckModelHandler(new ReplicatedEntityTckModel { def process(in: Request) = serve(in) })
      def client(settings: GrpcClientSettings)(implicit system: ActorSystem) = ReplicatedEntityTckModelClient(settings)
      def client(channel: GrpcChannel)(implicit system: ActorSystem) = ReplicatedEntityTckModelClient(channel)
      // addRequestHeader returns a new client; roundTrip relies on the original still sending no
      // header.
      def addHeader(client: ReplicatedEntityTckModelClient, key: String, value: String) = client.addRequestHeader(key, value)
      def call(client: ReplicatedEntityTckModelClient, in: Request) = client.process(in)
    },
    new UnaryCase[ReplicatedEntityTwoClient, Request, Response](ReplicatedEntityTwo.name, "Call", request, Response("two")) {
      def handler(implicit system: ActorSystem) =
        // The same shape as above, with method Call and the reply Response("two").
        ReplicatedEntityTwoHandler(new ReplicatedEntityTwo { def call(in: Request) = serve(in) })
      def client(settings: GrpcClientSettings)(implicit system: ActorSystem) = ReplicatedEntityTwoClient(settings)
      def client(channel: GrpcChannel)(implicit system: ActorSystem) = ReplicatedEntityTwoClient(channel)
      def addHeader(client: ReplicatedEntityTwoClient, key: String, value: String) = client.addRequestHeader(key, value)
      def call(client: ReplicatedEntityTwoClient, in: Request) = client.call(in)
    },
    new UnaryCase[ReplicatedEntityConfiguredClient, Request, Response](
        ReplicatedEntityConfigured.name, "Call", request, Response("configured")) {
      def handler(implicit system: ActorSystem) =
        // Method Call, replying Response("configured").
        ReplicatedEntityConfiguredHandler(new ReplicatedEntityConfigured { def call(in: Request) = serve(in) })
      def client(settings: GrpcClientSettings)(implicit system: ActorSystem) = ReplicatedEntityConfiguredClient(settings)
      def client(channel: GrpcChannel)(implicit system: ActorSystem) = ReplicatedEntityConfiguredClient(channel)
      def addHeader(client: ReplicatedEntityConfiguredClient, key: String, value: String) = client.addRequestHeader(key, value)
      def call(client: ReplicatedEntityConfiguredClient, in: Request) = client.call(in)
    })

  /** Every message of ReplicatedEntityProto, each oneof case set once, and fields not at their defaults. */
  val messages: Seq[GeneratedMessage] = {
    // One update for each case of the ReplicatedMultiMapUpdate oneof: update, remove and clear.
    val multiMap = Seq(
      ReplicatedMultiMapUpdate().withUpdate(ReplicatedMultiMapEntryUpdate()),
      ReplicatedMultiMapUpdate().withRemove("key"),
      ReplicatedMultiMapUpdate().withClear(true))
    // One Update for each case of its oneof; the multimap case reuses the first multiMap value.
    val updates = Seq(
      Update().withCounter(ReplicatedCounterUpdate()),
      Update().withReplicatedSet(ReplicatedSetUpdate()),
      Update().withRegister(ReplicatedRegisterUpdate()),
      Update().withReplicatedMap(ReplicatedMapUpdate()),
      Update().withReplicatedCounterMap(ReplicatedCounterMapUpdate()),
      Update().withReplicatedRegisterMap(ReplicatedRegisterMapUpdate()),
      Update().withReplicatedMultiMap(multiMap.head),
      Update().withVote(VoteUpdate()))
    // The non-update payloads on their own, set away from their defaults where they have fields.
    val others = Seq(Delete(), Forward("other"), Fail("failed"), Effect("side", synchronous = true))
    // The eight update actions plus four others make twelve RequestActions, each oneof case set
    // once.
    val actions = updates.map(RequestAction().withUpdate(_)) ++ Seq(
      RequestAction().withDelete(Delete()),
      RequestAction().withForward(Forward("other")),
      RequestAction().withFail(Fail("failed")),
      RequestAction().withEffect(Effect("side", synchronous = true)))
    // Default instances of the update and value messages, which check that an empty encoding
    // parses back equal.
    val leaves = Seq(
      ReplicatedCounterUpdate(),
      ReplicatedSetUpdate(),
      ReplicatedRegisterUpdate(),
      ReplicatedMapUpdate(),
      ReplicatedCounterMapUpdate(),
      ReplicatedRegisterMapUpdate(),
      ReplicatedMultiMapEntryUpdate(),
      VoteUpdate(),
      ReplicatedCounterValue(),
      ReplicatedSetValue(),
      ReplicatedRegisterValue(),
      ReplicatedMapValue(),
      ReplicatedCounterMapValue(),
      ReplicatedRegisterMapValue(),
      ReplicatedMultiMapValue(),
      VoteValue())
    // One State for each case of its oneof, holding the matching value message.
    val states = Seq(
      State().withCounter(ReplicatedCounterValue()),
      State().withReplicatedSet(ReplicatedSetValue()),
      State().withRegister(ReplicatedRegisterValue()),
      State().withReplicatedMap(ReplicatedMapValue()),
      State().withReplicatedCounterMap(ReplicatedCounterMapValue()),
      State().withReplicatedRegisterMap(ReplicatedRegisterMapValue()),
      State().withReplicatedMultiMap(ReplicatedMultiMapValue()),
      State().withVote(VoteValue()))
    // A Request carrying all twelve actions and a Response come first, then every part on its own:
    // 2 + 12 + 8 + 3 + 4 + 16 + 8 = 53 messages.
    Seq(Request("entity-1", actions), Response("done")) ++ actions ++ updates ++ multiMap ++ others ++ leaves ++ states
  }
}
