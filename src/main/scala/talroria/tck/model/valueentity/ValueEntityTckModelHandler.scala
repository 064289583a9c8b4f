/*
 * Serves one gRPC service as an Akka HTTP request function. It passes matching requests to a
 * ValueEntityTckModel implementation. `partial` does the work: it accepts paths of the form
 * /prefix/method and negotiates the gRPC codec. For "Process" it unmarshals the request, calls the
 * implementation and marshals the reply, and it turns failures into gRPC error responses through
 * `eHandler`. The `apply` overloads add a 404 fallback for other paths, and `withServerReflection`
 * pairs the service with the reflection service.
 */
package talroria.tck.model.valueentity

import talroria.tck.model.valueentity.ValueEntityTckModel.Serializers._

import scala.concurrent.Future
import akka.grpc.scaladsl.GrpcExceptionHandler
import akka.grpc.scaladsl.{ GrpcMarshalling, ServerReflection, ServiceHandler }
import akka.grpc.GrpcServiceException
import akka.grpc.Trailers
import akka.grpc.internal.TelemetryExtension
import akka.http.scaladsl.model._
import akka.stream.SystemMaterializer
import io.grpc.Status

@akka.annotation.ApiMayChange
@akka.grpc.AkkaGrpcGenerated
object ValueEntityTckModelHandler {

  /**
   * Completed futures built once and returned for every unmatched path or unsupported content
   * type.
   */
  private val notFound = Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

  def apply(implementation: ValueEntityTckModel)(implicit
      system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation).orElse { case _ => notFound }

  def apply(implementation: ValueEntityTckModel, eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, Trailers])(implicit
      system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, eHandler = eHandler).orElse { case _ => notFound }

  def apply(implementation: ValueEntityTckModel, prefix: String)(implicit
      system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse { case _ => notFound }

  def apply(implementation: ValueEntityTckModel, prefix: String, eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, Trailers])(implicit
      system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ => notFound }

  def withServerReflection(implementation: ValueEntityTckModel)(implicit
      system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    ServiceHandler.concatOrNotFound(
      partial(implementation),
      ServerReflection.partial(List(ValueEntityTckModel)))
  }

  /**
   * The prefix defaults to the service name, and failures map through the default gRPC exception
   * mapper unless `eHandler` replaces it.
   */
  def partial(implementation: ValueEntityTckModel, prefix: String = ValueEntityTckModel.name, eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, Trailers] = sys => GrpcExceptionHandler.defaultMapper(sys))(implicit
      system: akka.actor.ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    implicit val mat = SystemMaterializer(system).materializer
    import mat.executionContext
    val spi = TelemetryExtension(system).spi
    def isThisService(path: Uri.Path) = path match {
      // True only when the first segment equals the prefix and a slash follows it, so "/prefix"
      // alone is rejected but "/prefix/" and "/prefix/a/b" pass.
      case Uri.Path.Slash(Uri.Path.Segment(s, Uri.Path.Slash(_))) if s == prefix => true
      case _ => false
    }

    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      // Yields None when the request's content type has no gRPC codec, and the caller then gets
      // 415 Unsupported Media Type.
      GrpcMarshalling.negotiated(request, { (reader, writer) =>
        def response(): Future[HttpResponse] = {
          method match {
            case "Process" =>
              GrpcMarshalling.unmarshal(request.entity)(RequestSerializer, mat, reader)
                .flatMap(implementation.process(_))
                .map(e => GrpcMarshalling.marshal(e, eHandler)(ResponseSerializer, writer, system))

            case _ =>
              // Unknown methods fail here, so the recovery below turns them into a gRPC error
              // response rather than an HTTP failure.
              Future.failed(new NotImplementedError(s"Not implemented: $method"))
          }
        }

        // Unmarshalling errors, implementation failures and unknown methods are all recovered into
        // trailers built by `eHandler`.
        response().recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
      }).getOrElse(unsupportedMediaType)

    {
      case req if isThisService(req.uri.path) =>
        // Dropping the leading slash and the prefix segment leaves the method part, so
        // "/svc/Process" becomes "/Process" with method "Process", while "/svc/a/b" falls to the
        // error case.
        req.uri.path.tail.tail match {
          case Uri.Path.Slash(Uri.Path.Segment(method, Uri.Path.Empty)) =>
            handle(spi.onRequest(prefix, method, req), method)
          case _ =>
            // This failure is returned as it is, without the gRPC recovery that `handle` applies.
            Future.failed(new GrpcServiceException(Status.INVALID_ARGUMENT.withDescription(s"Invalid gRPC request path [${req.uri.path}]")))
        }
    }

  }

}
