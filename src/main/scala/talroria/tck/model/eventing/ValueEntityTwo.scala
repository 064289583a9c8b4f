/*
 * Describes the `ValueEntityTwo` gRPC service, which has one unary call. The trait is what a
 * server implements; the companion holds the service name, the proto descriptor, a method
 * descriptor and the ScalaPB serializers that the descriptor's marshallers wrap.
 */
package talroria.tck.model.eventing;

import scala.concurrent.Future;

@akka.grpc.AkkaGrpcGenerated
trait ValueEntityTwo {
    /**
     * The reply is `Empty`, so the call reports only whether the Future succeeds or fails.
     */
    def updateJsonValue(in: talroria.tck.model.eventing.JsonValue): Future[com.google.protobuf.empty.Empty]
}

@akka.grpc.AkkaGrpcGenerated
object ValueEntityTwo extends akka.grpc.ServiceDescription {
  /**
   * This must equal the service string passed to `generateFullMethodName` below, or the
   * descriptor's path would name a different service.
   */
  val name = "talroria.tck.model.eventing.ValueEntityTwo"
  val descriptor = talroria.tck.model.eventing.LocalPersistenceEventingProto.javaDescriptor

  @akka.annotation.ApiMayChange @akka.grpc.AkkaGrpcGenerated
  object MethodDescriptors {
    /**
     * The full name combines the service name and `UpdateJsonValue` into one `service/method`
     * path.
     */
    val updateJsonValueDescriptor: io.grpc.MethodDescriptor[talroria.tck.model.eventing.JsonValue, com.google.protobuf.empty.Empty] = {
      io.grpc.MethodDescriptor.newBuilder[talroria.tck.model.eventing.JsonValue, com.google.protobuf.empty.Empty]()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("talroria.tck.model.eventing.ValueEntityTwo", "UpdateJsonValue"))
          .setRequestMarshaller(new akka.grpc.internal.Marshaller(Serializers.JsonValueSerializer))
          .setResponseMarshaller(new akka.grpc.internal.Marshaller(Serializers.google_protobuf_EmptySerializer))
          .setSampledToLocalTracing(true)
          .build()
    }
  }

  object Serializers {
    val JsonValueSerializer = new akka.grpc.scaladsl.ScalapbProtobufSerializer(talroria.tck.model.eventing.JsonValue.messageCompanion)
    val google_protobuf_EmptySerializer = new akka.grpc.scaladsl.ScalapbProtobufSerializer(com.google.protobuf.empty.Empty.messageCompanion)
  }

}
