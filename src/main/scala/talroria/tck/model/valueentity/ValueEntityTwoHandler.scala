/*
 * Routes gRPC HTTP requests for the ValueEntityTwo service to an implementation. The partial
 * function accepts only paths of the form /prefix/method. It then negotiates the gRPC encoding,
 * decodes the request, calls the implementation and encodes the reply. Errors become gRPC error
 * responses through the exception mapper. The apply overloads and withServerReflection wrap that
 * partial function so that any request it does not accept gets a 404.
 */
package talroria.tck.model.valueentity

import scala.concurrent.ExecutionContext
import scala.concurrent.Future

import akka.actor.ActorSystem
import akka.actor.ClassicActorSystemProvider
import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.Trailers
import akka.grpc.scaladsl.GrpcExceptionHandler
import akka.grpc.scaladsl.GrpcMarshalling
import akka.grpc.scaladsl.ServerReflection
import akka.grpc.scaladsl.ServiceHandler
import akka.grpc.internal.TelemetryExtension
import akka.grpc.internal.TelemetrySpi
import akka.http.scaladsl.model.HttpRequest
import akka.http.scaladsl.model.HttpResponse
import akka.http.scaladsl.model.StatusCodes
import akka.http.scaladsl.model.Uri.Path
import akka.http.scaladsl.model.Uri.Path.Segment
import akka.http.scaladsl.model.Uri.Path.Slash
import akka.stream.Materializer
import akka.stream.SystemMaterializer

@ApiMayChange
@AkkaGrpcGenerated
object ValueEntityTwoHandler {

  /**
   * These responses are built once and shared by all requests, since they never depend on the
   * request.
   */
  private val notFound: Future[HttpResponse] = Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType: Future[HttpResponse] =
    Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

  def apply(
      implementation: ValueEntityTwo)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // The orElse fallback makes the handler total, so a request outside this service's path gets
    // 404 instead of a MatchError.
    partial(implementation).orElse { case _ =>
      notFound
    }

  def apply(implementation: ValueEntityTwo, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(implicit
      system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, ValueEntityTwo.name, eHandler).orElse { case _ =>
      notFound
    }

  def apply(implementation: ValueEntityTwo, prefix: String)(implicit
      system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse { case _ =>
      notFound
    }

  def apply(implementation: ValueEntityTwo, prefix: String, eHandler: ActorSystem => PartialFunction[Throwable,
    Trailers])(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ =>
      notFound
    }

  def withServerReflection(implementation: ValueEntityTwo)(implicit
      system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // Server reflection requests are served alongside the service, and anything matched by neither
    // part gets 404.
    ServiceHandler.concatOrNotFound(partial(implementation), ServerReflection.partial(List(ValueEntityTwo)))

  def partial(implementation: ValueEntityTwo, prefix: String = ValueEntityTwo.name, eHandler: ActorSystem => PartialFunction[
    Throwable,
    Trailers] = { sys: ActorSystem => GrpcExceptionHandler.defaultMapper(sys) })(implicit
      system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {

    // The materializer and its execution context come from the actor system; they drive request
    // unmarshalling and the Future chain below.
    implicit val mat: Materializer = SystemMaterializer(system).materializer
    implicit val ec: ExecutionContext = mat.executionContext
    val spi: TelemetrySpi = TelemetryExtension(system).spi

    // Matches paths of the form /<prefix>/...
    def isThisService(path: Path): Boolean =
      path match {
        // With prefix "svc", "/svc/Call" matches but "/svc" does not, because a slash must follow
        // the prefix segment.
        case Slash(Segment(`prefix`, Slash(_))) => true
        case _                                  => false
      }

    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      GrpcMarshalling
        .negotiated(
          request,
          (reader, writer) =>
            (method match {
              // "Call" is the only method handled. It decodes the body as a Request, passes it to
              // implementation.call and encodes the resulting Response.
              case "Call" =>
                GrpcMarshalling
                  .unmarshal(request.entity)(ValueEntityTwo.Serializers.RequestSerializer, mat, reader)
                  .flatMap(implementation.call)
                  .map(e =>
                    GrpcMarshalling.marshal(e, eHandler)(ValueEntityTwo.Serializers.ResponseSerializer, writer, system))

              case _ =>
                // Any other method name fails here, and recoverWith then turns the failure into a
                // gRPC error response using eHandler.
                Future.failed(new NotImplementedError("Not implemented: " + method))
            }).recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer)))
        .getOrElse(unsupportedMediaType)

    {
      case request: HttpRequest if isThisService(request.uri.path) =>
        // Dropping two heads leaves the part after the prefix. For "/svc/Call" that is "/Call", so
        // the method is "Call". A path such as "/svc/a/b" goes to the next case.
        request.uri.path.tail.tail match {
          case Slash(Segment(method, Path.Empty)) =>
            // The telemetry SPI receives the service and method name first, and the request it
            // returns is the one handled.
            handle(spi.onRequest(prefix, method, request), method)
          case _ =>
            Future.failed(
              new akka.grpc.GrpcServiceException(
                io.grpc.Status.INVALID_ARGUMENT.withDescription("Invalid gRPC request path [" + request.uri.path + "]")))
        }
    }

  }

}
