/*
 * Starts the application through Main.start and checks it from outside. The first test binds on
 * the port that newSystem configures, calls each of eight services once with a generated client,
 * and expects 404 for an unknown service path. The second test holds a port open before starting
 * and expects start to fail and the actor system to end.
 */
package talroria.tck.model

import java.net.{ InetAddress, ServerSocket }

import akka.actor.ActorSystem
import akka.http.scaladsl.model.StatusCodes
import com.typesafe.config.ConfigFactory
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import talroria.tck.model.TestSupport._
import talroria.tck.model.action.{ ActionTckModelClient, ActionTwoClient }
import talroria.tck.model.eventsourcedentity.{ EventSourcedConfiguredClient, EventSourcedTckModelClient, EventSourcedTwoClient }
import talroria.tck.model.valueentity.{ ValueEntityConfiguredClient, ValueEntityTckModelClient, ValueEntityTwoClient }
import talroria.tck.model.{ action => a, eventsourcedentity => es, valueentity => ve }

class MainTest {

  @Test
  def startServesTheEightServicesOnTheConfiguredPortAndOthersWith404(): Unit = {
    implicit val system = newSystem()
    try {
      val binding = await(Main.start)
      // newSystem sets talroria.port to 0, so a nonzero port shows that the server really bound to
      // a free port.
      assertNotEquals(0, binding.localAddress.getPort)
      val settings = clientSettings(binding)
      assertEquals(a.Response("unary"),
        await(ActionTckModelClient(settings).processUnary(
          a.Request(Seq(a.ProcessGroup(Seq(a.ProcessStep(a.ProcessStep.Step.Reply(a.Reply("unary"))))))))))
      assertEquals(a.Response("two"), await(ActionTwoClient(settings).call(a.OtherRequest("two"))))
      // The TckModel process methods answer with an empty Response, while the Two and Configured
      // services answer with the request's id.
      assertEquals(ve.Response(""), await(ValueEntityTckModelClient(settings).process(ve.Request("ve"))))
      assertEquals(ve.Response("ve-two"), await(ValueEntityTwoClient(settings).call(ve.Request("ve-two"))))
      assertEquals(ve.Response("ve-conf"), await(ValueEntityConfiguredClient(settings).call(ve.Request("ve-conf"))))
      assertEquals(es.Response(""), await(EventSourcedTckModelClient(settings).process(es.Request("es"))))
      assertEquals(es.Response("es-two"), await(EventSourcedTwoClient(settings).call(es.Request("es-two"))))
      assertEquals(es.Response("es-conf"), await(EventSourcedConfiguredClient(settings).call(es.Request("es-conf"))))
      // The path names no served service; post sends it over HTTP/2 with the gRPC content type,
      // and the server should answer plain HTTP 404.
      assertEquals(StatusCodes.NotFound, post(binding, "/talroria.Unknown/Call").status)
      // Unbinding sits inside try, so a failed assertion skips it; terminate in finally still
      // runs, and its future is not awaited.
      await(binding.unbind())
    } finally system.terminate()
  }

  @Test
  def startStopsTheServiceWhenItsPortIsTaken(): Unit = {
    // Port 0 with backlog 1 on loopback takes a free port, and the open socket keeps it taken
    // while start runs.
    val taken = new ServerSocket(0, 1, InetAddress.getLoopbackAddress)
    implicit val system: ActorSystem =
      ActorSystem("test", ConfigFactory.parseString(s"talroria.port = ${taken.getLocalPort}").withFallback(ConfigFactory.load()))
    try {
      // Any Exception from the start future counts.
      assertThrows(classOf[Exception], () => await(Main.start))
      // The test depends on start ending the actor system itself when binding fails; otherwise
      // await throws after its 20 seconds.
      await(system.whenTerminated)
    } finally { taken.close(); system.terminate() }
  }
}
