/*
 * Checks the component calls that ComponentsImpl builds from an InternalContext. A local gRPC
 * server serves every TCK model service, records the last HTTP request and command, and answers
 * each method with a fixed response. One test executes a call to every method and checks its path,
 * reply, command and headers. The other test supplies a non-generated client and checks that the
 * call reaches it directly.
 */
package talroria.tck.model

import scala.concurrent.Future

import akka.grpc.scaladsl.ServiceHandler
import akka.http.scaladsl.model.HttpRequest
import akka.stream.scaladsl.Source
import akka.util.ByteString
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.{ AfterAll, Test, TestInstance }
import scalapb.GeneratedMessage
import talroria.scalasdk.{ DeferredCall, Metadata }
import talroria.scalasdk.impl.{ InternalContext, ScalaDeferredCallAdapter }
import talroria.tck.model.TestSupport._
import talroria.tck.model.action._
import talroria.tck.model.eventsourcedentity._
import talroria.tck.model.valueentity._
import talroria.tck.model.{ action => a, eventsourcedentity => es, valueentity => ve }

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ComponentsTest {
  implicit private val system: akka.actor.ActorSystem = newSystem()

  // What the server last received: the request (path and headers) and the command.
  @volatile private var lastRequest: HttpRequest = _
  /**
   * Both fields are written on the server's threads and read by the test thread after await.
   */
  @volatile private var lastCommand: GeneratedMessage = _

  /**
   * The command is recorded before the reply future exists, so once a call completes, lastCommand
   * belongs to that call.
   */
  private def received[R](command: GeneratedMessage, reply: R): Future[R] = {
    lastCommand = command
    Future.successful(reply)
  }

  /**
   * Every request is recorded first, then routed by concatOrNotFound to the handler whose service
   * path matches; an unmatched path gets Not Found.
   */
  private val binding = bind { request =>
    lastRequest = request
    ServiceHandler.concatOrNotFound(
      ActionTckModelHandler.partial(new ActionTckModel {
        def processUnary(in: a.Request) = received(in, a.Response("unary"))
        // The streaming methods are not called by these tests; ??? would throw
        // NotImplementedError.
        def processStreamedIn(in: Source[a.Request, akka.NotUsed]) = ???
        def processStreamedOut(in: a.Request) = ???
        def processStreamed(in: Source[a.Request, akka.NotUsed]) = ???
      }),
      ActionTwoHandler.partial(new ActionTwo { def call(in: OtherRequest) = received(in, a.Response("two")) }),
      EventSourcedConfiguredHandler.partial(new EventSourcedConfigured {
        def call(in: es.Request) = received(in, es.Response("configured"))
      }),
      EventSourcedTckModelHandler.partial(new EventSourcedTckModel {
        def process(in: es.Request) = received(in, es.Response("model"))
      }),
      EventSourcedTwoHandler.partial(new EventSourcedTwo { def call(in: es.Request) = received(in, es.Response("two")) }),
      ValueEntityConfiguredHandler.partial(new ValueEntityConfigured {
        def call(in: ve.Request) = received(in, ve.Response("configured"))
      }),
      ValueEntityTckModelHandler.partial(new ValueEntityTckModel {
        def process(in: ve.Request) = received(in, ve.Response("model"))
      }),
      ValueEntityTwoHandler.partial(new ValueEntityTwo { def call(in: ve.Request) = received(in, ve.Response("two")) }))(
      request)
  }

  private val settings = clientSettings(binding)
  /**
   * One generated client per service trait, all connected to this server; the context looks them
   * up by class.
   */
  private val generatedClients: Map[Class[_], AnyRef] = Map(
    classOf[ActionTckModel] -> ActionTckModelClient(settings),
    classOf[ActionTwo] -> ActionTwoClient(settings),
    classOf[EventSourcedConfigured] -> EventSourcedConfiguredClient(settings),
    classOf[EventSourcedTckModel] -> EventSourcedTckModelClient(settings),
    classOf[EventSourcedTwo] -> EventSourcedTwoClient(settings),
    classOf[ValueEntityConfigured] -> ValueEntityConfiguredClient(settings),
    classOf[ValueEntityTckModel] -> ValueEntityTckModelClient(settings),
    classOf[ValueEntityTwo] -> ValueEntityTwoClient(settings))

  private def context(clients: Map[Class[_], AnyRef]): InternalContext = new InternalContext {
    // One text and one binary entry, so the test can check which of them reach the server as
    // headers.
    val componentCallMetadata: Metadata = Metadata.empty.add("x-text", "text").addBinary("x-bin", ByteString(1, 2))
    // A class missing from the map throws NoSuchElementException, as Map.apply does.
    def getComponentGrpcClient[T](serviceClass: Class[T]): T = clients(serviceClass).asInstanceOf[T]
  }

  @AfterAll
  def stop(): Unit = system.terminate()

  @Test
  def eachCallNamesItsTargetAndReachesItWithTheTextMetadataAsHeaders(): Unit = {
    val components = new ComponentsImpl(context(generatedClients))
    val esCommand = es.Request("es-id")
    val veCommand = ve.Request("ve-id")
    // Each tuple holds the call, its expected full gRPC path, and the server's fixed reply for
    // that method.
    val calls: Seq[(DeferredCall[_ <: GeneratedMessage, _], String, GeneratedMessage)] = Seq(
      (components.actionTckModelImpl.processUnary(a.Request(Seq(a.ProcessGroup()))),
        "talroria.tck.model.action.ActionTckModel/ProcessUnary", a.Response("unary")),
      (components.actionTwoImpl.call(OtherRequest("other")), "talroria.tck.model.action.ActionTwo/Call", a.Response("two")),
      (components.eventSourcedConfiguredEntity.call(esCommand),
        "talroria.tck.model.eventsourcedentity.EventSourcedConfigured/Call", es.Response("configured")),
      (components.eventSourcedTckModelEntity.process(esCommand),
        "talroria.tck.model.eventsourcedentity.EventSourcedTckModel/Process", es.Response("model")),
      (components.eventSourcedTwoEntity.call(esCommand),
        "talroria.tck.model.eventsourcedentity.EventSourcedTwo/Call", es.Response("two")),
      (components.valueEntityConfiguredEntity.call(veCommand),
        "talroria.tck.model.valueentity.ValueEntityConfigured/Call", ve.Response("configured")),
      (components.valueEntityTckModelEntity.process(veCommand),
        "talroria.tck.model.valueentity.ValueEntityTckModel/Process", ve.Response("model")),
      (components.valueEntityTwoEntity.call(veCommand), "talroria.tck.model.valueentity.ValueEntityTwo/Call",
        ve.Response("two")))

    calls.foreach { case (call, path, reply) =>
      // Only the adapter exposes the service and method names, so the call is cast to read them.
      val adapter = call.asInstanceOf[ScalaDeferredCallAdapter[_, _]]
      assertEquals(path, adapter.fullServiceName + "/" + adapter.methodName)
      // Executing sends the call; once it completes, lastRequest and lastCommand hold what the
      // server received for it.
      assertEquals(reply, await(call.execute()))
      assertEquals("/" + path, lastRequest.uri.path.toString)
      assertEquals(call.message, lastCommand)
      // The text entry arrives as the x-text header, while the binary entry is not sent as x-bin.
      assertEquals(Some("text"), lastRequest.headers.find(_.is("x-text")).map(_.value))
      assertEquals(None, lastRequest.headers.find(_.is("x-bin")))
    }
  }

  @Test
  def aClientThatIsNotTheGeneratedOneGetsTheCommandAlone(): Unit = {
    val plainClient = new ActionTwo { def call(in: OtherRequest) = Future.successful(a.Response("plain " + in.id)) }
    // The map holds only ActionTwo; the reply "plain other" shows the command reached this client
    // directly.
    val components = new ComponentsImpl(context(Map(classOf[ActionTwo] -> plainClient)))
    assertEquals(a.Response("plain other"), await(components.actionTwoImpl.call(OtherRequest("other")).execute()))
  }
}
