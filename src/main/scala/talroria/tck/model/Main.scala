package talroria.tck.model

import scala.concurrent.Future

import akka.actor.ActorSystem
import akka.http.scaladsl.Http
import talroria.runtime.TalroriaRuntime

/**
 * Starts the TCK model service: creates its components and hands them to the Talroria runtime.
 */
object Main {

  def main(args: Array[String]): Unit =
    start(ActorSystem("tck-model"))

  def start(implicit system: ActorSystem): Future[Http.ServerBinding] =
    new TalroriaRuntime().start()
}
