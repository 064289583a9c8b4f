/*
 * Declares a one-method asynchronous service that takes a Request and returns a Future of a
 * Response, along with the gRPC description of that service. The companion object names the
 * service, points at the protobuf file descriptor and builds ScalaPB serializers for both message
 * types. The method descriptor wraps those serializers as marshallers, and client code uses it to
 * encode requests and decode responses on the wire.
 */
package talroria.tck.model.valueentity

@akka.grpc.AkkaGrpcGenerated trait ValueEntityTckModel {
  def process(in: talroria.tck.model.valueentity.Request): scala.concurrent.Future[talroria.tck.model.valueentity.Response]

}
@akka.grpc.AkkaGrpcGenerated object ValueEntityTckModel extends akka.grpc.ServiceDescription {
  /**
   * This string must match the service part of the full method name built below, because both
   * identify the same service to gRPC.
   */
  val name = "talroria.tck.model.valueentity.ValueEntityTckModel"
  val descriptor = talroria.tck.model.valueentity.ValueEntityTckModelProto.javaDescriptor
  /**
   * These serializers are created once as object vals and shared by every call that goes through
   * the descriptor.
   */
  object Serializers {
    val RequestSerializer =
      new _root_.akka.grpc.scaladsl.ScalapbProtobufSerializer(talroria.tck.model.valueentity.Request.messageCompanion)
    val ResponseSerializer =
      new _root_.akka.grpc.scaladsl.ScalapbProtobufSerializer(talroria.tck.model.valueentity.Response.messageCompanion)
  }
  /**
   * The method is registered as "talroria.tck.model.valueentity.ValueEntityTckModel/Process". It is
   * unary, so exactly one Request yields one Response.
   */
  @akka.annotation.ApiMayChange @akka.grpc.AkkaGrpcGenerated object MethodDescriptors {
    val processDescriptor: _root_.io.grpc.MethodDescriptor[talroria.tck.model.valueentity.Request,
                                                            talroria.tck.model.valueentity.Response] =
      _root_.io.grpc.MethodDescriptor
        .newBuilder[talroria.tck.model.valueentity.Request, talroria.tck.model.valueentity.Response]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          _root_.io.grpc.MethodDescriptor.generateFullMethodName("talroria.tck.model.valueentity.ValueEntityTckModel",
                                                                 "Process"))
        .setRequestMarshaller(new _root_.akka.grpc.internal.Marshaller(Serializers.RequestSerializer))
        .setResponseMarshaller(new _root_.akka.grpc.internal.Marshaller(Serializers.ResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()
  }
}
