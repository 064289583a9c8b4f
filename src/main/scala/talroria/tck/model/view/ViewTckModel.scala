/*
 * Describes a two-method gRPC view service over protobuf messages, together with the runtime
 * metadata that clients and servers need to reach it. The trait gives the Scala signatures: a
 * unary call that takes an Event and completes a Future with a ViewState, and a server-streaming
 * call that takes an Empty and yields a Source of ViewState. The companion object supplies the
 * service name and proto descriptor, and one ScalaPB serializer per message type. It also builds
 * gRPC MethodDescriptors that use those serializers as request and response marshallers under the
 * service's full method paths.
 */
package talroria.tck.model.view

/**
 * A view service
 */
@_root_.akka.grpc.AkkaGrpcGenerated
trait ViewTckModel {
  /**
   * Process update
   */
  def processUpdateUnary(in: talroria.tck.model.view.Event): scala.concurrent.Future[talroria.tck.model.view.ViewState]
  /**
   * The single Empty request can yield zero or more ViewState messages as the server emits them;
   * the materialized value is NotUsed.
   */
  def dummyQuery(in: com.google.protobuf.empty.Empty): akka.stream.scaladsl.Source[talroria.tck.model.view.ViewState, akka.NotUsed]
}

@_root_.akka.grpc.AkkaGrpcGenerated
object ViewTckModel extends _root_.akka.grpc.ServiceDescription {
  /**
   * This name is also the prefix of both full method paths built below, so it must match the
   * service's fully qualified proto name.
   */
  val name = "talroria.tck.model.view.ViewTckModel"
  val descriptor = talroria.tck.model.view.ViewProto.javaDescriptor

  object Serializers {
    /**
     * Each serializer wraps a ScalaPB message companion, so encoding and decoding follow that
     * message's protobuf schema.
     */
    val EventSerializer = new _root_.akka.grpc.scaladsl.ScalapbProtobufSerializer(talroria.tck.model.view.Event.messageCompanion)
    val google_protobuf_EmptySerializer = new _root_.akka.grpc.scaladsl.ScalapbProtobufSerializer(com.google.protobuf.empty.Empty.messageCompanion)
    /**
     * Both names refer to the same serializer instance, so either one encodes Empty identically.
     */
    val EmptySerializer = google_protobuf_EmptySerializer // the name that akka-grpc 2.1's generated ViewTckModelHandler uses
    val ViewStateSerializer = new _root_.akka.grpc.scaladsl.ScalapbProtobufSerializer(talroria.tck.model.view.ViewState.messageCompanion)
  }

  @_root_.akka.annotation.ApiMayChange @_root_.akka.grpc.AkkaGrpcGenerated object MethodDescriptors {
    val processUpdateUnaryDescriptor =
      // Full method name joins service and method with a slash, giving
      // "talroria.tck.model.view.ViewTckModel/ProcessUpdateUnary". A mismatch with the server path
      // fails every call.
      _root_.io.grpc.MethodDescriptor.newBuilder[talroria.tck.model.view.Event, talroria.tck.model.view.ViewState]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(_root_.io.grpc.MethodDescriptor.generateFullMethodName("talroria.tck.model.view.ViewTckModel", "ProcessUpdateUnary"))
        .setRequestMarshaller(new _root_.akka.grpc.internal.Marshaller(Serializers.EventSerializer))
        .setResponseMarshaller(new _root_.akka.grpc.internal.Marshaller(Serializers.ViewStateSerializer))
        .setSampledToLocalTracing(true)
        .build()
    /**
     * Unlike the unary descriptor, SERVER_STREAMING lets one Empty request produce many ViewState
     * responses, under the path ending in "/DummyQuery".
     */
    val dummyQueryDescriptor =
      _root_.io.grpc.MethodDescriptor.newBuilder[com.google.protobuf.empty.Empty, talroria.tck.model.view.ViewState]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
        .setFullMethodName(_root_.io.grpc.MethodDescriptor.generateFullMethodName("talroria.tck.model.view.ViewTckModel", "DummyQuery"))
        .setRequestMarshaller(new _root_.akka.grpc.internal.Marshaller(Serializers.google_protobuf_EmptySerializer))
        .setResponseMarshaller(new _root_.akka.grpc.internal.Marshaller(Serializers.ViewStateSerializer))
        .setSampledToLocalTracing(true)
        .build()
  }
}
