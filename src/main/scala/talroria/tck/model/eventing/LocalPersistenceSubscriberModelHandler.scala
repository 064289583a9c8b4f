/*
 * Routes gRPC-over-HTTP requests whose path is /<prefix>/<method> to the matching method of a
 * LocalPersistenceSubscriberModel implementation. For each call it decodes the body with that
 * method's serializer, calls the implementation and encodes the reply. Every apply overload and
 * withServerReflection builds on partial, which returns a PartialFunction defined only for this
 * service's paths. apply closes that function with a 404 fallback, while withServerReflection
 * combines it with a reflection handler. Inside partial, content negotiation picks the reader and
 * writer, the method name selects the decode-call-encode chain, and eHandler turns failures into
 * gRPC trailers.
 */
package talroria.tck.model.eventing

import akka.actor.{ ActorSystem, ClassicActorSystemProvider }
import akka.annotation.ApiMayChange
import akka.grpc.internal.{ TelemetryExtension, TelemetrySpi }
import akka.grpc.scaladsl.{ GrpcExceptionHandler, GrpcMarshalling }
import akka.grpc.{ AkkaGrpcGenerated, GrpcServiceException, Trailers }
import akka.http.scaladsl.model.{ HttpRequest, HttpResponse, StatusCodes, Uri }
import akka.stream.{ Materializer, SystemMaterializer }
import io.grpc.Status

import scala.concurrent.Future

@ApiMayChange
@AkkaGrpcGenerated
object LocalPersistenceSubscriberModelHandler {

  /**
   * Uses the service name as prefix and GrpcExceptionHandler.defaultMapper for errors; any request
   * partial does not accept gets a 404 response.
   */
  def apply(implementation: LocalPersistenceSubscriberModel)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    partial(implementation)
      .orElse { case _ => notFound }
  }

  /**
   * The prefix stays the service name, so only the mapping from exceptions to trailers changes.
   */
  def apply(implementation: LocalPersistenceSubscriberModel, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    partial(implementation, LocalPersistenceSubscriberModel.name, eHandler)
      .orElse { case _ => notFound }
  }

  /**
   * The prefix replaces the first path segment that is matched, so with prefix "p" the Effect call
   * is served at /p/Effect.
   */
  def apply(implementation: LocalPersistenceSubscriberModel, prefix: String)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    partial(implementation, prefix)
      .orElse { case _ => notFound }
  }

  def apply(implementation: LocalPersistenceSubscriberModel, prefix: String, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    partial(implementation, prefix, eHandler)
      .orElse { case _ => notFound }
  }

  def withServerReflection(implementation: LocalPersistenceSubscriberModel)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    import akka.grpc.scaladsl.ServiceHandler

    // The service's partial function is tried first, then the reflection one; a request neither
    // accepts falls back to not found.
    ServiceHandler.concatOrNotFound(
      partial(implementation),
      akka.grpc.scaladsl.ServerReflection.partial(List(LocalPersistenceSubscriberModel)))
  }

  def partial(
      implementation: LocalPersistenceSubscriberModel,
      prefix: String = LocalPersistenceSubscriberModel.name,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers] = sys => GrpcExceptionHandler.defaultMapper(sys))(
      implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // The materializer and its execution context are needed implicitly by unmarshal and by the
    // Future map and flatMap calls below.
    implicit val mat: Materializer = SystemMaterializer(system).materializer
    implicit val ec = mat.executionContext
    // The telemetry SPI sees each accepted request through onRequest before handle runs, and
    // handle receives the request that onRequest returns.
    val spi: TelemetrySpi = TelemetryExtension(system).spi

    // negotiated returns None when the request's content type has no reader and writer, and the
    // getOrElse at the end then answers 415 Unsupported Media Type.
    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      GrpcMarshalling.negotiated(
        request,
        (reader, writer) =>
          (method match {
            // Unary calls use flatMap because the implementation returns a Future, and marshal
            // encodes the single reply.
            case "ProcessValueOne" =>
              GrpcMarshalling
                .unmarshal(request.entity)(LocalPersistenceSubscriberModel.Serializers.ValueOneSerializer, mat, reader)
                .flatMap(implementation.processValueOne)
                .map(e =>
                  GrpcMarshalling.marshal(e, eHandler)(
                    LocalPersistenceSubscriberModel.Serializers.ResponseSerializer,
                    writer,
                    system))
            // Here the implementation's result is mapped rather than flat-mapped and handed to
            // marshalStream, which encodes it as a stream of replies.
            case "ProcessValueTwo" =>
              GrpcMarshalling
                .unmarshal(request.entity)(LocalPersistenceSubscriberModel.Serializers.ValueTwoSerializer, mat, reader)
                .map(implementation.processValueTwo)
                .map(e =>
                  GrpcMarshalling.marshalStream(e, eHandler)(
                    LocalPersistenceSubscriberModel.Serializers.ResponseSerializer,
                    writer,
                    system))
            case "ProcessAnyEvent" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  LocalPersistenceSubscriberModel.Serializers.google_protobuf_AnySerializer,
                  mat,
                  reader)
                .flatMap(implementation.processAnyEvent)
                .map(e =>
                  GrpcMarshalling.marshal(e, eHandler)(
                    LocalPersistenceSubscriberModel.Serializers.ResponseSerializer,
                    writer,
                    system))
            case "ProcessAnyValue" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  LocalPersistenceSubscriberModel.Serializers.google_protobuf_AnySerializer,
                  mat,
                  reader)
                .flatMap(implementation.processAnyValue)
                .map(e =>
                  GrpcMarshalling.marshal(e, eHandler)(
                    LocalPersistenceSubscriberModel.Serializers.ResponseSerializer,
                    writer,
                    system))
            case "ProcessEventOne" =>
              GrpcMarshalling
                .unmarshal(request.entity)(LocalPersistenceSubscriberModel.Serializers.EventOneSerializer, mat, reader)
                .flatMap(implementation.processEventOne)
                .map(e =>
                  GrpcMarshalling.marshal(e, eHandler)(
                    LocalPersistenceSubscriberModel.Serializers.ResponseSerializer,
                    writer,
                    system))
            case "ProcessEventTwo" =>
              GrpcMarshalling
                .unmarshal(request.entity)(LocalPersistenceSubscriberModel.Serializers.EventTwoSerializer, mat, reader)
                .map(implementation.processEventTwo)
                .map(e =>
                  GrpcMarshalling.marshalStream(e, eHandler)(
                    LocalPersistenceSubscriberModel.Serializers.ResponseSerializer,
                    writer,
                    system))
            case "Effect" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  LocalPersistenceSubscriberModel.Serializers.EffectRequestSerializer,
                  mat,
                  reader)
                .flatMap(implementation.effect)
                .map(e =>
                  GrpcMarshalling.marshal(e, eHandler)(
                    LocalPersistenceSubscriberModel.Serializers.ResponseSerializer,
                    writer,
                    system))

            // An unknown method name becomes a failed Future, so the recoverWith below turns it
            // into a gRPC error response like any other failure.
            case _ =>
              Future.failed(new NotImplementedError(s"Not implemented: ${method}"))
          }).recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))).getOrElse(unsupportedMediaType)

    // true for paths of the form /<prefix>/...
    def isThisService(path: Uri.Path): Boolean = path match {
      // With prefix "svc", "/svc/Effect" matches, while "/svc" (no slash after the prefix) and
      // "/other/Effect" do not.
      case Uri.Path.Slash(Uri.Path.Segment(`prefix`, Uri.Path.Slash(_))) => true
      case _                                                             => false
    }

    {
      case req if isThisService(req.uri.path) =>
        // Dropping the leading slash and the prefix segment leaves the method part: "/svc/Effect"
        // leaves "/Effect", while "/svc/" leaves a bare slash and "/svc/a/b" has extra segments,
        // so both take the error case.
        req.uri.path.tail.tail match {
          case Uri.Path.Slash(Uri.Path.Segment(method, Uri.Path.Empty)) =>
            handle(spi.onRequest(prefix, method, req), method)
          case _ =>
            // This failure is not passed through the recoverWith in handle, so eHandler never maps
            // it.
            Future.failed(
              new GrpcServiceException(
                Status.INVALID_ARGUMENT.withDescription(s"Invalid gRPC request path [${req.uri.path}]")))
        }
    }
  }

  /**
   * The two fixed responses are built once and shared by every handler this object creates.
   */
  private val notFound = Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

}
