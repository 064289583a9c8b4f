/*
 * Describes a gRPC service whose one unary method takes a Request and returns a Future of a
 * Response, together with the metadata needed to route and encode it. The companion object joins a
 * service name, the protobuf file descriptor, ScalaPB serializers for both message types, and a
 * method descriptor whose marshallers are built from those serializers.
 */
package talroria.tck.model

import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.ServiceDescription
import scala.concurrent._
import akka.grpc.internal.Marshaller
import akka.grpc.scaladsl.ScalapbProtobufSerializer

/**
 * Interface exported by the server
 */
@AkkaGrpcGenerated
trait ReplicatedEntityTwo {

  def call(in: talroria.tck.model.Request): Future[talroria.tck.model.Response]

}

@AkkaGrpcGenerated
object ReplicatedEntityTwo extends ServiceDescription {

  /**
   * The same string is repeated literally when the full method name is built below, so changing
   * one without the other makes them disagree.
   */
  val name = "talroria.tck.model.replicatedentity.ReplicatedEntityTwo"

  val descriptor = talroria.tck.model.ReplicatedEntityProto.javaDescriptor

  object Serializers {

    val RequestSerializer =
      new ScalapbProtobufSerializer(talroria.tck.model.Request.messageCompanion)

    val ResponseSerializer =
      new ScalapbProtobufSerializer(talroria.tck.model.Response.messageCompanion)

  }

  @ApiMayChange
  @AkkaGrpcGenerated
  object MethodDescriptors {

    /**
     * This is a unary call. Its marshallers reuse the Serializers instances, so both sides encode
     * the same message types.
     */
    val callDescriptor: io.grpc.MethodDescriptor[talroria.tck.model.Request, talroria.tck.model.Response] =
      // generateFullMethodName joins service and method with a slash, giving
      // "talroria.tck.model.replicatedentity.ReplicatedEntityTwo/Call".
      io.grpc.MethodDescriptor
        .newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          io.grpc.MethodDescriptor.generateFullMethodName("talroria.tck.model.replicatedentity.ReplicatedEntityTwo", "Call"))
        .setRequestMarshaller(new Marshaller(Serializers.RequestSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.ResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()

  }
}
