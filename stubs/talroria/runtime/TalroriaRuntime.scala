// A stand-in for the Talroria runtime, the host that serves a service's components over gRPC and
// drives them in production. That host can't be had here: this plain replacement only lets the
// project's code run.
package talroria.runtime

import java.util.concurrent.ConcurrentHashMap

import scala.concurrent.Future

import akka.NotUsed
import akka.actor.{ ActorSystem, ClassicActorSystemProvider }
import akka.grpc.{ GrpcClientSettings, GrpcServiceException }
import akka.grpc.scaladsl.ServiceHandler
import akka.http.scaladsl.Http
import akka.http.scaladsl.model.{ HttpRequest, HttpResponse }
import akka.stream.Materializer
import akka.stream.scaladsl.Source
import io.grpc.Status
import talroria.scalasdk.{ Metadata, SideEffect }
import talroria.scalasdk.action.{ Action, ActionCreationContext }
import talroria.scalasdk.eventsourcedentity.{ EventSourcedEntity, EventSourcedEntityContext }
import talroria.scalasdk.impl.{ InternalContext, ReplyEffect }
import talroria.scalasdk.valueentity.{ ValueEntity, ValueEntityContext }
import talroria.tck.model.action._
import talroria.tck.model.eventsourcedentity.{
  EventSourcedConfigured, EventSourcedConfiguredEntity, EventSourcedConfiguredHandler,
  EventSourcedTckModel, EventSourcedTckModelEntity, EventSourcedTckModelHandler,
  EventSourcedTwo, EventSourcedTwoEntity, EventSourcedTwoHandler
}
import talroria.tck.model.valueentity.{
  ValueEntityConfigured, ValueEntityConfiguredEntity, ValueEntityConfiguredHandler,
  ValueEntityTckModel, ValueEntityTckModelEntity, ValueEntityTckModelHandler,
  ValueEntityTwo, ValueEntityTwoEntity, ValueEntityTwoHandler
}
import talroria.tck.model.{ eventsourcedentity => es, valueentity => ve }

/**
 * Serves the TCK model's components with their gRPC handlers on the host and port of the
 * `talroria` settings, keeps the entities' state in memory, and carries out the components'
 * effects. Component calls come back to it through the generated gRPC clients.
 */
final class TalroriaRuntime(implicit system: ActorSystem) {
  import system.dispatcher

  private val config = system.settings.config.getConfig("talroria")
  private var handlers = Vector.empty[PartialFunction[HttpRequest, Future[HttpResponse]]]
  @volatile private var binding: Option[Http.ServerBinding] = None

  private def serve(handler: PartialFunction[HttpRequest, Future[HttpResponse]]): TalroriaRuntime = {
    handlers :+= handler
    this
  }

  def start(): Future[Http.ServerBinding] =
    Http()
      .newServerAt(config.getString("host"), config.getInt("port"))
      .bind(ServiceHandler.concatOrNotFound(handlers: _*))
      .map { bound =>
        binding = Some(bound)
        system.log.info("Talroria TCK model service bound to {}", bound.localAddress)
        bound
      }

  def withActionTckModel(provider: ActionTckModelActionProvider): TalroriaRuntime = {
    def router() = {
      val router = provider.newRouter(actionContext)
      router.action._internalSetActionContext(Some(actionContext))
      router
    }
    serve(ActionTckModelHandler.partial(new ActionTckModel {
      def processUnary(in: Request) =
        runAction(router().handleUnary("ProcessUnary", in)).mapTo[Response]
      def processStreamedIn(in: Source[Request, NotUsed]) =
        runAction(router().handleStreamedIn("ProcessStreamedIn", in)).mapTo[Response]
      def processStreamedOut(in: Request) =
        router().handleStreamedOut("ProcessStreamedOut", in).mapAsync(1)(runAction(_)).map(_.asInstanceOf[Response])
      def processStreamed(in: Source[Request, NotUsed]) =
        router().handleStreamed("ProcessStreamed", in).mapAsync(1)(runAction(_)).map(_.asInstanceOf[Response])
    }))
  }

  def withActionTwo(factory: ActionCreationContext => ActionTwoImpl): TalroriaRuntime =
    serve(ActionTwoHandler.partial(new ActionTwo {
      def call(in: OtherRequest) = {
        val action = factory(actionContext)
        action._internalSetActionContext(Some(actionContext))
        runAction(action.call(in))
      }
    }))

  def withValueEntityTckModel(factory: ValueEntityContext => ValueEntityTckModelEntity): TalroriaRuntime = {
    val entities = new ValueEntities[ve.Persisted, ValueEntityTckModelEntity](factory)
    serve(ValueEntityTckModelHandler.partial(new ValueEntityTckModel {
      def process(in: ve.Request) = entities.handle(in.id)(_.process(_, in))
    }))
  }

  def withValueEntityTwo(factory: ValueEntityContext => ValueEntityTwoEntity): TalroriaRuntime = {
    val entities = new ValueEntities[ve.Persisted, ValueEntityTwoEntity](factory)
    serve(ValueEntityTwoHandler.partial(new ValueEntityTwo {
      def call(in: ve.Request) = entities.handle(in.id)(_.call(_, in))
    }))
  }

  def withValueEntityConfigured(factory: ValueEntityContext => ValueEntityConfiguredEntity): TalroriaRuntime = {
    val entities = new ValueEntities[ve.Persisted, ValueEntityConfiguredEntity](factory)
    serve(ValueEntityConfiguredHandler.partial(new ValueEntityConfigured {
      def call(in: ve.Request) = entities.handle(in.id)(_.call(_, in))
    }))
  }

  def withEventSourcedTckModel(factory: EventSourcedEntityContext => EventSourcedTckModelEntity): TalroriaRuntime = {
    val entities = new EventSourcedEntities[es.Persisted, EventSourcedTckModelEntity](
      factory,
      (entity, state, event) => entity.persisted(state, event.asInstanceOf[es.Persisted]))
    serve(EventSourcedTckModelHandler.partial(new EventSourcedTckModel {
      def process(in: es.Request) = entities.handle(in.id)(_.process(_, in))
    }))
  }

  def withEventSourcedTwo(factory: EventSourcedEntityContext => EventSourcedTwoEntity): TalroriaRuntime = {
    val entities = new EventSourcedEntities[es.Persisted, EventSourcedTwoEntity](factory, (_, state, _) => state)
    serve(EventSourcedTwoHandler.partial(new EventSourcedTwo {
      def call(in: es.Request) = entities.handle(in.id)(_.call(_, in))
    }))
  }

  def withEventSourcedConfigured(factory: EventSourcedEntityContext => EventSourcedConfiguredEntity): TalroriaRuntime = {
    val entities = new EventSourcedEntities[es.Persisted, EventSourcedConfiguredEntity](factory, (_, state, _) => state)
    serve(EventSourcedConfiguredHandler.partial(new EventSourcedConfigured {
      def call(in: es.Request) = entities.handle(in.id)(_.call(_, in))
    }))
  }

  // The generated client of a service (its companion `<Service>Client`), pointed at this runtime.
  private val clients = new ConcurrentHashMap[Class[_], AnyRef]()

  private def client(serviceClass: Class[_]): AnyRef =
    clients.computeIfAbsent(
      serviceClass,
      { serviceClass =>
        val address = binding.getOrElse(throw new IllegalStateException("The runtime is not started")).localAddress
        val settings =
          GrpcClientSettings.connectToServiceAt(address.getHostString, address.getPort).withTls(false)
        val companion = Class.forName(serviceClass.getName + "Client$")
        companion
          .getMethod("apply", classOf[GrpcClientSettings], classOf[ClassicActorSystemProvider])
          .invoke(companion.getField("MODULE$").get(null), settings, system)
      })

  /** The context of every component: its calls to other components come back to this runtime. */
  private final class RuntimeContext(val entityId: String)
      extends InternalContext
      with ActionCreationContext
      with ValueEntityContext
      with talroria.scalasdk.valueentity.CommandContext
      with EventSourcedEntityContext
      with talroria.scalasdk.eventsourcedentity.CommandContext {
    def componentCallMetadata: Metadata = Metadata.empty
    def metadata: Metadata = Metadata.empty
    def getComponentGrpcClient[T](serviceClass: Class[T]): T = client(serviceClass).asInstanceOf[T]
    def materializer(): Materializer = Materializer.matFromSystem
  }

  private lazy val actionContext = new RuntimeContext("")

  /** Makes the synchronous side effects, then the answer; the others are made beside it. */
  private def answer[T](reply: ReplyEffect[T], sideEffects: Seq[SideEffect]): Future[T] = {
    val (synchronous, asynchronous) = sideEffects.partition(_.synchronous)
    asynchronous.foreach(_.call.execute())
    synchronous.foldLeft(Future.unit)((done, sideEffect) => done.flatMap(_ => sideEffect.call.execute().map(_ => ()))).flatMap { _ =>
      reply match {
        case ReplyEffect.Reply(message)     => Future.successful(message)
        case ReplyEffect.Forward(call)      => call.execute()
        case ReplyEffect.Error(description) => Future.failed(new GrpcServiceException(Status.UNKNOWN.withDescription(description)))
      }
    }
  }

  private def runAction[T](effect: Action.Effect[T]): Future[T] = effect match {
    case Action.Effect.Immediate(reply, sideEffects) => answer(reply, sideEffects)
    case Action.Effect.Async(future, sideEffects)    => future.flatMap(effect => runAction(effect.addSideEffect(sideEffects: _*)))
  }

  /** The value entities of one service: an instance and a state per entity id, one command at a time. */
  private final class ValueEntities[S, E <: ValueEntity[S]](factory: ValueEntityContext => E) {
    private final class Instance(val entity: E) { var state: S = entity.emptyState }
    private val instances = new ConcurrentHashMap[String, Instance]()

    def handle[T](entityId: String)(command: (E, S) => ValueEntity.Effect[T]): Future[T] = {
      val instance = instances.computeIfAbsent(entityId, entityId => new Instance(factory(new RuntimeContext(entityId))))
      val effect = instance.synchronized {
        instance.entity._internalSetCommandContext(Some(new RuntimeContext(entityId)))
        val effect = command(instance.entity, instance.state)
        effect.stateChange match {
          case ValueEntity.Effect.UpdateState(newState) => instance.state = newState.asInstanceOf[S]
          case ValueEntity.Effect.DeleteEntity          => instance.state = instance.entity.emptyState
          case ValueEntity.Effect.NoChange              =>
        }
        effect
      }
      answer(effect.reply, effect.sideEffects)
    }
  }

  /**
   * The event-sourced entities of one service: an instance and the events per entity id, the
   * state rebuilt from them through the event handler, one command at a time.
   */
  private final class EventSourcedEntities[S, E <: EventSourcedEntity[S]](
      factory: EventSourcedEntityContext => E,
      eventHandler: (E, S, Any) => S) {
    private final class Instance(val entity: E) { var events = Vector.empty[Any] }
    private val instances = new ConcurrentHashMap[String, Instance]()

    def handle[T](entityId: String)(command: (E, S) => EventSourcedEntity.Effect[T]): Future[T] = {
      val instance = instances.computeIfAbsent(entityId, entityId => new Instance(factory(new RuntimeContext(entityId))))
      def state = instance.events.foldLeft(instance.entity.emptyState)(eventHandler(instance.entity, _, _))
      val (reply, sideEffects) = instance.synchronized {
        instance.entity._internalSetCommandContext(Some(new RuntimeContext(entityId)))
        val effect = command(instance.entity, state)
        instance.events ++= effect.events
        (effect.reply(state), effect.sideEffects)
      }
      answer(reply, sideEffects)
    }
  }
}
