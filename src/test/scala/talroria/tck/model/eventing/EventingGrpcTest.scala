/*
 * Checks the local-persistence eventing protos. Messages round-trip and match the file's
 * declaration order, and the five services are declared as their method descriptors say. Each
 * service, implemented here by recording what reached it, then goes through GrpcChecks' roundTrip,
 * closing and answers. The companion's EventingCase adds a record helper that answers Empty, and
 * cases() builds new cases for each test so that served starts empty.
 */
package talroria.tck.model.eventing

import scala.concurrent.Future

import akka.NotUsed
import akka.actor.ActorSystem
import akka.grpc.{ GrpcChannel, GrpcClientSettings }
import akka.stream.scaladsl.{ Sink, Source }
import com.google.protobuf.any.{ Any => PbAny }
import com.google.protobuf.empty.Empty
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import talroria.tck.model.GrpcChecks._
import talroria.tck.model.TestSupport._

class EventingGrpcTest {
  import EventingGrpcTest._

  @Test
  def messagesRoundTripAndTheFileDescriptorDeclaresTheServices(): Unit = {
    // One default-valued instance of each message, plus a Response with its field set, listed in
    // the file's order.
    val messages = Seq(EmitEventRequest(), JsonEvent(), UpdateValueRequest(), JsonValue(), EventOne(), EventTwo(),
      ValueOne(), ValueTwo(), EffectRequest(), Response("processed"))
    parseBack(messages)
    // This is an ordered comparison, so the list above must follow the file's declaration order
    // and include every message.
    assertEquals(messages.map(_.companion.scalaDescriptor.name), LocalPersistenceEventingProto.scalaDescriptor.messages.map(_.name))
    // The seven subscriber methods are compared in order, together with their streaming flags; a
    // local import keeps their descriptor names short.
    declared(
      EventSourcedEntityOne -> Seq(EventSourcedEntityOne.MethodDescriptors.emitEventDescriptor),
      EventSourcedEntityTwo -> Seq(EventSourcedEntityTwo.MethodDescriptors.emitJsonEventDescriptor),
      ValueEntityOne -> Seq(ValueEntityOne.MethodDescriptors.updateValueDescriptor),
      ValueEntityTwo -> Seq(ValueEntityTwo.MethodDescriptors.updateJsonValueDescriptor), {
        import LocalPersistenceSubscriberModel.MethodDescriptors._
        LocalPersistenceSubscriberModel -> Seq(processEventOneDescriptor, processEventTwoDescriptor,
          processAnyEventDescriptor, processValueOneDescriptor, processValueTwoDescriptor,
          processAnyValueDescriptor, effectDescriptor)
      })
  }

  @Test
  def clientsCallTheirHandlersOverHttp2CarryingAddedHeaders(): Unit =
    // All five cases share one actor system, but each gets its own server and client inside
    // roundTrip.
    withSystem { implicit system => cases().foreach(roundTrip(_)) }

  @Test
  def closeClosesAnOwnedChannelAndRefusesABorrowedOne(): Unit =
    withSystem { implicit system => cases().foreach(closing(_)) }

  @Test
  def handlersAnswerOtherServicesWrongContentTypesMalformedPathsAndUnknownMethods(): Unit =
    withSystem { implicit system =>
      val all = cases()
      // Pairs each case with the next, the last with the first, so the "other service" path always
      // names a service the handler does not serve.
      all.zip(all.tail :+ all.head).foreach { case (c, next) =>
        // The eventing handlers are expected to give the same answers as the replicated-entity
        // ones.
        assertEquals(handlerAnswers, answers(c.handler, c.name, c.method, next.name), c.name)
      }
    }
}

object EventingGrpcTest {

  /** An eventing service case; `method` is one of its methods. */
  abstract class EventingCase[C <: akka.grpc.scaladsl.AkkaGrpcClient](val name: String, val method: String)
      extends Case[C] {
    /**
     * Adds the call's name to served and answers Empty, which is the result of each single-method
     * case.
     */
    def record(call: String): Future[Empty] = { served.add(call); Future.successful(Empty()) }
  }

  /**
   * A def, so every test gets new cases with empty served queues.
   */
  def cases(): Seq[EventingCase[_ <: akka.grpc.scaladsl.AkkaGrpcClient]] = Seq(
    new EventingCase[EventSourcedEntityOneClient](EventSourcedEntityOne.name, "EmitEvent") {
      def handler(implicit system: ActorSystem) =
        EventSourcedEntityOneHandler(new EventSourcedEntityOne {
          // Records a fixed name; the request's content plays no part.
          def emitEvent(in: EmitEventRequest) = record("emitEvent")
        })
      def client(settings: GrpcClientSettings)(implicit system: ActorSystem) = EventSourcedEntityOneClient(settings)
      def client(channel: GrpcChannel)(implicit system: ActorSystem) = EventSourcedEntityOneClient(channel)
      def addHeader(client: EventSourcedEntityOneClient, key: String, value: String) = client.addRequestHeader(key, value)
      // One call with a default request; the Empty reply is the single result.
      def callAll(client: EventSourcedEntityOneClient)(implicit system: ActorSystem) =
        Seq(await(client.emitEvent(EmitEventRequest())))
      def results = Seq(Empty())
      // roundTrip expects this entry twice: once from the call with the header and once from the
      // call without it.
      def expectedServed = Seq("emitEvent")
    },
    new EventingCase[EventSourcedEntityTwoClient](EventSourcedEntityTwo.name, "EmitJsonEvent") {
      def handler(implicit system: ActorSystem) =
        EventSourcedEntityTwoHandler(new EventSourcedEntityTwo {
          def emitJsonEvent(in: JsonEvent) = record("emitJsonEvent")
        })
      def client(settings: GrpcClientSettings)(implicit system: ActorSystem) = EventSourcedEntityTwoClient(settings)
      def client(channel: GrpcChannel)(implicit system: ActorSystem) = EventSourcedEntityTwoClient(channel)
      def addHeader(client: EventSourcedEntityTwoClient, key: String, value: String) = client.addRequestHeader(key, value)
      def callAll(client: EventSourcedEntityTwoClient)(implicit system: ActorSystem) =
        Seq(await(client.emitJsonEvent(JsonEvent())))
      def results = Seq(Empty())
      def expectedServed = Seq("emitJsonEvent")
    },
    new EventingCase[ValueEntityOneClient](ValueEntityOne.name, "UpdateValue") {
      def handler(implicit system: ActorSystem) =
        ValueEntityOneHandler(new ValueEntityOne {
          def updateValue(in: UpdateValueRequest) = record("updateValue")
        })
      def client(settings: GrpcClientSettings)(implicit system: ActorSystem) = ValueEntityOneClient(settings)
      def client(channel: GrpcChannel)(implicit system: ActorSystem) = ValueEntityOneClient(channel)
      def addHeader(client: ValueEntityOneClient, key: String, value: String) = client.addRequestHeader(key, value)
      def callAll(client: ValueEntityOneClient)(implicit system: ActorSystem) =
        Seq(await(client.updateValue(UpdateValueRequest())))
      def results = Seq(Empty())
      def expectedServed = Seq("updateValue")
    },
    new EventingCase[ValueEntityTwoClient](ValueEntityTwo.name, "UpdateJsonValue") {
      def handler(implicit system: ActorSystem) =
        ValueEntityTwoHandler(new ValueEntityTwo {
          def updateJsonValue(in: JsonValue) = record("updateJsonValue")
        })
      def client(settings: GrpcClientSettings)(implicit system: ActorSystem) = ValueEntityTwoClient(settings)
      def client(channel: GrpcChannel)(implicit system: ActorSystem) = ValueEntityTwoClient(channel)
      def addHeader(client: ValueEntityTwoClient, key: String, value: String) = client.addRequestHeader(key, value)
      def callAll(client: ValueEntityTwoClient)(implicit system: ActorSystem) =
        Seq(await(client.updateJsonValue(JsonValue())))
      def results = Seq(Empty())
      def expectedServed = Seq("updateJsonValue")
    },
    new EventingCase[LocalPersistenceSubscriberModelClient](LocalPersistenceSubscriberModel.name, "ProcessEventOne") {
      def handler(implicit system: ActorSystem) =
        LocalPersistenceSubscriberModelHandler(new LocalPersistenceSubscriberModel {
          // Records the call and echoes it, so each result shows which method answered.
          private def reply(call: String): Future[Response] = { served.add(call); Future.successful(Response(call)) }
          // Records once when the method is called, then streams two numbered responses, for
          // example "processEventTwo 1" and "processEventTwo 2".
          private def replies(call: String): Source[Response, NotUsed] = {
            served.add(call)
            Source(List(Response(s"$call 1"), Response(s"$call 2")))
          }
          def processEventOne(in: EventOne) = reply("processEventOne")
          def processEventTwo(in: EventTwo) = replies("processEventTwo")
          // Appending the Any's type URL shows that the packed message's type reached the server.
          def processAnyEvent(in: PbAny) = reply(s"processAnyEvent ${in.typeUrl}")
          def processValueOne(in: ValueOne) = reply("processValueOne")
          def processValueTwo(in: ValueTwo) = replies("processValueTwo")
          def processAnyValue(in: PbAny) = reply(s"processAnyValue ${in.typeUrl}")
          def effect(in: EffectRequest) = reply("effect")
        })
      def client(settings: GrpcClientSettings)(implicit system: ActorSystem) = LocalPersistenceSubscriberModelClient(settings)
      def client(channel: GrpcChannel)(implicit system: ActorSystem) = LocalPersistenceSubscriberModelClient(channel)
      def addHeader(client: LocalPersistenceSubscriberModelClient, key: String, value: String) =
        client.addRequestHeader(key, value)
      // Seven calls, each awaited before the next, so served fills in this order; streamed answers
      // are collected with Sink.seq to match the nested Seqs in results.
      def callAll(client: LocalPersistenceSubscriberModelClient)(implicit system: ActorSystem) = Seq(
        await(client.processEventOne(EventOne())),
        await(client.processEventTwo(EventTwo()).runWith(Sink.seq)),
        await(client.processAnyEvent(PbAny.pack(EventOne()))),
        await(client.processValueOne(ValueOne())),
        await(client.processValueTwo(ValueTwo()).runWith(Sink.seq)),
        await(client.processAnyValue(PbAny.pack(ValueOne()))),
        await(client.effect(EffectRequest())))
      // PbAny.pack prefixes the message's full name with "type.googleapis.com/", which gives these
      // URLs for EventOne and ValueOne.
      private val eventOneUrl = "type.googleapis.com/talroria.tck.model.eventing.EventOne"
      private val valueOneUrl = "type.googleapis.com/talroria.tck.model.eventing.ValueOne"
      def results = Seq(
        Response("processEventOne"),
        Seq(Response("processEventTwo 1"), Response("processEventTwo 2")),
        Response(s"processAnyEvent $eventOneUrl"),
        Response("processValueOne"),
        Seq(Response("processValueTwo 1"), Response("processValueTwo 2")),
        Response(s"processAnyValue $valueOneUrl"),
        Response("effect"))
      // Each streaming method appears once here, because it records when it is called and not once
      // per response.
      def expectedServed = Seq("processEventOne", "processEventTwo", s"processAnyEvent $eventOneUrl",
        "processValueOne", "processValueTwo", s"processAnyValue $valueOneUrl", "effect")
    })
}
