/*
 * Describes a unary gRPC service whose single method takes a Request and returns a Future of
 * Response. It also holds the ScalaPB serializers and the grpc-java method descriptor that clients
 * use to encode calls on the wire.
 */
package talroria.tck.model

import akka.grpc.internal.Marshaller
import akka.grpc.scaladsl.ScalapbProtobufSerializer
import io.grpc.MethodDescriptor

@akka.grpc.AkkaGrpcGenerated
trait ReplicatedEntityConfigured {
  def call(in: talroria.tck.model.Request): scala.concurrent.Future[talroria.tck.model.Response]
}

@akka.grpc.AkkaGrpcGenerated
object ReplicatedEntityConfigured extends akka.grpc.ServiceDescription {
  /**
   * The same string is used below as the service part of the full method name, which ends in
   * "/Call".
   */
  val name = "talroria.tck.model.replicatedentity.ReplicatedEntityConfigured"
  val descriptor = talroria.tck.model.ReplicatedEntityProto.javaDescriptor

  object Serializers {
    val RequestSerializer = new ScalapbProtobufSerializer(talroria.tck.model.Request.messageCompanion)
    val ResponseSerializer = new ScalapbProtobufSerializer(talroria.tck.model.Response.messageCompanion)
  }

  @akka.annotation.ApiMayChange
  @akka.grpc.AkkaGrpcGenerated
  object MethodDescriptors {
    /**
     * UNARY means exactly one request message and one response message per call; the marshallers
     * wrap the serializers above, so both directions are converted with ScalaPB.
     */
    val callDescriptor: MethodDescriptor[talroria.tck.model.Request, talroria.tck.model.Response] =
      MethodDescriptor
        .newBuilder()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          MethodDescriptor.generateFullMethodName("talroria.tck.model.replicatedentity.ReplicatedEntityConfigured", "Call"))
        .setRequestMarshaller(new Marshaller(Serializers.RequestSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.ResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()
  }

}
