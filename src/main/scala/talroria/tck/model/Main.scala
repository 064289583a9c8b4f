/*
 * Starts the TCK model service by registering one provider or factory per component with the
 * Talroria runtime. Each registration takes the context the runtime passes when it creates an
 * instance. If binding fails, the actor system is terminated.
 */
package talroria.tck.model

import scala.concurrent.{ Await, Future }
import scala.concurrent.duration.Duration

import akka.actor.ActorSystem
import akka.http.scaladsl.Http
import talroria.runtime.TalroriaRuntime
import talroria.tck.model.action.{ ActionTckModelActionProvider, ActionTckModelImpl, ActionTwoImpl }
import talroria.tck.model.eventsourcedentity.{ EventSourcedConfiguredEntity, EventSourcedTckModelEntity, EventSourcedTwoEntity }
import talroria.tck.model.valueentity.{ ValueEntityConfiguredEntity, ValueEntityTckModelEntity, ValueEntityTwoEntity }

/**
 * Starts the TCK model service: creates its components and hands them to the Talroria runtime.
 */
object Main {

  def main(args: Array[String]): Unit =
    // Duration.Inf blocks the main thread until binding completes; a failed binding rethrows its
    // exception here.
    Await.result(start(ActorSystem("tck-model")), Duration.Inf)

  /** Serves the components; when the address can't be bound, the service stops. */
  def start(implicit system: ActorSystem): Future[Http.ServerBinding] = {
    val binding = new TalroriaRuntime()
      .withActionTckModel(ActionTckModelActionProvider(new ActionTckModelImpl(_)))
      .withActionTwo(_ => new ActionTwoImpl)
      .withValueEntityTckModel(new ValueEntityTckModelEntity(_))
      .withValueEntityTwo(new ValueEntityTwoEntity(_))
      .withValueEntityConfigured(new ValueEntityConfiguredEntity(_))
      .withEventSourcedTckModel(new EventSourcedTckModelEntity(_))
      .withEventSourcedTwo(new EventSourcedTwoEntity(_))
      .withEventSourcedConfigured(new EventSourcedConfiguredEntity(_))
      .start()
    // Runs on the system's dispatcher; the failed future is still returned, so callers see the
    // same failure.
    binding.failed.foreach(_ => system.terminate())(system.dispatcher)
    binding
  }
}
