package talroria.tck.model

import java.util.concurrent.atomic.AtomicReference

import scala.concurrent.Future
import scala.jdk.CollectionConverters._

import akka.actor.ActorSystem
import akka.grpc.{ GrpcChannel, GrpcClientCloseException, GrpcClientSettings, GrpcServiceException }
import akka.grpc.scaladsl.AkkaGrpcClient
import akka.http.scaladsl.model._
import akka.stream.scaladsl.Sink
import com.google.protobuf.DynamicMessage
import io.grpc.Status
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.MethodSource
import scalapb.GeneratedMessage
import talroria.tck.model.ReplicatedEntityGrpcTest._
import talroria.tck.model.TestSupport._

/** The replicated-entity messages, the file object ReplicatedEntityProto and the three services. */
class ReplicatedEntityGrpcTest {

  @Test
  def everyMessageRoundTripsThroughBytesTextAndItsJavaDescriptor(): Unit =
    for (message <- messages) {
      val companion = message.companion
      val bytes = message.toByteArray
      assertEquals(message, companion.parseFrom(bytes))
      assertEquals(message, companion.fromAscii(message.toProtoString))
      // The Java descriptor reads every field that the Scala code writes, by the same names.
      val parsed = DynamicMessage.parseFrom(companion.javaDescriptor, bytes)
      assertEquals(message.toProtoString, parsed.toString, message.getClass.getSimpleName)
    }

  @Test
  def fileObjectDescribesEveryMessageAtItsIndexAndTheThreeServices(): Unit = {
    val companions = ReplicatedEntityProto.messagesCompanions
    assertEquals(ReplicatedEntityProto.javaDescriptor.getMessageTypes.size, companions.size)
    assertEquals(ReplicatedEntityProto.scalaDescriptor.messages.size, companions.size)
    // RequestAction, Update, ReplicatedMultiMapUpdate and State look their descriptors up by index.
    for (companion <- companions) {
      val name = "talroria.tck.model.replicatedentity." + companion.defaultInstance.getClass.getSimpleName
      assertEquals(name, companion.javaDescriptor.getFullName)
      assertEquals(name, companion.scalaDescriptor.fullName)
    }
    val services = ReplicatedEntityProto.javaDescriptor.getServices.asScala.map { service =>
      service.getFullName -> service.getMethods.asScala.map(m =>
        (m.getName, m.getInputType.getName, m.getOutputType.getName, m.isClientStreaming || m.isServerStreaming))
    }
    assertEquals(
      Map(
        ReplicatedEntityTckModel.name -> Seq(("Process", "Request", "Response", false)),
        ReplicatedEntityTwo.name -> Seq(("Call", "Request", "Response", false)),
        ReplicatedEntityConfigured.name -> Seq(("Call", "Request", "Response", false))),
      services.toMap)
  }

  @ParameterizedTest(name = "{0}")
  @MethodSource(Array("services"))
  def clientReachesHandlerCarryingTheHeadersAddedToIt(service: Service): Unit = {
    implicit val system: ActorSystem = newSystem()
    try {
      val seen = new AtomicReference[HttpRequest]
      val handler = service.handler(system)
      val binding = bind { request => seen.set(request); handler(request) }
      val client = service.fromSettings(system)(clientSettings(binding))
      val headed = client.withHeader("x-replicated-test", "one")
      def header = seen.get.headers.find(_.is("x-replicated-test")).map(_.value)

      assertEquals(expected(service), await(headed.call(request)))
      assertEquals(Some("one"), header)
      // The client that the header was added to keeps its own headers.
      assertEquals(expected(service), await(client.call(request)))
      assertEquals(None, header)
      await(client.underlying.close())
    } finally system.terminate()
  }

  @ParameterizedTest(name = "{0}")
  @MethodSource(Array("services"))
  def closeClosesAnOwnedChannelAndRefusesABorrowedOne(service: Service): Unit = {
    implicit val system: ActorSystem = newSystem()
    try {
      val binding = bind(service.handler(system))
      // Copies made by addRequestHeader keep the ownership of the client they came from.
      val owned = service.fromSettings(system)(clientSettings(binding))
      await(owned.withHeader("k", "v").underlying.close())
      await(owned.underlying.closed)

      val channel = GrpcChannel(clientSettings(binding))
      val borrowed = service.fromChannel(system)(channel)
      assertThrows(classOf[GrpcClientCloseException], () => borrowed.withHeader("k", "v").underlying.close())
      assertEquals(expected(service), await(borrowed.call(request)))
      await(channel.close())
    } finally system.terminate()
  }

  @ParameterizedTest(name = "{0}")
  @MethodSource(Array("services"))
  def handlerRefusesOtherServicesBadContentTypesMalformedPathsAndUnknownMethods(service: Service): Unit = {
    implicit val system: ActorSystem = newSystem()
    try {
      val handler = service.handler(system)
      val binding = bind(handler)
      val other = serviceList.find(_ != service).get

      assertEquals(StatusCodes.NotFound, post(binding, s"/${other.name}/${other.method}").status)
      assertEquals(
        StatusCodes.UnsupportedMediaType,
        post(binding, s"/${service.name}/${service.method}", "application/json").status)
      // GrpcExceptionHandler.defaultMapper maps the handler's NotImplementedError to UNIMPLEMENTED.
      assertEquals(Some(Status.Code.UNIMPLEMENTED.value.toString), grpcStatus(post(binding, s"/${service.name}/Nope")))

      val malformed = HttpRequest(
        HttpMethods.POST,
        Uri(s"/${service.name}/${service.method}/extra"),
        entity = HttpEntity(ContentType.parse("application/grpc").toOption.get, Array.emptyByteArray))
      val failure = assertThrows(classOf[GrpcServiceException], () => await(handler(malformed)))
      assertEquals(Status.Code.INVALID_ARGUMENT, failure.status.getCode)
    } finally system.terminate()
  }
}

object ReplicatedEntityGrpcTest {

  /** A client of one of the three services, seen through what the tests use of it. */
  final case class Client(underlying: AkkaGrpcClient, call: Request => Future[Response], withHeader: (String, String) => Client)

  final case class Service(
      name: String,
      method: String,
      handler: ActorSystem => HttpRequest => Future[HttpResponse],
      fromSettings: ActorSystem => GrpcClientSettings => Client,
      fromChannel: ActorSystem => GrpcChannel => Client) {
    override def toString: String = name.substring(name.lastIndexOf('.') + 1)
  }

  val request: Request = Request("entity-1", Seq(RequestAction().withDelete(Delete())))

  /** The test implementations answer with their method name, the id and the number of actions. */
  private def reply(method: String, in: Request) = Future.successful(Response(s"$method ${in.id} ${in.actions.size}"))

  def expected(service: Service): Response = Response(s"${service.method} entity-1 1")

  private def tckModel(c: ReplicatedEntityTckModelClient): Client =
    Client(c, c.process, (k, v) => tckModel(c.addRequestHeader(k, v)))
  private def two(c: ReplicatedEntityTwoClient): Client = Client(c, c.call, (k, v) => two(c.addRequestHeader(k, v)))
  private def configured(c: ReplicatedEntityConfiguredClient): Client =
    Client(c, c.call, (k, v) => configured(c.addRequestHeader(k, v)))

  val serviceList: List[Service] = List(
    Service(
      ReplicatedEntityTckModel.name,
      "Process",
      sys => ReplicatedEntityTckModelHandler(new ReplicatedEntityTckModel { def process(in: Request) = reply("Process", in) })(sys),
      sys => s => tckModel(ReplicatedEntityTckModelClient(s)(sys)),
      sys => ch => tckModel(ReplicatedEntityTckModelClient(ch)(sys))),
    Service(
      ReplicatedEntityTwo.name,
      "Call",
      sys => ReplicatedEntityTwoHandler(new ReplicatedEntityTwo { def call(in: Request) = reply("Call", in) })(sys),
      sys => s => two(ReplicatedEntityTwoClient(s)(sys)),
      sys => ch => two(ReplicatedEntityTwoClient(ch)(sys))),
    Service(
      ReplicatedEntityConfigured.name,
      "Call",
      sys => ReplicatedEntityConfiguredHandler(new ReplicatedEntityConfigured { def call(in: Request) = reply("Call", in) })(sys),
      sys => s => configured(ReplicatedEntityConfiguredClient(s)(sys)),
      sys => ch => configured(ReplicatedEntityConfiguredClient(ch)(sys))))

  def services: java.util.List[Service] = serviceList.asJava

  /** grpc-status from the response headers or, where the status comes after the body, its trailer. */
  def grpcStatus(response: HttpResponse)(implicit system: ActorSystem): Option[String] = {
    val trailer = response.entity match {
      case HttpEntity.Chunked(_, chunks) =>
        await(chunks.runWith(Sink.seq)).collect { case HttpEntity.LastChunk(_, headers) => headers }.flatten
      case _ => Nil
    }
    (response.headers ++ trailer).find(_.is("grpc-status")).map(_.value)
  }

  /** Every message of ReplicatedEntityProto, each oneof case set once, and fields not at their defaults. */
  val messages: Seq[GeneratedMessage] = {
    val multiMap = Seq(
      ReplicatedMultiMapUpdate().withUpdate(ReplicatedMultiMapEntryUpdate()),
      ReplicatedMultiMapUpdate().withRemove("key"),
      ReplicatedMultiMapUpdate().withClear(true))
    val updates = Seq(
      Update().withCounter(ReplicatedCounterUpdate()),
      Update().withReplicatedSet(ReplicatedSetUpdate()),
      Update().withRegister(ReplicatedRegisterUpdate()),
      Update().withReplicatedMap(ReplicatedMapUpdate()),
      Update().withReplicatedCounterMap(ReplicatedCounterMapUpdate()),
      Update().withReplicatedRegisterMap(ReplicatedRegisterMapUpdate()),
      Update().withReplicatedMultiMap(multiMap.head),
      Update().withVote(VoteUpdate()))
    val others = Seq(Delete(), Forward("other"), Fail("failed"), Effect("side", synchronous = true))
    val actions = updates.map(RequestAction().withUpdate(_)) ++ Seq(
      RequestAction().withDelete(Delete()),
      RequestAction().withForward(Forward("other")),
      RequestAction().withFail(Fail("failed")),
      RequestAction().withEffect(Effect("side", synchronous = true)))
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
    val states = Seq(
      State().withCounter(ReplicatedCounterValue()),
      State().withReplicatedSet(ReplicatedSetValue()),
      State().withRegister(ReplicatedRegisterValue()),
      State().withReplicatedMap(ReplicatedMapValue()),
      State().withReplicatedCounterMap(ReplicatedCounterMapValue()),
      State().withReplicatedRegisterMap(ReplicatedRegisterMapValue()),
      State().withReplicatedMultiMap(ReplicatedMultiMapValue()),
      State().withVote(VoteValue()))
    Seq(Request("entity-1", actions), Response("done")) ++ actions ++ updates ++ multiMap ++ others ++ leaves ++ states
  }
}
