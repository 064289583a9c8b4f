/*
 * Describes a gRPC service with a single unary method that maps a Request to a future Response.
 * The companion holds the service name and protobuf descriptor, builds ScalaPB serializers from
 * the message companions, and wraps them in marshallers for the grpc-java method descriptor.
 */
package talroria.tck.model

import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import scala.concurrent.Future
import akka.grpc.internal.Marshaller
import akka.grpc.scaladsl.ScalapbProtobufSerializer

@AkkaGrpcGenerated
trait ReplicatedEntityTckModel {
  def process(in: talroria.tck.model.Request): Future[talroria.tck.model.Response]
}
@AkkaGrpcGenerated
object ReplicatedEntityTckModel extends akka.grpc.ServiceDescription {
  /**
   * The same string is passed literally to generateFullMethodName below, so the two must stay
   * equal for the full method name to fall under this service, as ".../Process".
   */
  val name = "talroria.tck.model.replicatedentity.ReplicatedEntityTckModel"
  val descriptor = talroria.tck.model.ReplicatedEntityProto.javaDescriptor

  /**
   * These are object vals, so each serializer is created once on first access and then reused.
   */
  object Serializers {
    val RequestSerializer: ScalapbProtobufSerializer[talroria.tck.model.Request] =
      new ScalapbProtobufSerializer(talroria.tck.model.Request.messageCompanion)
    val ResponseSerializer: ScalapbProtobufSerializer[talroria.tck.model.Response] =
      new ScalapbProtobufSerializer(talroria.tck.model.Response.messageCompanion)
  }

  @ApiMayChange
  @AkkaGrpcGenerated
  object MethodDescriptors {
    /**
     * Unary: exactly one Request in and one Response out, both using the serializers above.
     */
    val processDescriptor: io.grpc.MethodDescriptor[talroria.tck.model.Request, talroria.tck.model.Response] =
      io.grpc.MethodDescriptor.newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("talroria.tck.model.replicatedentity.ReplicatedEntityTckModel", "Process"))
        .setRequestMarshaller(new Marshaller(Serializers.RequestSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.ResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()

  }
}
