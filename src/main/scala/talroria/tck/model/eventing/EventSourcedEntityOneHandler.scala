package talroria.tck.model.eventing

import scala.concurrent.Future
import akka.annotation.ApiMayChange
import akka.stream.Materializer
import akka.actor.{ ActorSystem, ClassicActorSystemProvider }
import akka.grpc.scaladsl.{ GrpcExceptionHandler, GrpcMarshalling }
import akka.grpc.{ AkkaGrpcGenerated, GrpcServiceException, Trailers }
import akka.http.scaladsl.model._
import akka.stream.SystemMaterializer
import akka.grpc.internal.TelemetryExtension
import akka.grpc.scaladsl.ServiceHandler
import akka.grpc.scaladsl.ServerReflection

@ApiMayChange
@AkkaGrpcGenerated
object EventSourcedEntityOneHandler {

  /**
   * Creates a `HttpRequest` to `HttpResponse` handler PartialFunction for the EventSourcedEntityOne service using
   * the passed gRPC service implementation.
   *
   * The `HttpRequest` to `HttpResponse` handler can be used in any Akka HTTP based server. E.g.:
   *
   * {{{
   *   Http().bindAndHandleAsync(service, interface = "127.0.0.1", port = 8080, connectionContext = http2)
   * }}}
   *
   * See https://doc.akka.io/docs/akka-grpc/current/walkthrough/complete-service.html for a complete example.
   *
   * @return
   *   A partial function that serves a gRPC stream with the passed implementation and which can then be bound by the
   *   user to an Akka HTTP server.
   */
  def apply(implementation: EventSourcedEntityOne)(implicit
      system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // Any request outside this service's path gets a 404 instead of leaving the function
    // undefined, so this handler can be bound directly to a server.
    partial(implementation).orElse { case _ =>
      notFound
    }

  def apply(implementation: EventSourcedEntityOne, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, EventSourcedEntityOne.name, eHandler).orElse { case _ =>
      notFound
    }

  def apply(implementation: EventSourcedEntityOne, prefix: String)(implicit
      system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse { case _ =>
      notFound
    }

  def apply(
      implementation: EventSourcedEntityOne,
      prefix: String,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(implicit
      system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ =>
      notFound
    }

  /**
   * Creates a `HttpRequest` to `HttpResponse` handler PartialFunction for the EventSourcedEntityOne service using
   * the passed gRPC service implementation.
   *
   * The `HttpRequest` to `HttpResponse` handler can be used in any Akka HTTP based server. E.g.:
   *
   * {{{
   *   Http().bindAndHandleAsync(service, interface = "127.0.0.1", port = 8080, connectionContext = http2)
   * }}}
   *
   * See https://doc.akka.io/docs/akka-grpc/current/walkthrough/complete-service.html for a complete example.
   *
   * The Akka gRPC ServerReflection enables tools to inspect the service and interact with it without having the proto
   * files at hand.
   *
   * @return
   *   A partial function that serves a gRPC stream with the passed implementation and which can then be bound by the
   *   user to an Akka HTTP server.
   */
  def withServerReflection(implementation: EventSourcedEntityOne)(implicit
      system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // Tries this service first, then reflection; a request neither one matches gets a 404.
    ServiceHandler.concatOrNotFound(
      EventSourcedEntityOneHandler.partial(implementation),
      ServerReflection.partial(List(EventSourcedEntityOne)))
  def partial(
      implementation: EventSourcedEntityOne,
      prefix: String = EventSourcedEntityOne.name,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers] =
        (actorSystem: ActorSystem) => GrpcExceptionHandler.defaultMapper(actorSystem))(
      implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // Unmarshalling and the response futures run on the system materializer's dispatcher.
    implicit val mat: Materializer = SystemMaterializer(system).materializer
    implicit val ec: scala.concurrent.ExecutionContext = mat.executionContext
    implicit val telemetry = TelemetryExtension(system).spi

    def isThisService(path: Uri.Path) = path match {
      // Only paths shaped like "/<prefix>/..." match. A bare "/<prefix>" or a different first
      // segment is not handled here, so the caller's fallback decides the response.
      case Uri.Path.Slash(Uri.Path.Segment(serviceName, Uri.Path.Slash(_))) if serviceName == prefix => true
      case _ => false
    }

    {
      // Once this case matches, the request belongs to this service. Any bad method path becomes a
      // gRPC error, not a fallback to the next handler.
      case r if isThisService(r.uri.path) =>
        import EventSourcedEntityOne.Serializers

        def handle(request: HttpRequest, method: String): Future[HttpResponse] =
          // Negotiation yields nothing for a non-gRPC content type, and the request then gets 415.
          GrpcMarshalling
            .negotiated(
              request,
              (reader, writer) =>
                (method match {
                  // Method names are matched exactly and must equal the proto method name.
                  case "EmitEvent" =>
                    GrpcMarshalling
                      .unmarshal(request.entity)(Serializers.EmitEventRequestSerializer, mat, reader)
                      .flatMap(emitRequest => implementation.emitEvent(emitRequest))
                      .map(e =>
                        GrpcMarshalling.marshal(e, eHandler)(Serializers.google_protobuf_EmptySerializer, writer, system))
                  // Unknown methods fail here, so the recoverWith below turns the failure into
                  // gRPC error trailers through eHandler.
                  case _ =>
                    Future.failed(new NotImplementedError(s"Not implemented: $method"))
                }).recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer)))
            .getOrElse(unsupportedMediaType)

        def invalidPath = {
          Future.failed(
            new GrpcServiceException(
              io.grpc.Status.INVALID_ARGUMENT.withDescription(s"Invalid gRPC request path [${r.uri.path}]")))
        }

        // For "/talroria.tck.model.eventing.EventSourcedEntityOne/EmitEvent", the two tails leave
        // "/EmitEvent", giving method "EmitEvent". Extra segments or a trailing slash fail as an
        // invalid argument.
        r.uri.path.tail.tail match { // drop the leading "/" and the service name segment
          case Uri.Path.Slash(Uri.Path.Segment(method, Uri.Path.Empty)) =>
            handle(telemetry.onRequest(prefix, method, r), method)
          case _ => invalidPath
        }
    }
  }

  /**
   * Completed futures are built once and shared by every request.
   */
  private val notFound = Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))
}
