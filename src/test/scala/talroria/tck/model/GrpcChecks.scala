package talroria.tck.model

import java.util.concurrent.ConcurrentLinkedQueue

import scala.concurrent.Future
import scala.jdk.CollectionConverters._
import scala.util.{ Failure, Success, Try }

import akka.actor.ActorSystem
import akka.grpc.{ GrpcChannel, GrpcClientCloseException, GrpcClientSettings, GrpcServiceException, ServiceDescription }
import akka.grpc.scaladsl.AkkaGrpcClient
import akka.http.scaladsl.model._
import akka.stream.scaladsl.Sink
import com.google.protobuf.DynamicMessage
import io.grpc.MethodDescriptor
import org.junit.jupiter.api.Assertions._
import scalapb.{ GeneratedMessage, GeneratedMessageCompanion }
import talroria.tck.model.TestSupport._

/** Checks shared by the tests of generated messages, services, clients and handlers. */
object GrpcChecks {

  /** A service with an implementation written in the test, its handler, and its client's calls. */
  trait Case[C <: AkkaGrpcClient] {
    /** The implementation records here what reached it, one entry a call. */
    val served = new ConcurrentLinkedQueue[String]
    def handler(implicit system: ActorSystem): HttpRequest => Future[HttpResponse]
    def client(settings: GrpcClientSettings)(implicit system: ActorSystem): C
    def client(channel: GrpcChannel)(implicit system: ActorSystem): C
    def addHeader(client: C, key: String, value: String): C
    /** Calls every method of the service once; the results, streams as lists. */
    def callAll(client: C)(implicit system: ActorSystem): Seq[Any]
    def results: Seq[Any]
    /** What the implementation records for callAll. */
    def expectedServed: Seq[String]
  }

  /** A service of one unary method, whose implementation records the request and answers `reply`. */
  abstract class UnaryCase[C <: AkkaGrpcClient, Req <: GeneratedMessage, Res](
      val name: String, val method: String, request: Req, reply: Res) extends Case[C] {
    def serve(in: Req): Future[Res] = { served.add(in.toProtoString); Future.successful(reply) }
    def call(client: C, in: Req): Future[Res]
    def callAll(client: C)(implicit system: ActorSystem) = Seq(await(call(client, request)))
    def results = Seq(reply)
    def expectedServed = Seq(request.toProtoString)
  }

  def withSystem(body: ActorSystem => Unit): Unit = {
    val system = newSystem()
    try body(system)
    finally await(system.terminate())
  }

  /**
   * Each message parses back equal from its bytes, its text and its fields, and its Java descriptor
   * reads every field that the Scala code writes, by the same names.
   */
  def parseBack(messages: Seq[GeneratedMessage]): Unit =
    messages.foreach { message =>
      val companion = message.companion.asInstanceOf[GeneratedMessageCompanion[GeneratedMessage]]
      assertEquals(message, companion.parseFrom(message.toByteArray))
      assertEquals(message, companion.fromAscii(message.toProtoString))
      assertEquals(message, companion.messageReads.read(message.toPMessage))
      val javaMessage = DynamicMessage.parseFrom(companion.javaDescriptor, message.toByteArray)
      assertEquals(message.toProtoString, javaMessage.toString, message.getClass.getName)
    }

  /** The file descriptor declares each service with the methods (and streaming, both ways) of its Scala descriptors. */
  def declared(services: (ServiceDescription, Seq[MethodDescriptor[_, _]])*): Unit =
    services.foreach { case (service, methods) =>
      val declared = service.descriptor.findServiceByName(service.name.split('.').last).getMethods.asScala.toSeq
      assertEquals(methods.map(_.getFullMethodName), declared.map(m => s"${service.name}/${m.getName}"))
      assertEquals(
        methods.map(m => (m.getType.clientSendsOneMessage, m.getType.serverSendsOneMessage)),
        declared.map(m => (!m.isClientStreaming, !m.isServerStreaming)),
        service.name)
    }

  /**
   * Through a client made from settings, with a header added: the results come back, the
   * implementation sees the calls and the server sees the header on each; the client that the
   * header was added to still sends none.
   */
  def roundTrip[C <: AkkaGrpcClient](c: Case[C])(implicit system: ActorSystem): Unit = {
    val headers = new ConcurrentLinkedQueue[String]
    val handler = c.handler
    val binding = bind { request =>
      headers.add(request.headers.find(_.is("x-check")).fold("none")(_.value))
      handler(request)
    }
    val client = c.client(clientSettings(binding))
    try {
      assertEquals(c.results, c.callAll(c.addHeader(client, "x-check", "added")))
      assertEquals(c.results, c.callAll(client))
      assertEquals(c.expectedServed ++ c.expectedServed, c.served.asScala.toSeq)
      assertEquals(c.expectedServed.map(_ => "added") ++ c.expectedServed.map(_ => "none"), headers.asScala.toSeq)
    } finally {
      await(client.close())
      await(binding.unbind())
    }
  }

  /**
   * close() closes the channel of a client made from settings, and refuses (throwing) to close one
   * handed in, which then still serves calls; copies made by addRequestHeader keep the ownership.
   */
  def closing[C <: AkkaGrpcClient](c: Case[C])(implicit system: ActorSystem): Unit = {
    val binding = bind(c.handler)
    val owning = c.client(clientSettings(binding))
    await(c.addHeader(owning, "k", "v").close())
    await(owning.closed)
    val channel = GrpcChannel(clientSettings(binding))
    val borrowing = c.client(channel)
    assertThrows(classOf[GrpcClientCloseException], () => { c.addHeader(borrowing, "k", "v").close(); () })
    assertEquals(c.results, c.callAll(borrowing))
    await(channel.close())
    await(binding.unbind())
  }

  /**
   * A handler's answers, as "404", "415" or "grpc-status N" (from the response's headers or
   * trailer, or from the failed future), to: another service's path, a non-gRPC content type, a
   * malformed method path (the handler called directly, as a failed future reaches no client as
   * such), an unknown method.
   */
  def answers(handler: HttpRequest => Future[HttpResponse], service: String, method: String, otherService: String)(
      implicit system: ActorSystem): Seq[String] = {
    def answer(response: => Future[HttpResponse]): String =
      Try(await(response)) match {
        case Success(r) =>
          val trailer = r.entity match {
            case HttpEntity.Chunked(_, chunks) =>
              await(chunks.runWith(Sink.seq)).collect { case HttpEntity.LastChunk(_, headers) => headers }.flatten
            case entity => entity.discardBytes(); Nil
          }
          (r.headers ++ trailer).find(_.is("grpc-status")).fold(r.status.intValue.toString)(h => s"grpc-status ${h.value}")
        case Failure(e: GrpcServiceException) => s"grpc-status ${e.status.getCode.value}"
        case Failure(e)                       => throw e
      }
    val binding = bind(handler)
    val grpc = HttpEntity(ContentType.parse("application/grpc").toOption.get, Array.emptyByteArray)
    try Seq(
      answer(Future.successful(post(binding, s"/$otherService/$method"))),
      answer(Future.successful(post(binding, s"/$service/$method", "application/json"))),
      answer(handler(HttpRequest(HttpMethods.POST, Uri(s"/$service/$method/extra"), entity = grpc))),
      answer(Future.successful(post(binding, s"/$service/NoSuchMethod"))))
    finally await(binding.unbind())
  }

  /** What the handlers of the first commit answer; an unknown method gets UNIMPLEMENTED. */
  val handlerAnswers = Seq("404", "415", "grpc-status 3", "grpc-status 12")

  /** What handlers generated by akka-grpc 2.1 answer: a malformed method path falls through to 404. */
  val generatedHandlerAnswers = Seq("404", "415", "404", "grpc-status 12")
}
