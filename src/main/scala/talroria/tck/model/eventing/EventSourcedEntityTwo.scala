/*
 * Describes a gRPC service with one unary call that takes a JsonEvent and returns Empty, along
 * with the metadata needed to serve or call it. The companion object gives the service name and
 * the proto file descriptor. It also builds ScalaPB serializers for both message types, which the
 * io.grpc method descriptor then uses as its request and response marshallers.
 */
package talroria.tck.model.eventing

import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated

@AkkaGrpcGenerated
trait EventSourcedEntityTwo {
  def emitJsonEvent(in: talroria.tck.model.eventing.JsonEvent): scala.concurrent.Future[com.google.protobuf.empty.Empty]
}

@AkkaGrpcGenerated
object EventSourcedEntityTwo extends akka.grpc.ServiceDescription {
  /**
   * Clients address the service by this name, so it must equal the proto package plus service
   * name.
   */
  val name = "talroria.tck.model.eventing.EventSourcedEntityTwo"

  val descriptor: com.google.protobuf.Descriptors.FileDescriptor = talroria.tck.model.eventing.LocalPersistenceEventingProto.javaDescriptor

  /**
   * Each serializer converts between bytes and its ScalaPB message through that message's
   * companion, with one serializer per message type.
   */
  object Serializers {
    val JsonEventSerializer =
      new akka.grpc.scaladsl.ScalapbProtobufSerializer(talroria.tck.model.eventing.JsonEvent.messageCompanion)
    val google_protobuf_EmptySerializer =
      new akka.grpc.scaladsl.ScalapbProtobufSerializer(com.google.protobuf.empty.Empty.messageCompanion)
  }

  @ApiMayChange
  @AkkaGrpcGenerated
  object MethodDescriptors {
    import EventSourcedEntityTwo.Serializers._

    val emitJsonEventDescriptor: io.grpc.MethodDescriptor[talroria.tck.model.eventing.JsonEvent, com.google.protobuf.empty.Empty] =
      // A unary call whose full name is
      // "talroria.tck.model.eventing.EventSourcedEntityTwo/EmitJsonEvent". It must match the service
      // name above.
      io.grpc.MethodDescriptor.newBuilder()
        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("talroria.tck.model.eventing.EventSourcedEntityTwo", "EmitJsonEvent"))
        .setRequestMarshaller(new akka.grpc.internal.Marshaller(JsonEventSerializer))
        .setResponseMarshaller(new akka.grpc.internal.Marshaller(google_protobuf_EmptySerializer))
        .setSampledToLocalTracing(true)
        .build()
  }
}
