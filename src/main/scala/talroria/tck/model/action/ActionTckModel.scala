/*
 * Describes the ActionTckModel gRPC service: a trait with the four calls, and a companion that
 * names the service, points at its file descriptor and builds one io.grpc method descriptor per
 * call. All four descriptors share the same Request and Response serializers. They differ only in
 * method type and name, and the type fixes how gRPC frames each call: unary, client-streaming,
 * server-streaming or bidirectional.
 */
package talroria.tck.model.action

import scala.concurrent.Future

@akka.grpc.AkkaGrpcGenerated
trait ActionTckModel {
  def processUnary(request: Request): Future[Response]
  def processStreamedIn(request: akka.stream.scaladsl.Source[Request, akka.NotUsed]): Future[Response]
  def processStreamedOut(request: Request): akka.stream.scaladsl.Source[Response, akka.NotUsed]
  def processStreamed(request: akka.stream.scaladsl.Source[Request, akka.NotUsed]): akka.stream.scaladsl.Source[Response, akka.NotUsed]
}

@akka.grpc.AkkaGrpcGenerated
object ActionTckModel
  extends akka.grpc.ServiceDescription {

  /**
   * Fully qualified service name; it must match the package plus service name in the descriptor,
   * and every method descriptor below repeats it as the prefix of its full name.
   */
  override val name: String = "talroria.tck.model.action.ActionTckModel"

  /**
   * Reading this forces ActionProto to decode and parse its bytes.
   */
  override val descriptor: com.google.protobuf.Descriptors.FileDescriptor = talroria.tck.model.action.ActionProto.javaDescriptor

  /**
   * One serializer per message type, reused by every method descriptor's marshallers.
   */
  object Serializers {
    val RequestSerializer: akka.grpc.scaladsl.ScalapbProtobufSerializer[talroria.tck.model.action.Request] =
      new akka.grpc.scaladsl.ScalapbProtobufSerializer(talroria.tck.model.action.Request.messageCompanion)
    val ResponseSerializer: akka.grpc.scaladsl.ScalapbProtobufSerializer[talroria.tck.model.action.Response] =
      new akka.grpc.scaladsl.ScalapbProtobufSerializer(talroria.tck.model.action.Response.messageCompanion)
  }

  @akka.annotation.ApiMayChange // This API may change or be removed without any notice any time
  @akka.grpc.AkkaGrpcGenerated
  object MethodDescriptors {
    /**
     * Each MethodType must match the call shape of the trait method. generateFullMethodName joins
     * service and method with a slash, giving
     * "talroria.tck.model.action.ActionTckModel/ProcessUnary".
     */
    val processUnaryDescriptor: io.grpc.MethodDescriptor[talroria.tck.model.action.Request, talroria.tck.model.action.Response] =
      io.grpc.MethodDescriptor.newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("talroria.tck.model.action.ActionTckModel", "ProcessUnary"))
        .setRequestMarshaller(new akka.grpc.internal.Marshaller(Serializers.RequestSerializer))
        .setResponseMarshaller(new akka.grpc.internal.Marshaller(Serializers.ResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()

    /**
     * A stream of Requests in and one Response out, hence CLIENT_STREAMING, matching the Source
     * argument and Future result in the trait.
     */
    val processStreamedInDescriptor: io.grpc.MethodDescriptor[talroria.tck.model.action.Request, talroria.tck.model.action.Response] =
      io.grpc.MethodDescriptor.newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("talroria.tck.model.action.ActionTckModel", "ProcessStreamedIn"))
        .setRequestMarshaller(new akka.grpc.internal.Marshaller(Serializers.RequestSerializer))
        .setResponseMarshaller(new akka.grpc.internal.Marshaller(Serializers.ResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()

    /**
     * One Request in and a stream of Responses out, hence SERVER_STREAMING.
     */
    val processStreamedOutDescriptor: io.grpc.MethodDescriptor[talroria.tck.model.action.Request, talroria.tck.model.action.Response] =
      io.grpc.MethodDescriptor.newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("talroria.tck.model.action.ActionTckModel", "ProcessStreamedOut"))
        .setRequestMarshaller(new akka.grpc.internal.Marshaller(Serializers.RequestSerializer))
        .setResponseMarshaller(new akka.grpc.internal.Marshaller(Serializers.ResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()

    /**
     * Streams in both directions, hence BIDI_STREAMING; the full name ends in /ProcessStreamed.
     */
    val processStreamedDescriptor: io.grpc.MethodDescriptor[talroria.tck.model.action.Request, talroria.tck.model.action.Response] =
      io.grpc.MethodDescriptor.newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("talroria.tck.model.action.ActionTckModel", "ProcessStreamed"))
        .setRequestMarshaller(new akka.grpc.internal.Marshaller(Serializers.RequestSerializer))
        .setResponseMarshaller(new akka.grpc.internal.Marshaller(Serializers.ResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()
  }
}
