/*
 * Describes a single unary gRPC call that turns a Request into a future Response. The companion
 * object gives Akka gRPC the service name, the Java proto descriptor and the ScalaPB serializers
 * for both message types. The method descriptor wraps those serializers in marshallers, so io.grpc
 * can encode and decode the call.
 */
package talroria.tck.model.eventsourcedentity

@akka.grpc.AkkaGrpcGenerated
trait EventSourcedTckModel {

  /**
   * Answers asynchronously, one Response per Request, as the UNARY type below requires.
   */
  def process(
      in: talroria.tck.model.eventsourcedentity.Request
  ): scala.concurrent.Future[talroria.tck.model.eventsourcedentity.Response]
}

@akka.grpc.AkkaGrpcGenerated
object EventSourcedTckModel extends akka.grpc.ServiceDescription {
  /**
   * Must equal the service name given to generateFullMethodName below, which yields
   * "talroria.tck.model.eventsourcedentity.EventSourcedTckModel/Process" as the gRPC method path.
   */
  val name = "talroria.tck.model.eventsourcedentity.EventSourcedTckModel"
  val descriptor = talroria.tck.model.eventsourcedentity.EventSourcedTckModelProto.javaDescriptor
  /**
   * Built from the generated message companions and used by the marshallers below.
   */
  object Serializers {
    val RequestSerializer = new _root_.akka.grpc.scaladsl.ScalapbProtobufSerializer(
      talroria.tck.model.eventsourcedentity.Request.messageCompanion
    )
    val ResponseSerializer = new _root_.akka.grpc.scaladsl.ScalapbProtobufSerializer(
      talroria.tck.model.eventsourcedentity.Response.messageCompanion
    )
  }
  @akka.annotation.ApiMayChange
  @akka.grpc.AkkaGrpcGenerated
  object MethodDescriptors {

    val processDescriptor: io.grpc.MethodDescriptor[
      talroria.tck.model.eventsourcedentity.Request,
      talroria.tck.model.eventsourcedentity.Response
    ] =
      // The method type and message types must match the trait, or calls would fail to decode.
      io.grpc
        .MethodDescriptor
        .newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          io.grpc.MethodDescriptor.generateFullMethodName(
            "talroria.tck.model.eventsourcedentity.EventSourcedTckModel",
            "Process"
          )
        )
        .setRequestMarshaller(
          new akka.grpc.internal.Marshaller(Serializers.RequestSerializer)
        )
        .setResponseMarshaller(
          new akka.grpc.internal.Marshaller(Serializers.ResponseSerializer)
        )
        .setSampledToLocalTracing(true)
        .build()

  }
}
